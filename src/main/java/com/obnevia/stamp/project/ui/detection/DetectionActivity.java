/*
 * Runs the stamp detection screen, which shows a live camera preview, takes a photo or picks one
 * from the gallery, and sends the image through a square uCrop step before opening ResultActivity.
 * onStart checks for camera hardware and the runtime permissions, then opens the camera.
 * onRequestPermissionsResult does the same once permission arrives, and onStop closes the camera
 * again. While loading, imgLoading is visible, and the capture and gallery handlers read that
 * visibility as a busy flag. pendingUri links startCrop to the temp-file cleanup in
 * onActivityResult and onDestroy.
 */
package com.obnevia.stamp.project.ui.detection;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.ads.InterstitialAdManager;
import com.bumptech.glide.Glide;
import com.obnevia.stamp.project.ui.base.BaseActivity;
import com.obnevia.stamp.project.ui.result.ResultActivity;
import com.obnevia.stamp.project.utils.Pref;
import com.obnevia.stamp.project.utils.StampUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Flash;
import com.vision.stampsnap.identifier.R;
import com.yalantis.ucrop.UCropActivity;

import kotlinx.coroutines.flow.Flow;

import unnamed.ClickUtils;
import unnamed.CoroutineUtils;
import unnamed.CropOptions;
import unnamed.DetectionBinding;
import unnamed.DetectionCameraListener;
import unnamed.ImageLoader;
import unnamed.KProperty;
import unnamed.NoArgFunction;
import kotlin.jvm.functions.Function1;
import unnamed.PermissionRequester;
import unnamed.PickImageCallback;
import unnamed.PickImageContract;
import unnamed.PreferenceDelegate;
import unnamed.AdManagerProvider;
import unnamed.UnitValue;
import unnamed.ViewFinder;

/**
 * BaseActivity is parameterised with DetectionBinding, which inflateBinding builds. The
 * setupViews, setupObservers and setupListeners overrides fill in the base class hooks; getBinding
 * returns that binding.
 */
public final class DetectionActivity extends BaseActivity<DetectionBinding> {

    static {
        new Companion(0);
    }

    /**
     * The source URI last passed to startCrop. It is null until startCrop runs, and it is passed
     * to ImageLoader.deleteTempFile after every activity result and on destroy.
     */
    public Uri pendingUri;
    /**
     * Chosen once per instance by API level. On 33 and above it holds two entries, camera and
     * READ_MEDIA_IMAGES. Below that it holds three: camera plus the legacy write and read storage
     * permissions. onStart checks and requests the whole array together.
     */
    public final String[] requiredPermissions;
    public final ActivityResultLauncher<Intent> pickImageLauncher;

    public DetectionActivity() {
        requiredPermissions = (Build.VERSION.SDK_INT >= 33)
                ? new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

        // Registered while the activity is being built, because AndroidX only accepts result
        // registrations before the activity reaches STARTED. PickImageCallback receives this
        // activity along with the picked result.
        pickImageLauncher = registerForActivityResult(
                new PickImageContract(),
                new PickImageCallback(this)
        );
    }

    /**
     * Starts uCrop on the given image with a forced 1:1 aspect ratio and an output capped at 512
     * px a side. The result comes back to onActivityResult under request code 69.
     */
    public final void startCrop(Uri uri) {
        pendingUri = uri;

        // Options for the uCrop screen
        Bundle options = new CropOptions().bundle;
        // Lets the user zoom in up to three times.
        options.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 3.0f);
        options.putInt("com.yalantis.ucrop.DimmedLayerColor", Color.BLACK);
        // A grid colour of 0 is fully transparent and the frame stroke width is 0, so neither the
        // grid lines nor the crop frame are drawn.
        options.putInt("com.yalantis.ucrop.CropGridColor", 0);
        options.putInt("com.yalantis.ucrop.CropFrameStrokeWidth", 0);

        // uCrop writes the cropped image to this URI, and onActivityResult later reads it back
        // from the result intent.
        Uri outputUri = ImageLoader.createOutputUri(this);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", uri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
        // The options are merged after the input and output URIs, and the aspect and size keys are
        // put after the merge. Any key the options share with those later puts is therefore
        // overridden.
        bundle.putAll(options);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 1.0f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 1.0f);
        // The cropped result is scaled down until neither side exceeds 512. With the 1:1 ratio, a
        // 2000×2000 crop region comes out as 512×512.
        bundle.putInt("com.yalantis.ucrop.MaxSizeX", 512);
        bundle.putInt("com.yalantis.ucrop.MaxSizeY", 512);

        intent.setClass(this, UCropActivity.class);
        intent.putExtras(bundle);
        // Request code 69 must match the check in onActivityResult, or the cropped image is never
        // opened.
        startActivityForResult(intent, 69);
    }

    /**
     * Inflates layout_tips and builds a centred dialog from it. Before use it checks that
     * imageView, imgCancel and tvTitle exist; otherwise it throws a NullPointerException naming
     * the first missing id.
     */
    public final void showTipsDialog() {
        final Dialog dialog = new Dialog(this);

        // Inflate the tips layout and make sure its required views are present
        View tipsView = getLayoutInflater().inflate(
                R.layout.layout_tips,
                getBinding().root,
                false
        );
        // missingId always names the view currently being looked up. After a failed lookup it
        // still holds that id, so if imgCancel is absent the exception reports imgCancel.
        int missingId = R.id.imageView;
        if (ViewFinder.findChildViewById(R.id.imageView, tipsView) != null) {
            missingId = R.id.imgCancel;
            ImageView imgCancel = (ImageView) ViewFinder.findChildViewById(R.id.imgCancel, tipsView);
            if (imgCancel != null) {
                missingId = R.id.tvTitle;
                if (ViewFinder.findChildViewById(R.id.tvTitle, tipsView) != null) {
                    // The root of layout_tips must be a CardView, or this cast throws
                    // ClassCastException.
                    CardView tipsRoot = (CardView) tipsView;
                    ClickUtils.setOnClick(
                            imgCancel, new Function1() {
                                @Override
                                public Object invoke(Object view) {
                                    dialog.cancel();
                                    return UnitValue.INSTANCE;
                                }
                            }
                    );

                    dialog.setContentView(tipsRoot);
                    // The dialog can be closed three ways: the imgCancel button, a touch outside,
                    // or the back key.
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.CENTER_HORIZONTAL);
                        // A transparent window background leaves only the card itself visible
                        // instead of the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setWindowAnimations(R.style.PopUpAnimation);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setAttributes(window != null ? window.getAttributes() : null);
                    }
                    dialog.show();
                    return;
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String resourceName = tipsView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Switches the screen between its busy and idle states. INVISIBLE rather than GONE keeps
     * imgFrame's space in the layout, so nothing shifts while loading. imgLoading's visibility is
     * also the busy flag read by the capture and gallery handlers.
     */
    public final void setLoading(boolean isLoading) {
        DetectionBinding binding = getBinding();
        binding.imgLoading.setVisibility(
                isLoading ? View.VISIBLE : View.GONE
        );
        binding.viewLoading.setVisibility(
                isLoading ? View.VISIBLE : View.GONE
        );
        binding.imgFrame.setVisibility(
                isLoading ? View.INVISIBLE : View.VISIBLE
        );
        binding.tvDetectMessage.setText(
                isLoading ?
                        getString(R.string.detect_waiting) :
                        getString(R.string.detect_message)
        );
    }

    /**
     * Only a successful uCrop result (code 69) with data goes on to ResultActivity. The temp-file
     * cleanup and setLoading(false) after the if run for every result, so a cancelled crop also
     * returns the screen to idle.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK &&
                requestCode == 69 &&
                data != null
        ) {
            // The output URI is read back from the result intent under the same uCrop key used
            // when starting the crop.
            Uri uri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (uri != null) {
                // The NoArgFunction passed here is what opens ResultActivity. It runs only when
                // the interstitial manager invokes it.
                AdManagerProvider.get(InterstitialAdManager.Companion).showThenRun(this,
                        new NoArgFunction() {
                            public final void openResult() {
                                String uriString = uri.toString();
                                Intent intent = new Intent(DetectionActivity.this, ResultActivity.class);
                                // The extra stored under "bitmap" is the URI string, not image
                                // data, so it is a String extra.
                                intent.putExtra("bitmap", uriString);
                                DetectionActivity.this.startActivity(intent);
                            }

                            @Override
                            public Object invoke() {
                                openResult();
                                return UnitValue.INSTANCE;
                            }
                        });
            }
        }
        // Deletes the file behind pendingUri, the crop input, whether or not the crop succeeded.
        ImageLoader.deleteTempFile(this.pendingUri);
        setLoading(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        // Also runs the cleanup here, in case the activity is destroyed before any crop result
        // arrives.
        ImageLoader.deleteTempFile(this.pendingUri);
        super.onDestroy();
    }

    /**
     * Handles any request code. It checks the permissions reported in this callback rather than
     * requiredPermissions. If StampUtils.hasPermissions reports them not held, a dialog is shown
     * whose callback finishes the activity; otherwise it follows the same granted path as onStart.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        if (!StampUtils.hasPermissions(this, permissions)) {
            StampUtils.showPermissionDialog(
                    this, new NoArgFunction() {
                        public final void finishActivity() {
                            finish();
                        }

                        @Override
                        public Object invoke() {
                            finishActivity();
                            return UnitValue.INSTANCE;
                        }
                    }
            );
        } else {
            getBinding().cameraView.open();
            Pref pref = Pref.INSTANCE;
            KProperty<Object>[] properties = Pref.properties;
            // properties[1] is the property handle the preference delegate needs, as Kotlin
            // delegated accessors take an owner and a property. The tips dialog opens only while
            // the stored value is false, and true is then written back. After that, tips appear
            // only through clTips.
            KProperty<Object> property = properties[1];
            PreferenceDelegate showTipsPreference = Pref.showTipsPref;
            if (!(Boolean) showTipsPreference.getValue(pref, property)) {
                showTipsDialog();
                showTipsPreference.setValue(pref, properties[1], Boolean.TRUE);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onStart() {
        PackageManager packageManager = getPackageManager();
        // Either a back or a front camera is enough. Without one, only a toast is shown and the
        // camera is never opened.
        if (packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front")) {
            if (!StampUtils.hasPermissions(this, this.requiredPermissions)) {
                // The answer arrives in onRequestPermissionsResult with request code 1001, and the
                // camera is opened there instead.
                PermissionRequester.requestPermissions(
                        this,
                        this.requiredPermissions,
                        1001
                );
            } else {
                // The camera is opened on every start once permissions are held, matching the
                // close in onStop.
                getBinding().cameraView.open();
                Pref pref = Pref.INSTANCE;
                KProperty<Object>[] properties = Pref.properties;
                KProperty<Object> property = properties[1];
                PreferenceDelegate showTipsPreference = Pref.showTipsPref;
                if (!(Boolean) showTipsPreference.getValue(pref, property)) {
                    showTipsDialog();
                    showTipsPreference.setValue(pref, properties[1], Boolean.TRUE);
                }
            }
        } else {
            toast(getString(R.string.camera_is_not_available));
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        CameraView cameraView = getBinding().cameraView;
        // Flash is forced off before closing, so the torch does not stay lit after the activity
        // leaves the screen, and the button shows it off.
        cameraView.setFlash(Flash.OFF);
        getBinding().imgFlash.setImageResource(R.drawable.ic_flash);
        // Releases the camera whenever the activity is no longer visible. onStart opens it again.
        cameraView.close();
        super.onStop();
    }

    @Override
    public final void setupViews() {
        // purchasedFlow is combined with PremiumListenerCoroutine and launched in this activity's
        // lifecycle scope. Purchase updates reach the listener while that scope is active.
        Flow purchasedFlow = StampUtils.purchasedFlow;
        PremiumListenerCoroutine listener = new PremiumListenerCoroutine(this, null);
        CoroutineUtils.launchIn(
                new kotlinx.coroutines.flow.c(listener, purchasedFlow), CoroutineUtils.getLifecycleScope(this)
        );
    }

    @Override
    public final void setupObservers() {
        final DetectionBinding binding = getBinding();
        ClickUtils.setOnClick(
                binding.imgDetect, new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        // While imgLoading is visible, taps are ignored, so a second capture
                        // cannot start during processing.
                        if (binding.imgLoading.getVisibility() != View.VISIBLE) {
                            // The capture is queued on the camera engine; DetectionCameraListener
                            // receives the picture.
                            binding.cameraView.takePicture();
                        }
                        return UnitValue.INSTANCE;
                    }
                }
        );
        ClickUtils.setOnClick(
                binding.clGallery, new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        if (binding.imgLoading.getVisibility() != View.VISIBLE) {
                            // Opens the system picker for external images. The result goes through
                            // pickImageLauncher to PickImageCallback.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            pickImageLauncher.launch(intent);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
        );
        // The tips button ignores the stored preference and always opens the dialog.
        binding.clTips.setOnClickListener(view -> showTipsDialog());
        ClickUtils.setOnClick(
                binding.imgFlash, new Function1() {
                    @Override
                    public Object invoke(Object view) {
                        CameraView cameraView = binding.cameraView;
                        Flash flash = cameraView.getFlash();
                        // TORCH turns OFF, and any other mode switches to TORCH. The icon is then
                        // chosen from the mode read back from the camera, so it reflects what the
                        // camera actually holds.
                        cameraView.setFlash(flash == Flash.TORCH ? Flash.OFF : Flash.TORCH);
                        binding.imgFlash.setImageResource(
                                cameraView.getFlash() == Flash.TORCH ?
                                        R.drawable.ic_flash_on :
                                        R.drawable.ic_flash
                        );
                        return UnitValue.INSTANCE;
                    }
                }
        );
        binding.imgCancel.setOnClickListener(view -> finish());
    }

    @Override
    public final void setupListeners() {
        // Audio is turned off, and requiredPermissions contains no microphone permission.
        getBinding().cameraView.setAudio(Audio.OFF);
        // The loading GIF is loaded once here; setLoading only toggles its visibility afterwards.
        Glide.with(this).asGif().load(R.drawable.ic_loading)
                .into(getBinding().imgLoading);
        getBinding().cameraView.addCameraListener(new DetectionCameraListener(this));
    }

    @Override
    public final DetectionBinding inflateBinding(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_detection, null, false);
        // Bind every view of the layout, reporting the first one that is missing
        int missingId = R.id.cameraView;
        CameraView cameraView = (CameraView) ViewFinder.findChildViewById(R.id.cameraView, rootView);
        if (cameraView != null) {
            // clDetect, clToolBar, imgGallery and imgTips must exist, but they are only checked
            // and are not stored in the binding.
            missingId = R.id.clDetect;
            if (ViewFinder.findChildViewById(R.id.clDetect, rootView) != null) {
                missingId = R.id.clGallery;
                ConstraintLayout clGallery = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clGallery, rootView);
                if (clGallery != null) {
                    missingId = R.id.clTips;
                    ConstraintLayout clTips = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clTips, rootView);
                    if (clTips != null) {
                        missingId = R.id.clToolBar;
                        if (ViewFinder.findChildViewById(R.id.clToolBar, rootView) != null) {
                            missingId = R.id.flBannerAd;
                            FrameLayout flBannerAd = (FrameLayout) ViewFinder.findChildViewById(R.id.flBannerAd, rootView);
                            if (flBannerAd != null) {
                                missingId = R.id.imgCancel;
                                ImageView imgCancel = (ImageView) ViewFinder.findChildViewById(R.id.imgCancel, rootView);
                                if (imgCancel != null) {
                                    missingId = R.id.imgDetect;
                                    ImageView imgDetect = (ImageView) ViewFinder.findChildViewById(R.id.imgDetect, rootView);
                                    if (imgDetect != null) {
                                        missingId = R.id.imgFlash;
                                        ImageView imgFlash = (ImageView) ViewFinder.findChildViewById(R.id.imgFlash, rootView);
                                        if (imgFlash != null) {
                                            missingId = R.id.imgFrame;
                                            ImageView imgFrame = (ImageView) ViewFinder.findChildViewById(R.id.imgFrame, rootView);
                                            if (imgFrame != null) {
                                                missingId = R.id.imgGallery;
                                                if (ViewFinder.findChildViewById(R.id.imgGallery, rootView) != null) {
                                                    missingId = R.id.imgLoading;
                                                    ImageView imgLoading = (ImageView) ViewFinder.findChildViewById(R.id.imgLoading, rootView);
                                                    if (imgLoading != null) {
                                                        missingId = R.id.imgTips;
                                                        if (ViewFinder.findChildViewById(R.id.imgTips, rootView) != null) {
                                                            missingId = R.id.tvDetectMessage;
                                                            TextView tvDetectMessage = (TextView) ViewFinder.findChildViewById(R.id.tvDetectMessage, rootView);
                                                            if (tvDetectMessage != null) {
                                                                missingId = R.id.viewLoading;
                                                                View viewLoading = ViewFinder.findChildViewById(R.id.viewLoading, rootView);
                                                                if (viewLoading != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    return new DetectionBinding((ConstraintLayout) rootView, cameraView,
                                                                            clGallery, clTips, flBannerAd, imgCancel, imgDetect,
                                                                            imgFlash, imgFrame, imgLoading, tvDetectMessage, viewLoading);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first view of the chain that was missing, using its resource name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
}
