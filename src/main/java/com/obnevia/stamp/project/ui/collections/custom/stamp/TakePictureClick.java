package com.obnevia.stamp.project.ui.collections.custom.stamp;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.f;

import unnamed.CameraBinding;
import unnamed.CameraEngine;
import unnamed.ExecutionPolicy;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.PictureTakeTask;
import unnamed.Unit;

/**
 * Capture-button handler that schedules a picture on the camera engine.
 */
public final class TakePictureClick extends LambdaBase implements Function1 {
   final CameraBinding binding;

   public TakePictureClick(CameraBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      View imgLoading = this.binding.imgLoading;
      Intrinsics.checkNotNullExpressionValue(imgLoading, "imgLoading");
      // Ignore taps while the loading indicator is shown
      if (imgLoading.getVisibility() != View.VISIBLE) {
         CameraView cameraView = this.binding.cameraView;
         f.a request = new f.a();
         CameraEngine engine = cameraView.u;
         boolean pictureFlag = engine.pictureFlag;
         ExecutionPolicy policy = ExecutionPolicy.BIND;
         PictureTakeTask task = new PictureTakeTask(engine, request, pictureFlag);
         // pictureFlag is read at tap time and handed to the task. The task is queued under the
         // name "take picture" with the BIND policy.
         engine.taskScheduler.schedule("take picture", policy, task);
      }

   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }
}
