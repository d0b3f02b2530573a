/*
 * Takes a CustomStamp and asks DetailActivity's view model to add it to a collection. Either
 * outcome shows a toast, through SaveSuccessCallback or SaveErrorCallback.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.obnevia.stamp.project.data.model.CustomStamp;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class SaveCustomStampHandler extends LambdaBase implements ModuleInitializer {
    final DetailActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((CustomStamp) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final CustomStamp it) {
        NullChecks.checkParameter(it, "it");
        DetailViewModel viewModel = this.activity.getViewModel();

        SaveSuccessCallback onSuccess = new SaveSuccessCallback(this.activity);
        SaveErrorCallback onError = new SaveErrorCallback(this.activity);

        // addStampToCollection takes the error callback first, the stamp in the middle and the
        // success callback last; swapping the two callbacks would toast the wrong message.
        viewModel.addStampToCollection(onError, it, onSuccess);
    }

    public SaveCustomStampHandler(final DetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
