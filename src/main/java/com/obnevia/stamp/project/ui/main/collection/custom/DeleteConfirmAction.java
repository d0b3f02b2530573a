/*
 * Asks the user to confirm before a custom collection is deleted. showDeleteDialog reads the
 * title, the message and the positive button label from the fragment's string resources. It passes
 * them to DialogLauncher.showConfirmDialog with a DeleteCollectionAction for confirm and the
 * shared NoOpCancelAction for cancel.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.vision.stampsnap.identifier.R;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmAction extends Lambda implements Function0 {
   final FragmentActivity act;
   final CustomCollectionFragment fragment;
   final CollectionWithStamps data;

   public DeleteConfirmAction(FragmentActivity act, CustomCollectionFragment fragment, CollectionWithStamps data) {
      super(0);
      this.act = act;
      this.fragment = fragment;
      this.data = data;
   }

   @Override
   public Object invoke() {
      showDeleteDialog();
      return Unit.INSTANCE;
   }

   public final void showDeleteDialog() {
      FragmentActivity activity = this.act;
      i40.e(activity, "act");
      String title = this.fragment.getString(R.string.delete_title);
      i40.e(title, "getString(R.string.delete_title)");
      // The set name fills the placeholder in delete_message, so the dialog names the exact
      // collection about to be removed.
      String message = this.fragment.getString(R.string.delete_message, this.data.set.getName());
      i40.e(message, "getString(R.string.delete_message, data.set.name)");
      String positiveText = this.fragment.getString(R.string.delete);
      i40.e(positiveText, "getString(R.string.delete)");
      DeleteCollectionAction deleteAction = new DeleteCollectionAction(this.fragment, this.data);
      NoOpCancelAction cancelAction = NoOpCancelAction.INSTANCE;
      DialogLauncher.showConfirmDialog(activity, title, message, positiveText, deleteAction, cancelAction);
   }
}
