/*
 * Opens the detail screen for one custom stamp from the custom collections screen, as a
 * no-argument callback. invoke runs invokeInternal, which builds the custom-stamp intent for the
 * collections activity and starts it for a result. The result then comes back to that activity
 * under request code 1002.
 */
package com.obnevia.stamp.project.ui.collections.custom;

import com.obnevia.stamp.project.data.relation.CustomStampAndStamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class OpenStampDetailAction extends LambdaBase implements Function0 {
   final CustomCollectionsActivity activity;
   final CustomStampAndStamp customStamp;

   @Override
   public Object invoke() {
      // Returning Unit meets the Function0 contract, whose callers expect an object back.
      this.invokeInternal();
      return Unit.INSTANCE;
   }

   public final void invokeInternal() {
      CustomCollectionsActivity activity = this.activity;
      DetailActivity.Companion factory = DetailActivity.Companion;
      String callerName = CustomCollectionsActivity.class.getName();
      CustomStampAndStamp stamp = this.customStamp;
      factory.getClass();
      // The collections activity has to check for request code 1002 when the detail screen returns
      // a result.
      activity.startActivityForResult(DetailActivity.newCustomIntent(activity, callerName, stamp), 1002);
   }

   public OpenStampDetailAction(CustomCollectionsActivity activity, CustomStampAndStamp customStamp) {
      super(0);
      this.activity = activity;
      this.customStamp = customStamp;
   }
}
