/*
 * Keeps the articles screen's views in public final fields assigned once by the constructor.
 * getRoot returns the outer ConstraintLayout that is also exposed as root, the top view that the
 * ViewBinding contract requires.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_articles, built by ArticlesActivity.inflateBinding. */
public final class ActivityArticlesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clError;
    public final CardView cvBack;
    public final FrameLayout flBannerAd;
    public final ProgressBar pbExplore;
    public final RecyclerView rvArticles;
    public final TextView tvRetry;

    /**
     * Arguments are stored without checks, so a null or misordered view is kept as given and only
     * fails when a caller uses that field.
     */
    public ActivityArticlesBinding(ConstraintLayout root, ConstraintLayout clError, CardView cvBack, FrameLayout flBannerAd, ProgressBar pbExplore, RecyclerView rvArticles, TextView tvRetry) {
        this.root = root;
        this.clError = clError;
        this.cvBack = cvBack;
        this.flBannerAd = flBannerAd;
        this.pbExplore = pbExplore;
        this.rvArticles = rvArticles;
        this.tvRetry = tvRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
