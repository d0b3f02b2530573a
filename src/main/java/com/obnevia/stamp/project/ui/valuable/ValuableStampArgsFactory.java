package com.obnevia.stamp.project.ui.valuable;

import androidx.activity.ComponentActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.SavedStateRegistryOwner;
import unnamed.ViewModelArgs;

/**
 * Supplies the owner arguments from which the view model is built.
 */
public final class ValuableStampArgsFactory extends Lambda<ViewModelArgs> implements Function0<ViewModelArgs> {
   final ComponentActivity activity;

   public ValuableStampArgsFactory(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelArgs invoke() {
      ComponentActivity registryOwner;
      // A saved-state registry is passed only when the activity provides one; otherwise null goes
      // in its place.
      if (!(this.activity instanceof SavedStateRegistryOwner)) {
         registryOwner = null;
      } else {
         registryOwner = this.activity;
      }

      return ViewModelArgs.Factory.create(this.activity, (SavedStateRegistryOwner)registryOwner);
   }
}
