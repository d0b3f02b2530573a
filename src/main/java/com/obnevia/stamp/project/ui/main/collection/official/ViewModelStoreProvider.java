/*
 * Turns a store-owner producer into the ViewModelStore that holds the fragment's view model,
 * calling the producer on each invoke and returning that owner's store.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Function0 ownerProducer;

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   public ViewModelStore invoke() {
      // The cast requires the producer to yield a ViewModelStoreOwner, which
      // ViewModelStoreOwnerProducer does.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      i40.e(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
