/*
 * Supplies the activity's own ViewModelStore to ViewModelLazy, so the valuable-stamps view model
 * is kept in that activity's store.
 */
package com.obnevia.stamp.project.ui.valuable;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class ValuableStampViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final ComponentActivity activity;

   public ValuableStampViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      // The store is read each time invoke runs and is not cached here.
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
