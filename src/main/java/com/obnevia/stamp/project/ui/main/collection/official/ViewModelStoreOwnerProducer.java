/*
 * Turns a producer of ViewModelOwner into a producer of ViewModelStoreOwner by calling it and
 * keeping only the store owner; OfficialCollectionFragment feeds the result into
 * ViewModelStoreProvider.
 */
package com.obnevia.stamp.project.ui.main.collection.official;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
   /**
    * The provider is called on every invoke; its result is not cached here.
    */
   final Function0 provider;

   public ViewModelStoreOwnerProducer(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   public ViewModelStoreOwner invoke() {
      // The provider must return a ViewModelOwner, and its storeOwner is used.
      return ((ViewModelOwner)this.provider.invoke()).getStoreOwner();
   }
}
