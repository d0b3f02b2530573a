package com.obnevia.stamp.project.ui.main.favorite.histories;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.StoreOwner;
import unnamed.ViewModelStore;

/**
 * Gives the ViewModelStore of whatever owner the producer returns, asking the producer again on
 * every invoke.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((StoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
