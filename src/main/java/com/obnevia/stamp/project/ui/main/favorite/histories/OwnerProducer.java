package com.obnevia.stamp.project.ui.main.favorite.histories;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.OwnerHolder;
import unnamed.StoreOwner;

/**
 * Pulls the store owner out of the holder; the supplier must return an OwnerHolder or the cast
 * fails.
 */
public final class OwnerProducer extends LambdaBase<StoreOwner> implements Function0<StoreOwner> {
    final Function0 ownerSupplier;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.ownerSupplier = function0;
    }

    @Override
    public final StoreOwner invoke() {
        return ((OwnerHolder) this.ownerSupplier.invoke()).storeOwner;
    }
}
