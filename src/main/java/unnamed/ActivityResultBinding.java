/*
 * Holds the result screen's views: the results list with its progress bar, the empty and error
 * panels with a retry text, the back and detect-again cards, and the banner-ad frame. The
 * constructor stores the nine references as given and checks none of them, so they must come from
 * one inflated layout. getRoot returns the root ConstraintLayout that the activity displays.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_result, built by ResultActivity.inflateBinding. */
public final class ActivityResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clError;
    public final CardView cvBack;
    public final CardView cvDetectAgain;
    public final FrameLayout flBannerAd;
    public final ProgressBar pbResults;
    public final RecyclerView rvResults;
    public final TextView tvRetry;

    public ActivityResultBinding(ConstraintLayout root, ConstraintLayout clEmpty, ConstraintLayout clError, CardView cvBack, CardView cvDetectAgain, FrameLayout flBannerAd, ProgressBar pbResults, RecyclerView rvResults, TextView tvRetry) {
        this.root = root;
        this.clEmpty = clEmpty;
        this.clError = clError;
        this.cvBack = cvBack;
        this.cvDetectAgain = cvDetectAgain;
        this.flBannerAd = flBannerAd;
        this.pbResults = pbResults;
        this.rvResults = rvResults;
        this.tvRetry = tvRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
