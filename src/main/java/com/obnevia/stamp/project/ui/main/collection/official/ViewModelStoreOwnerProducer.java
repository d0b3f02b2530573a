package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.k70;
import unnamed.uw;

public final class ViewModelStoreOwnerProducer extends k70<ViewModelStoreOwner> implements uw<ViewModelStoreOwner> {
   final uw provider;

   public ViewModelStoreOwnerProducer(uw provider) {
      super(0);
      this.provider = provider;
   }

   public ViewModelStoreOwner invoke() {
      // The provider must return a ViewModelOwner, and its storeOwner is used.
      return ((ViewModelOwner)this.provider.invoke()).getStoreOwner();
   }
}
