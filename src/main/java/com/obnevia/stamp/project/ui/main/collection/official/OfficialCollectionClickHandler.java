/*
 * Routes a tap on an official collection row to the owning OfficialCollectionFragment. The adapter
 * calls invoke with the tapped collection, and the handler shows an interstitial ad with an
 * OpenCollectionDetailAction for that collection.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.fragment.app.FragmentActivity;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.OfficialCollection;

import unnamed.AdManagerProvider;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class OfficialCollectionClickHandler extends FunctionReferenceImpl implements Function1 {
   public OfficialCollectionClickHandler(Object receiver) {
      super(1, receiver, OfficialCollectionFragment.class, "handleItemOnClick", "handleItemOnClick(Lcom/obnevia/stamp/project/data/model/OfficialCollection;)V", 0);
   }

   @Override
   public Object invoke(Object o) {
      invoke((OfficialCollection) o);
      return Unit.INSTANCE;
   }

   public final void invoke(OfficialCollection p0) {
      i40.f(p0, "p0");
      OfficialCollectionFragment fragment = (OfficialCollectionFragment)this.receiver;
      FragmentActivity activity = fragment.getActivity();
      // Without an attached activity the tap is dropped, because showInterstitialAd needs an
      // activity.
      if (activity != null) {
         AdManagerProvider.get(InterstitialAdManager.Companion).showInterstitialAd(activity, new OpenCollectionDetailAction(fragment, p0));
      }

   }
}
