/*
 * Zero-argument action that opens DetailActivity for one stamp from the official-collection
 * screen; ItemClickHandler hands it to the interstitial ad manager.
 */
package com.obnevia.stamp.project.ui.collections.official;

import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.LambdaBase;
import kotlin.jvm.functions.Function0;
import unnamed.Unit;

public final class OpenStampDetailAction extends LambdaBase implements Function0 {
    final OfficialCollectionsActivity activity;
    final Stamp stamp;

    @Override
    public Object invoke() {
        openDetail();
        return Unit.INSTANCE;
    }

    public final void openDetail() {
        // The source screen is passed as this activity's class name, with the stamp and an empty
        // string as the last arguments.
        this.activity.startActivity(DetailActivity.newIntent(
                this.activity,
                OfficialCollectionsActivity.class.getName(),
                this.stamp, ""));
    }

    public OpenStampDetailAction(final OfficialCollectionsActivity activity, final Stamp stamp) {
        super(0);
        this.activity = activity;
        this.stamp = stamp;
    }
}
