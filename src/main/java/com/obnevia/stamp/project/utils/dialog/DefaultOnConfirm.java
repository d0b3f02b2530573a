/*
 * Shared do-nothing callback installed as the confirm dialog's default onConfirm, so confirming
 * without a caller-supplied action has no effect.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.LambdaBase;
import unnamed.Unit;
import unnamed.ZeroArgFunction;

public final class DefaultOnConfirm extends LambdaBase implements ZeroArgFunction {
   public static final DefaultOnConfirm INSTANCE = new DefaultOnConfirm();

   public DefaultOnConfirm() {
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
