/*
 * Reports a failed save of an edited stamp by showing the generic data-error string in a toast,
 * without the exception's text; the activity stays open.
 */
package com.obnevia.stamp.project.ui.detail;

import com.vision.stampsnap.identifier.R;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class StampSaveErrorCallback extends Lambda implements Function1 {
    final DetailActivity this$0;

    public StampSaveErrorCallback(DetailActivity detailActivity) {
        super(1);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Exception it) {
        Intrinsics.f(it, "it");
        this.this$0.toast(this.this$0.getString(R.string.an_error_occurs_when_loading_data));
    }
}
