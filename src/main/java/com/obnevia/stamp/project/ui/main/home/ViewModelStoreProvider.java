package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.k70;
import unnamed.uw;

public final class ViewModelStoreProvider extends k70<ViewModelStore> implements uw<ViewModelStore> {
    final uw ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // Reads the store from the owner on each call rather than caching it, so it always
        // reflects the current owner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(uw ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
