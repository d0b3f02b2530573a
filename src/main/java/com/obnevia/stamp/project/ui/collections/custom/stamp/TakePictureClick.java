/*
 * Handles clicks on the camera screen's shutter button. It takes a picture through the shared
 * binding's camera view unless the loading GIF is visible, which blocks repeat taps while a
 * capture is in progress.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;

import unnamed.CameraBinding;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class TakePictureClick extends LambdaBase implements Function1 {
   final CameraBinding binding;

   public TakePictureClick(CameraBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // INVISIBLE and GONE both count as not visible, so either one allows a capture.
      View imgLoading = this.binding.imgLoading;
      Intrinsics.checkNotNullExpressionValue(imgLoading, "imgLoading");
      // Ignore taps while the loading indicator is shown
      if (imgLoading.getVisibility() != View.VISIBLE) {
         CameraView cameraView = this.binding.cameraView;
         // CameraEventListener shows the loader at the shutter and reports the picture.
         cameraView.takePicture();
      }

   }

   @Override
   public Object invoke(Object view) {
      // The generic entry point that ViewExtensions.onClick calls with the tapped view.
      this.invoke((View) view);
      return Unit.INSTANCE;
   }
}
