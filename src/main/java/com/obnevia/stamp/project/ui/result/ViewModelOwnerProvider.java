/*
 * Supplies the ViewModelOwner for ResultActivity's view model factory, built from the activity and
 * its saved-state registry owner.
 */
package com.obnevia.stamp.project.ui.result;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
   final ComponentActivity activity;

   public ViewModelOwnerProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelOwner invoke() {
      ViewModelOwner.Companion ownerCompanion = ViewModelOwner.Companion;
      // When the activity is not a SavedStateRegistryOwner, null is passed as the registry owner
      // instead of failing the cast.
      SavedStateRegistryOwner registryOwner = this.activity instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) this.activity : null;
      return ownerCompanion.from(this.activity, registryOwner);
   }
}
