/*
 * Adapts ResultActivity.handleItemResultOnclick as a one-argument function for ResultAdapter:
 * invoking it with a DetectedStamp shows an interstitial ad and passes an OpenDetailAction for
 * that item to showAd.
 */
package com.obnevia.stamp.project.ui.result;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.DetectedStamp;

import unnamed.AdManagerProvider;
import unnamed.Function1;
import unnamed.FunctionReferenceImpl;
import unnamed.Unit;

public final class ItemClickReference extends FunctionReferenceImpl implements Function1 {
   public ItemClickReference(Object receiver) {
      super(1, receiver, ResultActivity.class, "handleItemResultOnclick", "handleItemResultOnclick(Lcom/obnevia/stamp/project/data/model/DetectedStamp;)V", 0);
   }

   @Override
   public Object invoke(Object item) {
      // An argument that is not a DetectedStamp fails this cast with ClassCastException.
      this.invoke((DetectedStamp) item);
      return Unit.INSTANCE;
   }

   public final void invoke(DetectedStamp detectedStamp) {
      ResultActivity activity = (ResultActivity) this.receiver;
      AdManagerProvider.get(InterstitialAdManager.Companion).showAd(activity, new OpenDetailAction(activity, detectedStamp));
   }
}
