package com.obnevia.stamp.project.ui.main.home;

import unnamed.k70;
import unnamed.t51;
import unnamed.u51;
import unnamed.uw;

public final class ViewModelStoreProvider extends k70<t51> implements uw<t51> {
    final uw ownerProducer;

    @Override
    public final t51 invoke() {
        // Reads the store from the owner on each call rather than caching it, so it always
        // reflects the current owner.
        t51 viewModelStore = ((u51) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(uw ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
