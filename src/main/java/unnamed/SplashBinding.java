/*
 * Holds the views of the splash layout as final public fields that the constructor sets once, with
 * getRoot giving the top ConstraintLayout that contains them all.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of {@code R.layout.activity_splash}. */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flBannerAd;
    public final ImageView imgLauncher;
    public final LottieAnimationView lavLoading;
    public final LottieAnimationView lavProgress;
    public final TextView tvAppName;

    /**
     * The two LottieAnimationView parameters share one type, so only their order keeps lavLoading
     * and lavProgress apart.
     */
    public SplashBinding(ConstraintLayout rootView, FrameLayout flBannerAd, ImageView imgLauncher, LottieAnimationView lavLoading, LottieAnimationView lavProgress, TextView tvAppName) {
        this.rootView = rootView;
        this.flBannerAd = flBannerAd;
        this.imgLauncher = imgLauncher;
        this.lavLoading = lavLoading;
        this.lavProgress = lavProgress;
        this.tvAppName = tvAppName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
