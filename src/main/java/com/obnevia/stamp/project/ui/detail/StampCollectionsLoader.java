/*
 * Supplies, on demand, the collections linked to the activity's current catalog stamp by asking
 * the view model with that stamp's id.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.Stamp;

import java.util.List;

import unnamed.CollectionWithStamps;
import unnamed.Function0;
import unnamed.Lambda;

public final class StampCollectionsLoader extends Lambda<List<? extends CollectionWithStamps>> implements Function0<List<? extends CollectionWithStamps>> {
    final DetailActivity this$0;

    public StampCollectionsLoader(DetailActivity detailActivity) {
        super(0);
        this.this$0 = detailActivity;
    }

    @Override
    public final List<CollectionWithStamps> invoke() {
        DetailActivity detailActivity = this.this$0;
        DetailViewModel viewModel = detailActivity.getViewModel();
        Stamp stamp = this.this$0.stamp;
        // When no stamp is loaded the id passed is null, and the result is whatever the view model
        // returns for a null id.
        return viewModel.getCollectionStamps(stamp != null ? stamp.getId() : null);
    }
}
