/*
 * Handles a collection just created from the stamp dialog. It passes the collection to the owner's
 * onCollectionSelected callback, then makes it the dialog's current collection, shows its name and
 * rechecks whether saving is allowed.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class CollectionCreatedHandler extends LambdaBase implements ModuleInitializer {
   final CustomStampDialog owner;

   public CollectionCreatedHandler(CustomStampDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object o) {
      invoke((CustomCollection) o);
      return Unit.INSTANCE;
   }

   /**
    * The callback runs before the dialog's own fields change, so at that moment it still sees the
    * previous collection.
    */
   public final void invoke(CustomCollection it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.owner.onCollectionSelected.invoke(it);
      CustomStampDialog dialog = this.owner;
      dialog.collection = it;
      dialog.showCollectionName();
      this.owner.updateSaveButtonState();
   }
}
