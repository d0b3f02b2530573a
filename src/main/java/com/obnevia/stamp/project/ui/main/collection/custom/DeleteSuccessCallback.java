/*
 * Shows a confirmation message after a custom collection has been deleted, with the collection's
 * name in it.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.vision.stampsnap.identifier.R;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteSuccessCallback extends Lambda implements Function1 {
   final CustomCollectionFragment fragment;
   final CollectionWithStamps data;

   public DeleteSuccessCallback(CustomCollectionFragment fragment, CollectionWithStamps data) {
      super(1);
      this.fragment = fragment;
      this.data = data;
   }

   @Override
   public Object invoke(Object o) {
      invoke((CustomCollection) o);
      return Unit.INSTANCE;
   }

   public final void invoke(CustomCollection it) {
      i40.f(it, "it");
      CustomCollectionFragment target = this.fragment;
      // The name comes from the CollectionWithStamps captured when DeleteCollectionAction built
      // this callback, and is formatted into the delete_successfully string.
      target.showMessage(target.getString(R.string.delete_successfully, this.data.set.getName()));
   }
}
