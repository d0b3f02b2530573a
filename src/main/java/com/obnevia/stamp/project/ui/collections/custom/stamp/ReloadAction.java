/*
 * No-argument callback that asks the new-stamp activity to recompute its confirm state. invoke
 * delegates to invokeInternal and returns Unit.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class ReloadAction extends LambdaBase implements Function0 {
   final NewStampActivity activity;

   @Override
   public Object invoke() {
      this.invokeInternal();
      return Unit.INSTANCE;
   }

   public final void invokeInternal() {
      this.activity.updateConfirmState();
   }

   public ReloadAction(NewStampActivity activity) {
      super(0);
      this.activity = activity;
   }
}
