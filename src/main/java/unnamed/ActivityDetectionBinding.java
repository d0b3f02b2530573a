/*
 * Holds the views of the detection screen in public final fields, so the screen's code reaches
 * each one without a lookup. The constructor only stores the twelve references it is given. It
 * finds and checks nothing, so whoever builds it must pass views from the same inflated layout.
 * getRoot hands the ViewBinding interface the root ConstraintLayout, which is the view the
 * activity shows.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;

/** View binding of activity_detection, built by DetectionActivity.inflateBinding (also named DetectionBinding). */
public class ActivityDetectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CameraView cameraView;
    public final ConstraintLayout clGallery;
    public final ConstraintLayout clTips;
    public final FrameLayout flBannerAd;
    public final ImageView imgCancel;
    public final ImageView imgDetect;
    public final ImageView imgFlash;
    public final ImageView imgFrame;
    public final ImageView imgLoading;
    public final TextView tvDetectMessage;
    public final View viewLoading;

    public ActivityDetectionBinding(ConstraintLayout root, CameraView cameraView, ConstraintLayout clGallery, ConstraintLayout clTips, FrameLayout flBannerAd, ImageView imgCancel, ImageView imgDetect, ImageView imgFlash, ImageView imgFrame, ImageView imgLoading, TextView tvDetectMessage, View viewLoading) {
        this.root = root;
        this.cameraView = cameraView;
        this.clGallery = clGallery;
        this.clTips = clTips;
        this.flBannerAd = flBannerAd;
        this.imgCancel = imgCancel;
        this.imgDetect = imgDetect;
        this.imgFlash = imgFlash;
        this.imgFrame = imgFrame;
        this.imgLoading = imgLoading;
        this.tvDetectMessage = tvDetectMessage;
        this.viewLoading = viewLoading;
    }

    /**
     * Returns the root stored at construction, so repeated calls give the same view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
