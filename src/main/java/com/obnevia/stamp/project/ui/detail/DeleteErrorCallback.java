/*
 * Reports a failed stamp deletion by showing the exception's toString text, which includes its
 * class name and message, in a toast on the detail activity.
 */
package com.obnevia.stamp.project.ui.detail;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class DeleteErrorCallback extends Lambda implements Function1 {
    final DetailActivity this$0;

    public DeleteErrorCallback(DetailActivity detailActivity) {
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
        this.this$0.toast(it.toString());
    }
}
