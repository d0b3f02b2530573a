/*
 * Adds no views and no logic: the constructor hands all twelve views on to
 * ActivityDetectionBinding in the same order.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.otaliastudios.cameraview.CameraView;

/** {@link ActivityDetectionBinding} under the name DetectionActivity builds it by. */
public final class DetectionBinding extends ActivityDetectionBinding {
    /**
     * Several parameters share a type, such as the five ImageViews, so swapped arguments still
     * compile but bind the wrong views.
     */
    public DetectionBinding(ConstraintLayout root, CameraView cameraView, ConstraintLayout clGallery, ConstraintLayout clTips, FrameLayout flBannerAd, ImageView imgCancel, ImageView imgDetect, ImageView imgFlash, ImageView imgFrame, ImageView imgLoading, TextView tvDetectMessage, View viewLoading) {
        super(root, cameraView, clGallery, clTips, flBannerAd, imgCancel, imgDetect, imgFlash, imgFrame, imgLoading, tvDetectMessage, viewLoading);
    }
}
