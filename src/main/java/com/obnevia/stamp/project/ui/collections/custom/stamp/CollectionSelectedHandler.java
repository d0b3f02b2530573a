/*
 * Handles the collection the user picks on the new-stamp screen. It passes the collection to the
 * view model's addToCollections with a success callback that does nothing and an error callback
 * that shows a toast. It then stores the choice on the activity, rebinds the collection display
 * and refreshes the confirm state.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.NewStampViewModel;
import unnamed.Unit;

public final class CollectionSelectedHandler extends LambdaBase implements Function1 {
   final NewStampActivity activity;

   public CollectionSelectedHandler(NewStampActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(CustomCollection it) {
      Intrinsics.checkNotNullParameter(it, "it");
      NewStampViewModel viewModel = NewStampActivity.viewModelOf(this.activity);
      NoOpCollectionCallback onSuccess = NoOpCollectionCallback.INSTANCE;
      LoadErrorHandler onError = new LoadErrorHandler(this.activity);
      // Failures go only to LoadErrorHandler's toast. The lines below store and show the selection
      // whatever the callback later reports.
      viewModel.addToCollections(it, onSuccess, onError);
      NewStampActivity activity = this.activity;
      // Stored before bindCollection and updateConfirmState are called, so both run with the new
      // selection in place.
      activity.collection = it;
      activity.bindCollection();
      this.activity.updateConfirmState();
   }

   @Override
   public Object invoke(Object collection) {
      this.invoke((CustomCollection) collection);
      return Unit.INSTANCE;
   }
}
