/*
 * Bound method reference that the adapter calls when a collection row is tapped. It casts its
 * receiver back to CustomCollectionFragment, asks the ad manager for an interstitial, and hands it
 * an OpenCollectionDetailAction for the tapped collection.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;

import unnamed.AdManagerProvider;
import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ItemClickHandler extends FunctionReferenceImpl implements Function1 {
    public ItemClickHandler(Object obj) {
        super(1, obj, CustomCollectionFragment.class, "handleOnItemClick", "handleOnItemClick(Lcom/obnevia/stamp/project/data/relation/CollectionWithStamps;)V", 0);
    }

    /**
     * Generic entry point. An argument that is not a CollectionWithStamps fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((CollectionWithStamps) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CollectionWithStamps collectionWithStamps) {
        i40.f(collectionWithStamps, "p0");
        CustomCollectionFragment fragment = (CustomCollectionFragment) this.receiver;
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the tap is dropped.
        if (activity != null) {
            AdManagerProvider.getInstance(InterstitialAdManager.Companion).showInterstitial(activity, new OpenCollectionDetailAction(fragment, collectionWithStamps));
        }
    }
}
