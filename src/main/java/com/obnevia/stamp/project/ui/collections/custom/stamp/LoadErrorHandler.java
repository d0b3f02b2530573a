/*
 * Error callback for the new-stamp screen. Any exception it receives is reduced to one toast with
 * a generic loading-error message, and the exception itself is neither shown nor kept.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import com.vision.stampsnap.identifier.R;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class LoadErrorHandler extends LambdaBase implements Function1 {
   final NewStampActivity activity;

   public LoadErrorHandler(NewStampActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final void invoke(Exception it) {
      Intrinsics.checkNotNullParameter(it, "it");
      NewStampActivity activity = this.activity;
      activity.toast(activity.getString(R.string.an_error_occurs_when_loading_data));
   }

   @Override
   public Object invoke(Object error) {
      // The generic entry point casts its argument, so anything other than an Exception fails with
      // a ClassCastException.
      this.invoke((Exception) error);
      return Unit.INSTANCE;
   }
}
