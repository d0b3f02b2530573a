/*
 * Runs a camera screen that shows a live preview and lets the user turn the torch on and off and
 * take a picture. It also handles camera permissions across the activity lifecycle. The
 * constructor picks the permission set for the running Android version, and inflateBinding builds
 * the binding that every other method reads through getBinding. setupListeners and setupObservers
 * wire the preview listener and the button clicks, and the click handlers share that one binding.
 * onStart opens the camera or asks for permissions, onRequestPermissionsResult opens it or shows a
 * dialog that finishes the screen, and onStop turns the flash off and closes the camera.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.utils.StampUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.vision.stampsnap.identifier.R;

import unnamed.ActivityBinding;
import unnamed.CameraBinding;
import unnamed.CameraEventListener;
import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;
import unnamed.ViewClickListener;
import unnamed.ViewExtensions;
import unnamed.ViewFinder;

public final class CameraActivity extends BaseActivity {
   /**
    * The permissions that onStart checks and requests. They are fixed when the activity is
    * constructed.
    */
   public final String[] permissions;
   public static final int $stable;

   static {
      $stable = 0;
      new CameraActivity.Companion(0);
   }

   public CameraActivity() {
      String[] required;
      // From API 33, image storage access is granted through READ_MEDIA_IMAGES. Newer devices ask
      // for camera plus that one permission, while older ones need camera plus write and read
      // external storage.
      if (Build.VERSION.SDK_INT >= 33) {
         required = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
      } else {
         required = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
      }

      this.permissions = required;
   }

   @Override
   public final ActivityBinding inflateBinding(LayoutInflater inflater) {
      // Inflated without a parent, and the root is cast to ConstraintLayout when the binding is
      // built.
      View view = inflater.inflate(R.layout.activity_camera, null, false);
      // id always holds the view currently being looked up, so a failed lookup reports that exact
      // view. For example, a missing imgFlash leaves id at R.id.imgFlash.
      int id = R.id.cameraView;
      CameraView cameraView = (CameraView) ViewFinder.findChildViewById(R.id.cameraView, view);
      if (cameraView != null) {
         id = R.id.clTaking;
         // clTaking and clToolBar are only checked for presence and are not stored in the binding.
         if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clTaking, view) != null) {
            id = R.id.clToolBar;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clToolBar, view) != null) {
               id = R.id.flBannerAd;
               FrameLayout flBannerAd = (FrameLayout) ViewFinder.findChildViewById(R.id.flBannerAd, view);
               if (flBannerAd != null) {
                  id = R.id.imgCancel;
                  ImageView imgCancel = (ImageView) ViewFinder.findChildViewById(R.id.imgCancel, view);
                  if (imgCancel != null) {
                     id = R.id.imgDetect;
                     ImageView imgDetect = (ImageView) ViewFinder.findChildViewById(R.id.imgDetect, view);
                     if (imgDetect != null) {
                        id = R.id.imgFlash;
                        ImageView imgFlash = (ImageView) ViewFinder.findChildViewById(R.id.imgFlash, view);
                        if (imgFlash != null) {
                           id = R.id.imgLoading;
                           ImageView imgLoading = (ImageView) ViewFinder.findChildViewById(R.id.imgLoading, view);
                           if (imgLoading != null) {
                              id = R.id.viewLoading;
                              View viewLoading = ViewFinder.findChildViewById(R.id.viewLoading, view);
                              if (viewLoading != null) {
                                 return new CameraBinding((ConstraintLayout) view, cameraView, flBannerAd, imgCancel,
                                         imgDetect, imgFlash, imgLoading, viewLoading);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when one lookup returned null. The resource name of the missing view turns a
      // layout mismatch into a clear failure during inflation.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupViews() {
   }

   @Override
   public final void setupListeners() {
      ((CameraBinding) this.getBinding()).cameraView.setAudio(Audio.OFF);
      // The loading indicator is an animated GIF in imgLoading. TakePictureClick reads its
      // visibility to ignore taps during a capture.
      Glide.with(this).asGif().load(R.drawable.ic_loading).into(((CameraBinding) this.getBinding()).imgLoading);
      CameraBinding binding = (CameraBinding) this.getBinding();
      // The listener is given this activity, so it can update the screen when the preview reports
      // events.
      CameraEventListener listener = new CameraEventListener(this);
      binding.cameraView.addCameraListener(listener);
   }

   @Override
   public final void setupObservers() {
      CameraBinding binding = (CameraBinding) this.getBinding();
      ImageView imgDetect = binding.imgDetect;
      // Both click handlers receive the binding rather than the activity, so they read and change
      // the shared camera view and icons directly.
      Intrinsics.checkNotNullExpressionValue(imgDetect, "imgDetect");
      ViewExtensions.onClick(imgDetect, new TakePictureClick(binding));
      ImageView imgFlash = binding.imgFlash;
      Intrinsics.checkNotNullExpressionValue(imgFlash, "imgFlash");
      ViewExtensions.onClick(imgFlash, new FlashToggleClick(binding));
      ViewClickListener cancelListener = new ViewClickListener(this, 2);
      binding.imgCancel.setOnClickListener(cancelListener);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      // Permissions are checked again from the live state rather than from grantResults. If they
      // are still missing, the dialog is shown with an action that finishes this screen; otherwise
      // the preview opens.
      if (!StampUtils.hasPermissions(this, permissions)) {
         // The action the permission dialog receives. Running it closes the camera screen.
         final class FinishAction extends LambdaBase implements Function0 {
            @Override
            public Object invoke() {
               this.invokeInternal();
               return Unit.INSTANCE;
            }

            public final void invokeInternal() {
               CameraActivity.this.finish();
            }

            public FinishAction() {
               super(0);
            }
         }
         StampUtils.showPermissionDialog(this, new FinishAction());
      } else {
         ((CameraBinding) this.getBinding()).cameraView.open();
      }

      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public final void onStart() {
      PackageManager packageManager = this.getPackageManager();
      // Either a back or a front camera is enough. With neither, the screen only shows a toast and
      // never requests permissions or opens the preview.
      if (packageManager.hasSystemFeature("android.hardware.camera")
              || packageManager.hasSystemFeature("android.hardware.camera.front")) {
         String[] required = this.permissions;
         if (!StampUtils.hasPermissions(this, required)) {
            // Request code 1001 tags this request. The answer arrives in
            // onRequestPermissionsResult, which opens the camera there instead of here.
            ActivityCompat.requestPermissions(this, required, 1001);
         } else {
            ((CameraBinding) this.getBinding()).cameraView.open();
         }
      } else {
         this.toast(this.getString(R.string.camera_is_not_available));
      }

      super.onStart();
   }

   @Override
   public final void onStop() {
      CameraBinding binding = (CameraBinding) this.getBinding();
      // The flash is forced off and the icon reset before closing. When the screen returns, the
      // torch starts off and the icon agrees with it, which FlashToggleClick relies on when it
      // reads the current flash.
      Flash flashOff = Flash.OFF;
      CameraView cameraView = binding.cameraView;
      cameraView.setFlash(flashOff);
      binding.imgFlash.setImageResource(R.drawable.ic_flash);
      // Closing here balances the open done in onStart or in the permission result, and releases
      // the camera while the screen is stopped.
      cameraView.close();
      super.onStop();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int marker) {
         this();
      }
   }
}
