/*
 * Shared do-nothing callback taking one collection, used as the collection dialog's default onSave
 * so that field is never null.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class DefaultOnCollectionSelected extends LambdaBase implements ModuleInitializer {
   public static final DefaultOnCollectionSelected INSTANCE = new DefaultOnCollectionSelected();

   public DefaultOnCollectionSelected() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      invoke((CustomCollection) o);
      return Unit.INSTANCE;
   }

   public final void invoke(CustomCollection it) {
      // Only the parameter check runs; the collection is otherwise ignored.
      Intrinsics.checkNotNullParameter(it, "it");
   }
}
