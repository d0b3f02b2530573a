/*
 * Name check handed to the collection dialog. It forwards each name to the owning stamp dialog's
 * validateName, reading that field at call time, so whichever validator is current decides.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;

public final class NameValidatorProxy extends LambdaBase<Boolean> implements ModuleInitializer<String, Boolean> {
   final CustomStampDialog owner;

   public NameValidatorProxy(CustomStampDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Boolean invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return this.owner.validateName.invoke(it);
   }
}
