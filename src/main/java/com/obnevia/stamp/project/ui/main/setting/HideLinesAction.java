/*
 * Zero-argument action that hides two views each time it runs: the view passed to its constructor
 * and the viewLine1 divider of the settings binding, both through ViewExtensions.hide.
 */
package com.obnevia.stamp.project.ui.main.setting;

import android.view.View;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.SettingBinding;
import unnamed.Unit;
import unnamed.ViewExtensions;

public final class HideLinesAction extends Lambda implements Function0 {
    final View targetView;
    final SettingBinding binding;

    @Override
    public Object invoke() {
        hideLines();
        return Unit.INSTANCE;
    }

    public final void hideLines() {
        View view = targetView;
        // Throws if the stored view reference is null, so in that case neither view is hidden.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ViewExtensions.hide(view);
        View viewLine1 = binding.viewLine1;
        Intrinsics.checkNotNullExpressionValue(viewLine1, "viewLine1");
        ViewExtensions.hide(viewLine1);
    }

    public HideLinesAction(View view, SettingBinding binding) {
        super(0);
        this.targetView = view;
        this.binding = binding;
    }
}
