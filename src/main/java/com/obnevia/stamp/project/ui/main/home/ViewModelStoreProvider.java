/*
 * Supplies the ViewModelStore that holds HomeViewModel by calling the wrapped owner producer on
 * each invoke and reading that owner's store. In HomeFragment the chain runs
 * FragmentOwnerProvider, then ViewModelStoreOwnerProvider, then this.
 */
package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
