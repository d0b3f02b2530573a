/*
 * Decides whether a name is free for a new stamp by asking the view model's repository for entries
 * with that name. The name counts as available only when the lookup returns an empty result.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.NewStampViewModel;

public final class NameAvailabilityCheck extends LambdaBase<Boolean> implements Function1<String, Boolean> {
   final NewStampActivity activity;

   @Override
   public final Boolean invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      NewStampViewModel viewModel = NewStampActivity.viewModelOf(this.activity);
      boolean available = false;
      try {
         // The lookup runs on the calling thread. For example, a name with one match gives false
         // and a name with none gives true.
         available = viewModel.repository.findByName(it).isEmpty();
      } catch (Exception e) {
         // A failed lookup counts as the name not being available
      }
      return available;
   }

   public NameAvailabilityCheck(NewStampActivity activity) {
      super(1);
      this.activity = activity;
   }
}
