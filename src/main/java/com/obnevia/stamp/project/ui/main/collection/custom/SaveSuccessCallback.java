/*
 * Success callback for the save coroutine. It shows the localized R.string.successfully_saved
 * message and ignores the saved collection it receives.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveSuccessCallback extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;

    public SaveSuccessCallback(CustomCollectionFragment customCollectionFragment) {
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
        CustomCollectionFragment customCollectionFragment = this.fragment;
        // getString reads the fragment's resources, which throws IllegalStateException if the
        // fragment is no longer attached when the callback runs.
        customCollectionFragment.showMessage(customCollectionFragment.getString(R.string.successfully_saved));
    }
}
