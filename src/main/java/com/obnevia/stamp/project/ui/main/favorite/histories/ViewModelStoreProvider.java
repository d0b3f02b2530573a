/*
 * Returns the ViewModelStore of the ViewModelStoreOwner that the supplier yields. In
 * HistoryFragment that supplier is an OwnerProducer, so the store comes from the owner built
 * around the fragment.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.Function0;
import unnamed.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast fails if the supplier returns anything other than a ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
