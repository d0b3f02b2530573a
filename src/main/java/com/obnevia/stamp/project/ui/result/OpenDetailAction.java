/*
 * Opens the detail screen for one detected stamp. openDetail builds a Stamp from the stamp's cId,
 * pId and item name, then starts DetailActivity for a result with request code 1002. It names
 * ResultActivity as the caller and passes the image URI.
 */
package com.obnevia.stamp.project.ui.result;

import com.obnevia.stamp.project.data.model.DetectedStamp;
import com.obnevia.stamp.project.data.model.ItemInfo;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import kotlin.collections.CollectionsKt;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class OpenDetailAction extends Lambda implements Function0 {
   final ResultActivity resultActivity;
   final DetectedStamp detectedStamp;

   public OpenDetailAction(ResultActivity resultActivity, DetectedStamp detectedStamp) {
      super(0);
      this.resultActivity = resultActivity;
      this.detectedStamp = detectedStamp;
   }

   @Override
   public Object invoke() {
      this.openDetail();
      return Unit.INSTANCE;
   }

   public final void openDetail() {
      ItemInfo itemInfo = detectedStamp.getItemInfo();
      // A null pId becomes a one-item list holding "", and a null itemInfo gives a null name.
      // String.valueOf turns a null imageUri into the text "null".
      String pId = detectedStamp.getPId();
      // Every parameter after the name gets its default value, the empty string
      resultActivity.startActivityForResult(DetailActivity.Companion.newIntent(resultActivity, ResultActivity.class.getName(), new Stamp(detectedStamp.getCId(), CollectionsKt.listOf(pId == null ? "" : pId), itemInfo != null ? itemInfo.getName() : null, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""), String.valueOf(resultActivity.imageUri)), 1002);
   }
}
