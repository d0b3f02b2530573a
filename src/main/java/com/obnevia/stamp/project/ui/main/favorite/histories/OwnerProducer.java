package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * Pulls the store owner out of the holder; the supplier must return an ViewModelOwner or the cast
 * fails.
 */
public final class OwnerProducer extends LambdaBase<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 ownerSupplier;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.ownerSupplier = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return ((ViewModelOwner) this.ownerSupplier.invoke()).getStoreOwner();
    }
}
