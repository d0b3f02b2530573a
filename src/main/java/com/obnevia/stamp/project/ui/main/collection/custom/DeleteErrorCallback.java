package com.obnevia.stamp.project.ui.main.collection.custom;

import unnamed.i31;
import unnamed.i40;
import unnamed.k70;
import kotlin.jvm.functions.Function1;

public final class DeleteErrorCallback extends k70 implements Function1 {
   final CustomCollectionFragment fragment;

   public DeleteErrorCallback(CustomCollectionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      invoke((Exception) o);
      return i31.a;
   }

   public final void invoke(Exception it) {
      i40.f(it, "it");
      // Exception.toString() includes the class name as well as the message, and that text is
      // shown unchanged.
      this.fragment.showMessage(it.toString());
   }
}
