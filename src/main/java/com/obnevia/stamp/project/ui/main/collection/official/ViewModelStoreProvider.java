package com.obnevia.stamp.project.ui.main.collection.official;

import unnamed.i40;
import unnamed.k70;
import unnamed.t51;
import unnamed.u51;
import unnamed.uw;

public final class ViewModelStoreProvider extends k70<t51> implements uw<t51> {
   final uw ownerProducer;

   public ViewModelStoreProvider(uw ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   /**
    * The producer is invoked on every call, and the store of whatever owner it yields is returned.
    */
   public t51 invoke() {
      t51 viewModelStore = ((u51)this.ownerProducer.invoke()).getViewModelStore();
      i40.e(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
