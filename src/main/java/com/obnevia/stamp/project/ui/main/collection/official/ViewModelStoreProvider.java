package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.i40;
import unnamed.k70;
import unnamed.uw;

public final class ViewModelStoreProvider extends k70<ViewModelStore> implements uw<ViewModelStore> {
   final uw ownerProducer;

   public ViewModelStoreProvider(uw ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   /**
    * The producer is invoked on every call, and the store of whatever owner it yields is returned.
    */
   public ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      i40.e(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
