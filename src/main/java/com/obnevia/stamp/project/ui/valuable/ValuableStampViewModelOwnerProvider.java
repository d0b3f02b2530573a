/*
 * Builds the Koin ViewModelOwner for an activity each time it is invoked. The activity serves as
 * the view model store owner. It also serves as the saved-state registry owner when it implements
 * SavedStateRegistryOwner.
 */
package com.obnevia.stamp.project.ui.valuable;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the owner arguments from which the view model is built.
 */
public final class ValuableStampViewModelOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   final ComponentActivity activity;

   public ValuableStampViewModelOwnerProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelOwner invoke() {
      ComponentActivity registryOwner;
      // A saved-state registry is passed only when the activity provides one; otherwise null goes
      // in its place.
      if (!(this.activity instanceof SavedStateRegistryOwner)) {
         registryOwner = null;
      } else {
         registryOwner = this.activity;
      }

      // The cast applies either to a value already checked by instanceof or to null, so it does
      // not throw.
      return ViewModelOwner.Companion.from(this.activity, (SavedStateRegistryOwner)registryOwner);
   }
}
