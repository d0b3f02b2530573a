/*
 * Zero-argument supplier that asks DetailActivity's view model for the collections holding the
 * activity's current stamp and returns that list as it is.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.obnevia.stamp.project.data.model.Stamp;

import java.util.List;

import unnamed.CollectionWithStamps;
import unnamed.LambdaBase;
import kotlin.jvm.functions.Function0;

public final class LoadStampCollectionsAction extends LambdaBase<List<? extends CollectionWithStamps>>
        implements Function0<List<? extends CollectionWithStamps>> {
    final DetailActivity activity;

    @Override
    @NonNull
    public final List<CollectionWithStamps> invoke() {
        DetailViewModel viewModel = this.activity.getViewModel();
        Stamp stamp = this.activity.stamp;
        // A null stamp is not rejected here: its null ID goes straight to getCollectionStamps.
        String stampId = stamp != null ? stamp.getId() : null;

        return viewModel.getCollectionStamps(stampId);
    }

    public LoadStampCollectionsAction(final DetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
