package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.k70;
import unnamed.uw;

public final class ViewModelStoreOwnerProvider extends k70<ViewModelStoreOwner> implements uw<ViewModelStoreOwner> {
    final uw owner;

    @Override
    public final ViewModelStoreOwner invoke() {
        // Calls the owner producer on each invoke and returns the a field of its result.
        return ((ViewModelOwner) this.owner.invoke()).getStoreOwner();
    }

    public ViewModelStoreOwnerProvider(uw owner) {
        super(0);
        this.owner = owner;
    }
}
