/*
 * Completes a successful deletion: it shows a toast naming the deleted stamp and then closes the
 * detail activity.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.vision.stampsnap.identifier.R;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class DeleteSuccessCallback extends Lambda implements Function1 {
    final CustomStamp $data;
    final DetailActivity this$0;

    public DeleteSuccessCallback(DetailActivity detailActivity, CustomStamp customStamp) {
        super(1);
        this.this$0 = detailActivity;
        this.$data = customStamp;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomStamp) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomStamp it) {
        Intrinsics.f(it, "it");
        DetailActivity detailActivity = this.this$0;
        // The name comes from the stamp captured at construction, not from the callback argument,
        // so the message names the stamp the delete was started for.
        detailActivity.toast(detailActivity.getString(R.string.delete_successfully, this.$data.getName()));
        this.this$0.finish();
    }
}
