/*
 * Default name check that rejects every name: it returns false for any non-null input, so the
 * illegal-name message shows until a real validator is set.
 */
package com.obnevia.stamp.project.utils.dialog;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;

public final class DefaultNameValidator extends LambdaBase<Boolean> implements ModuleInitializer<String, Boolean> {
   public static final DefaultNameValidator INSTANCE = new DefaultNameValidator();

   public DefaultNameValidator() {
      super(1);
   }

   @Override
   public final Boolean invoke(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Boolean.FALSE;
   }
}
