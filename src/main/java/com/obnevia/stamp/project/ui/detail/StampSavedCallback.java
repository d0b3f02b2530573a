/*
 * Completes a successful save of an edited stamp that stayed in its collection: it replaces the
 * stamp on the activity's current pair, redraws the content and shows a success toast.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;
import com.vision.stampsnap.identifier.R;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class StampSavedCallback extends Lambda implements Function1 {
    final DetailActivity this$0;

    public StampSavedCallback(DetailActivity detailActivity) {
        super(1);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomStamp) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomStamp customStamp) {
        Intrinsics.f(customStamp, "newData");
        // Replacing before showContent lets the redraw use the saved values; if the activity has
        // no pair loaded, only the redraw and toast run.
        CustomStampAndStamp customStampAndStamp = this.this$0.customStamp;
        if (customStampAndStamp != null) {
            customStampAndStamp.setSet(customStamp);
        }
        this.this$0.showContent();
        this.this$0.toast(this.this$0.getString(R.string.successfully_saved));
    }
}
