/*
 * Takes a CustomCollection and asks DetailActivity's view model to add it. EmptyCollectionCallback
 * is the success path and a new CollectionErrorCallback handles failures.
 */
package com.obnevia.stamp.project.ui.detail;

import androidx.annotation.NonNull;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.NullChecks;
import unnamed.Unit;

public final class SaveCustomCollectionHandler extends LambdaBase implements ModuleInitializer {
    final DetailActivity activity;

    @Override
    public Object invoke(Object o) {
        invoke((CustomCollection) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NonNull final CustomCollection data) {
        NullChecks.checkParameter(data, "data");
        DetailViewModel viewModel = this.activity.getViewModel();
        // Only failures reach the user, as a toast; a successful add is silent because the success
        // callback does nothing.
        viewModel.addToCollections(data, EmptyCollectionCallback.INSTANCE, new CollectionErrorCallback(this.activity));
    }

    public SaveCustomCollectionHandler(final DetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}
