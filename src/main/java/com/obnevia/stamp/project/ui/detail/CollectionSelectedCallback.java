/*
 * Passes a collection the user picked to the view model's addToCollections, with the shared
 * EmptyCollectionCallback instance and a CollectionErrorCallback bound to the activity as its two
 * callbacks.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class CollectionSelectedCallback extends Lambda implements Function1 {
    final DetailActivity this$0;

    public CollectionSelectedCallback(DetailActivity detailActivity) {
        super(1);
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomCollection data) {
        Intrinsics.f(data, "data");
        DetailActivity detailActivity = this.this$0;
        detailActivity.getViewModel().addToCollections(data, EmptyCollectionCallback.INSTANCE, new CollectionErrorCallback(this.this$0));
    }
}
