package com.obnevia.stamp.project.ui.main.collection.official;

import unnamed.k70;
import unnamed.r51;
import unnamed.u51;
import unnamed.uw;

public final class ViewModelStoreOwnerProducer extends k70<u51> implements uw<u51> {
   final uw provider;

   public ViewModelStoreOwnerProducer(uw provider) {
      super(0);
      this.provider = provider;
   }

   public u51 invoke() {
      // The provider must return an r51, and its field a is used as the store owner.
      return ((r51)this.provider.invoke()).a;
   }
}
