/*
 * Holds the camera screen's views as one object built from their layout. Screen code and
 * CameraEventListener reach the preview, the ad slot, the buttons and the loading overlay through
 * fields instead of looking them up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

/** Views of R.layout.activity_camera that CameraActivity keeps. */
public final class CameraBinding implements ActivityBinding {
    private final ConstraintLayout rootView;
    public final CameraView cameraView;
    public final FrameLayout flBannerAd;
    public final ImageView imgCancel;
    public final ImageView imgDetect;
    public final ImageView imgFlash;
    public final ImageView imgLoading;
    /**
     * Shown and hidden together with imgLoading by CameraEventListener, covering the screen while
     * a picture is being saved.
     */
    public final View viewLoading;

    /**
     * Four ImageView parameters follow each other, so two swapped arguments still compile but bind
     * the wrong views; callers must keep this order.
     */
    public CameraBinding(ConstraintLayout rootView, CameraView cameraView, FrameLayout flBannerAd, ImageView imgCancel,
                         ImageView imgDetect, ImageView imgFlash, ImageView imgLoading, View viewLoading) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.flBannerAd = flBannerAd;
        this.imgCancel = imgCancel;
        this.imgDetect = imgDetect;
        this.imgFlash = imgFlash;
        this.imgLoading = imgLoading;
        this.viewLoading = viewLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
