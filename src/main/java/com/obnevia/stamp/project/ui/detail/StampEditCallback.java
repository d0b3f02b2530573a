/*
 * Receives a stamp the user has edited and saves it along one of two paths. If its collection id
 * differs from the current pair's collection, the view model first moves the stamp between
 * collections and CollectionChangedCallback saves it afterwards; otherwise it is saved at once
 * with StampSavedCallback and StampSaveErrorCallback.
 */
package com.obnevia.stamp.project.ui.detail;

import com.obnevia.stamp.project.data.model.CustomStamp;
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

public final class StampEditCallback extends Lambda implements Function1 {
    final CustomStampAndStamp $customStampAndStamp;
    final DetailActivity this$0;

    public StampEditCallback(CustomStampAndStamp customStampAndStamp, DetailActivity detailActivity) {
        super(1);
        this.$customStampAndStamp = customStampAndStamp;
        this.this$0 = detailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomStamp) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CustomStamp customStamp) {
        Intrinsics.f(customStamp, "editedStamp");
        // The stamp was moved to another collection: move it first, then save it.
        if (customStamp.getCollectionId() != this.$customStampAndStamp.getCollection().getId()) {
            DetailActivity detailActivity = this.this$0;
            DetailViewModel viewModel = detailActivity.getViewModel();
            // The target collection id comes from the edited stamp and the source id from the
            // stored stamp, so moving from collection 3 to 7 passes 7 and then 3.
            long collectionId = customStamp.getCollectionId();
            long id = this.$customStampAndStamp.getSet().getCollectionId();
            String stampId = this.$customStampAndStamp.getSet().getStampId();
            CollectionChangedCallback collectionChangedCallback = new CollectionChangedCallback(this.this$0, customStamp);
            Intrinsics.f(stampId, "stampId");
            viewModel.moveToCollection(collectionId, id, stampId, collectionChangedCallback);
            return;
        }
        DetailActivity detailActivity2 = this.this$0;
        // Same collection: no move is needed, so the edited stamp is saved directly.
        detailActivity2.getViewModel().updateCustomStamp(customStamp, new StampSavedCallback(this.this$0), new StampSaveErrorCallback(this.this$0));
    }
}
