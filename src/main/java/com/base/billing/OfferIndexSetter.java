/*
 * Two-argument callback that stores an offer index in SubscriptionActivity.offerIndexFlow. The
 * PurchaseOption argument is only checked for null.
 */
package com.base.billing;

import unnamed.Checks;
import unnamed.LambdaBase;
import unnamed.PurchaseOption;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class OfferIndexSetter extends LambdaBase implements TwoArgFunction {
    final SubscriptionActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The index arrives boxed as any Number and is narrowed with intValue before it is stored.
        invoke((PurchaseOption) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PurchaseOption purchaseOption, int offerIndex) {
        Checks.checkParameterNotNull(purchaseOption, "<anonymous parameter 0>");
        activity.offerIndexFlow.setValue(offerIndex);
    }

    public OfferIndexSetter(SubscriptionActivity subscriptionActivity) {
        super(2);
        this.activity = subscriptionActivity;
    }
}
