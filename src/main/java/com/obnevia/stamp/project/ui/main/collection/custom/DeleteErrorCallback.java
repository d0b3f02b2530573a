/*
 * Reports a failed collection delete by passing the exception's toString text to the fragment's
 * showMessage; that text is the exception's class name, followed by its message when it has one.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteErrorCallback extends Lambda implements Function1 {
   final CustomCollectionFragment fragment;

   public DeleteErrorCallback(CustomCollectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      invoke((Exception) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Exception it) {
      i40.f(it, "it");
      this.fragment.showMessage(it.toString());
   }
}
