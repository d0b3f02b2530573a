/*
 * Error callback that SaveCustomStampHandler passes to addStampToCollection. Any exception is
 * shown to the user only as a toast with the loading-error string.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.vision.stampsnap.identifier.R;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class SaveErrorCallback extends LambdaBase implements ModuleInitializer {
    final DetailActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((Exception) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final Exception it) {
        // The exception is checked for null but is not logged or shown.
        NullChecks.checkParameter(it, "it");
        this.activity.toast(this.activity.getString(R.string.an_error_occurs_when_loading_data));
    }

    public SaveErrorCallback(final DetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
