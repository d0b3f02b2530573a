/*
 * Applies a collection chosen in the select-collection dialog to the owning stamp dialog: it
 * stores the collection, shows its name and refreshes the save button state.
 */
package com.obnevia.stamp.project.utils.dialog;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.LambdaBase;
import unnamed.ModuleInitializer;
import unnamed.Unit;

public final class CollectionPickedHandler extends LambdaBase implements ModuleInitializer {
   final CustomStampDialog owner;

   public CollectionPickedHandler(CustomStampDialog owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object o) {
      invoke((CustomCollection) o);
      return Unit.INSTANCE;
   }

   public final void invoke(CustomCollection it) {
      // A null pick leaves the previous collection in place, and unlike creation no
      // onCollectionSelected callback runs here.
      if (it != null) {
         CustomStampDialog dialog = this.owner;
         dialog.collection = it;
         dialog.showCollectionName();
         dialog.updateSaveButtonState();
      }
   }
}
