/*
 * Answers whether no collection with the given name exists yet, by asking the repository held by
 * the activity's view model for collections of that name.
 */
package com.obnevia.stamp.project.ui.detail;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class CollectionEmptyCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    final DetailActivity this$0;

    public CollectionEmptyCheck(DetailActivity detailActivity) {
        super(1);
        this.this$0 = detailActivity;
    }

    @Override
    public final Boolean invoke(String collectionName) {
        Intrinsics.f(collectionName, "collectionName");
        DetailActivity detailActivity = this.this$0;
        DetailViewModel viewModel = detailActivity.getViewModel();
        boolean isEmpty = false;
        try {
            // True only when the lookup returns an empty list; for example, a name that matches
            // one collection gives false.
            isEmpty = viewModel.repository.getCollectionsByName(collectionName).isEmpty();
        } catch (Exception e) {
            // A failed lookup counts as not empty.
        }
        return isEmpty;
    }
}
