/*
 * Success callback for the rename coroutine. It shows a fixed "Updated successfully" message
 * through the fragment and ignores the collection it receives.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.data.model.CustomCollection;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RenameSuccessCallback extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;

    public RenameSuccessCallback(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomCollection customCollection) {
        i40.f(customCollection, "it");
        // The text is a literal, not a string resource, so unlike the save messages it is not
        // translated.
        this.fragment.showMessage("Updated successfully");
    }
}
