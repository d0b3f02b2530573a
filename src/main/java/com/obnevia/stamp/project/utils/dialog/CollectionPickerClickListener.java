/*
 * Click handler that opens the select-collection dialog for the owning stamp dialog, sending a
 * pick to CollectionPickedHandler and the create option to CreateCollectionAction.
 */
package com.obnevia.stamp.project.utils.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class CollectionPickerClickListener extends LambdaBase implements ModuleInitializer {
   final CustomStampDialog owner;

   public CollectionPickerClickListener(CustomStampDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      DialogLauncher launcher = DialogLauncher.INSTANCE;
      FragmentActivity activity = this.owner.activity;
      // The owner's activity field must be set before the first click; otherwise this ends in an
      // uninitialized-property error naming activity.
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      // collectionsProvider is invoked on each click, so every opening lists the collections as
      // they are at that moment.
      DialogLauncher.showSelectCollectionDialog(launcher, activity, new CollectionPickedHandler(this.owner), this.owner.collectionsProvider.invoke(), new CreateCollectionAction(this.owner));
   }
}
