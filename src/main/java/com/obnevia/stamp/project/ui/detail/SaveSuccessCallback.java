/*
 * Success callback that SaveCustomStampHandler passes to addStampToCollection; it confirms each
 * saved CustomStamp with a toast.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.vision.stampsnap.identifier.R;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class SaveSuccessCallback extends LambdaBase implements ModuleInitializer {
    final DetailActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((CustomStamp) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final CustomStamp it) {
        // The saved stamp is only null-checked. The toast shows a fixed success message, not the
        // stamp's details.
        NullChecks.checkParameter(it, "it");
        this.activity.toast(this.activity.getString(R.string.successfully_saved));
    }

    public SaveSuccessCallback(final DetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
