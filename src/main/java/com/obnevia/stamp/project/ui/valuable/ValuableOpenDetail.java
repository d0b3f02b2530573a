/*
 * Deferred action that opens the detail screen for one stamp from the valuable-stamps list. invoke
 * runs it and returns the unit value, so it can be handed to the ad manager as a no-argument
 * callback.
 */
package com.obnevia.stamp.project.ui.valuable;

import android.content.Context;
import android.content.Intent;

import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class ValuableOpenDetail extends Lambda implements Function0 {
   final ValuableStampActivity activity;
   final Stamp stamp;

   public ValuableOpenDetail(ValuableStampActivity activity, Stamp stamp) {
      super(0);
      this.activity = activity;
      this.stamp = stamp;
   }

   @Override
   public Object invoke() {
      this.openDetail();
      return Unit.INSTANCE;
   }

   public final void openDetail() {
      Context context = this.activity;
      // The source is ValuableStampActivity's class name, and the final argument is empty.
      Intent intent = DetailActivity.newIntent(context,
              ValuableStampActivity.class.getName(),
              this.stamp, "");
      context.startActivity(intent);
   }
}
