/*
 * Success callback that ignores the collection it receives. The shared INSTANCE is what
 * CollectionSelectedHandler passes when it adds a stamp to a collection, since nothing has to
 * follow a successful add.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import com.obnevia.stamp.project.data.model.CustomCollection;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class NoOpCollectionCallback extends LambdaBase implements Function1 {
   public static final NoOpCollectionCallback INSTANCE = new NoOpCollectionCallback();

   public NoOpCollectionCallback() {
      super(1);
   }

   public final void invoke(CustomCollection it) {
      // Only the null check runs, so a null collection still fails here.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object collection) {
      this.invoke((CustomCollection) collection);
      return Unit.INSTANCE;
   }
}
