/*
 * Shared do-nothing callback used as the default cancel action, so the confirm dialog's onCancel
 * field is never null before a caller assigns one.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.LambdaBase;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

public final class DefaultOnCancel extends LambdaBase implements ZeroArgFunction {
   public static final DefaultOnCancel INSTANCE = new DefaultOnCancel();

   public DefaultOnCancel() {
      super(0);
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
   }
}
