/*
 * Turns a stamp click in the official-collection list into a one-argument function bound to an
 * OfficialCollectionsActivity. Each click shows an interstitial ad through the ad manager and
 * hands it an action that opens that stamp's detail screen.
 */
package com.obnevia.stamp.project.ui.collections.official;

import androidx.annotation.NonNull;

import com.base.ads.InterstitialAdManager;
import com.obnevia.stamp.project.data.model.Stamp;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.AdManagerProvider;
import unnamed.Unit;

public final class ItemClickHandler extends FunctionReferenceImpl implements ModuleInitializer {
    public ItemClickHandler(final Object receiver) {
        // Arity 1 and the receiver tie this reference to one activity instance, which invoke later
        // casts back from the receiver field.
        super(1, receiver, OfficialCollectionsActivity.class, "handleItemOnclick", "handleItemOnclick(Lcom/obnevia/stamp/project/data/model/Stamp;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Stamp) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final Stamp stamp) {
        NullChecks.checkParameter(stamp, "p0");
        OfficialCollectionsActivity activity = (OfficialCollectionsActivity) this.receiver;
        AdManagerProvider.get(InterstitialAdManager.Companion)
                .showInterstitialAd(activity, new OpenStampDetailAction(activity, stamp));
    }
}
