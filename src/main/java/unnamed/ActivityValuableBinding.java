/*
 * Holds the valuable-stamps screen's views: the stamp list, its progress bar, the error panel, the
 * back card and the banner-ad frame. The constructor stores the six references it is given without
 * lookup or checks, so they must all come from the same inflated layout. getRoot returns the root
 * ConstraintLayout to display.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_valuable, built by ValuableStampActivity.inflateBinding. */
public final class ActivityValuableBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clError;
    public final CardView cvBack;
    public final FrameLayout flBannerAd;
    public final ProgressBar pbValuable;
    public final RecyclerView rvStamps;

    public ActivityValuableBinding(ConstraintLayout root, ConstraintLayout clError, CardView cvBack, FrameLayout flBannerAd, ProgressBar pbValuable, RecyclerView rvStamps) {
        this.root = root;
        this.clError = clError;
        this.cvBack = cvBack;
        this.flBannerAd = flBannerAd;
        this.pbValuable = pbValuable;
        this.rvStamps = rvStamps;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
