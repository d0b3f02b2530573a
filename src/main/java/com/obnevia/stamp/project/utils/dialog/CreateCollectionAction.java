/*
 * Zero-argument action that opens the create-collection dialog on top of the stamp dialog. It
 * titles the dialog with the create_set string and passes handlers that adopt the new collection,
 * refresh the save button and check names against the owner's validator.
 */
package com.obnevia.stamp.project.utils.dialog;

import androidx.fragment.app.FragmentActivity;

import com.vision.stampsnap.identifier.R;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

public final class CreateCollectionAction extends LambdaBase implements ZeroArgFunction {
   final CustomStampDialog owner;

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      CustomStampDialog dialog = this.owner;
      CustomStampDialog.Companion companion = CustomStampDialog.Companion;
      dialog.getClass();
      DialogLauncher launcher = DialogLauncher.INSTANCE;
      FragmentActivity activity = dialog.activity;
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("activity");
         throw null;
      }

      // The title is read from the owner's resources on each run, so it follows the current
      // configuration.
      String title = dialog.getString(R.string.create_set);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.create_set)");
      CollectionCreatedHandler createdHandler = new CollectionCreatedHandler(this.owner);
      RefreshCollectionsAction refreshAction = new RefreshCollectionsAction(this.owner);
      NameValidatorProxy validator = new NameValidatorProxy(this.owner);
      launcher.getClass();
      // The third argument is null, so no existing collection is handed to the new dialog.
      DialogLauncher.showCustomCollectionDialog(activity, title, null, createdHandler, refreshAction, validator);
   }

   public CreateCollectionAction(CustomStampDialog owner) {
      super(0);
      this.owner = owner;
   }
}
