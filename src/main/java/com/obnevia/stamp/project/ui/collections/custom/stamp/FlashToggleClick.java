/*
 * Handles clicks on the camera screen's flash button. It switches the camera's flash between torch
 * and off, then sets the button icon from the resulting mode.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;
import com.vision.stampsnap.identifier.R;

import unnamed.CameraBinding;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class FlashToggleClick extends LambdaBase implements Function1 {
   final CameraBinding binding;

   public FlashToggleClick(CameraBinding binding) {
      super(1);
      this.binding = binding;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      CameraBinding binding = this.binding;
      CameraView cameraView = binding.cameraView;
      Flash flash = cameraView.getFlash();
      Flash torch = Flash.TORCH;
      // Only TORCH counts as on. Any other mode, such as OFF or AUTO, switches to TORCH.
      cameraView.setFlash(flash == torch ? Flash.OFF : torch);
      // The icon follows the flash the camera reports after the change, not the value that was
      // requested.
      binding.imgFlash.setImageResource(cameraView.getFlash() == torch ? R.drawable.ic_flash_on : R.drawable.ic_flash);
   }

   @Override
   public Object invoke(Object view) {
      this.invoke((View) view);
      return Unit.INSTANCE;
   }
}
