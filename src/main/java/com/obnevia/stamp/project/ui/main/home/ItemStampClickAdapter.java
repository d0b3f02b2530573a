/*
 * Turns a tap on a stamp into an interstitial ad followed by an OpenDetailAction for that stamp.
 * The ad manager receives that action as the step to run after the ad.
 */
package com.obnevia.stamp.project.ui.main.home;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.Stamp;

import unnamed.AdManagerProvider;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ItemStampClickAdapter extends FunctionReferenceImpl implements Function1 {
    public ItemStampClickAdapter(Object receiver) {
        // Arity 1 matches the single Stamp argument. The receiver has to be a HomeFragment,
        // because invoke casts it back.
        super(1, receiver, HomeFragment.class, "handleItemStampOnClick", "handleItemStampOnClick(Lcom/obnevia/stamp/project/data/model/Stamp;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point expects a Stamp and returns Unit, since the click has no result.
        invoke((Stamp) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Stamp stamp) {
        HomeFragment receiver = (HomeFragment) this.receiver;
        FragmentActivity activity = receiver.getActivity();
        // A fragment with no activity drops the tap, with no ad and no action.
        if (activity != null) {
            AdManagerProvider.get(InterstitialAdManager.Companion)
                    .showInterstitial(activity, new OpenDetailAction(receiver, stamp));
        }
    }
}
