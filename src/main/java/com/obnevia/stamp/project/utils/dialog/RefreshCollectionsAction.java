/*
 * Zero-argument action that only makes the owning stamp dialog re-evaluate its save button; it
 * changes no collection itself.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.LambdaBase;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

public final class RefreshCollectionsAction extends LambdaBase implements ZeroArgFunction {
   final CustomStampDialog owner;

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      CustomStampDialog dialog = this.owner;
      CustomStampDialog.Companion companion = CustomStampDialog.Companion;
      dialog.updateSaveButtonState();
   }

   public RefreshCollectionsAction(CustomStampDialog owner) {
      super(0);
      this.owner = owner;
   }
}
