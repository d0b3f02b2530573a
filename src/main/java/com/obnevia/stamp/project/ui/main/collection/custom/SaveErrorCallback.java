/*
 * Error callback for the save coroutine. It shows the localized R.string.error text and drops the
 * exception, so no detail reaches the user.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.vision.stampsnap.identifier.R;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SaveErrorCallback extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;

    public SaveErrorCallback(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Exception exc) {
        i40.f(exc, "it");
        CustomCollectionFragment customCollectionFragment = this.fragment;
        // Fragment.getString needs an attached context and throws IllegalStateException otherwise.
        customCollectionFragment.showMessage(customCollectionFragment.getString(R.string.error));
    }
}
