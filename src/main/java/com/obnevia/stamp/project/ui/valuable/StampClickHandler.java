/*
 * Bound reference to ValuableStampActivity.handleItemOnclick, used as the list's one-argument
 * click callback. The tapped stamp arrives here, and the activity held as receiver passes a
 * ValuableOpenDetail for that stamp to the interstitial ad manager's show.
 */
package com.obnevia.stamp.project.ui.valuable;

import com.obnevia.stamp.project.data.model.Stamp;

import unnamed.Function1;
import unnamed.FunctionReferenceImpl;
import com.base.ads.InterstitialAdManager;
import unnamed.AdManagerProvider;
import unnamed.Intrinsics;
import unnamed.Unit;

public final class StampClickHandler extends FunctionReferenceImpl implements Function1 {
    public StampClickHandler(Object receiver) {
        // Arity 1, bound to the handleItemOnclick(Stamp) descriptor on the activity class. The
        // receiver must be a ValuableStampActivity, because invoke casts it.
        super(1, receiver, ValuableStampActivity.class, "handleItemOnclick", "handleItemOnclick(Lcom/obnevia/stamp/project/data/model/Stamp;)V", 0);
    }

    @Override
    public Object invoke(Object stamp) {
        // An argument that is not a Stamp makes this cast throw ClassCastException.
        this.invoke((Stamp)stamp);
        return Unit.INSTANCE;
    }

    public final void invoke(Stamp stamp) {
        Intrinsics.checkNotNullParameter(stamp, "p0");
        ValuableStampActivity activity = (ValuableStampActivity)this.receiver;
        // Opens the detail screen once the ad flow has finished
        AdManagerProvider.get(InterstitialAdManager.Companion).show(activity, new ValuableOpenDetail(activity, stamp));
    }
}
