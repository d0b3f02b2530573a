/*
 * Holds every view of the home screen as public final fields. These include two lists with their
 * progress bars and error layouts, a search field, action cards, premium areas, a countdown row
 * and a second banner frame. The constructor only stores the nineteen views it receives, and
 * getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.fragment_home}. */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Public, so callers can skip getRoot; both give the same object.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clError;
    public final ConstraintLayout clErrorValuable;
    public final ConstraintLayout clPremium;
    public final ConstraintLayout clPremiumButton;
    public final CardView cvIdentify;
    public final CardView cvShareApp;
    public final EditText edtSearch;
    public final FrameLayout flBannerAdSecond;
    public final ImageView imgPremium;
    public final LinearLayout llCountdown;
    public final ProgressBar pbExplore;
    public final ProgressBar pbValuable;
    public final RecyclerView rvExplore;
    public final RecyclerView rvValuable;
    public final TextView tvCountDown;
    public final TextView tvExploreAll;
    public final TextView tvValuable;
    public final TextView tvValuableAll;

    /**
     * Many of the nineteen arguments share a type: four ConstraintLayouts, two CardViews, two
     * ProgressBars, two RecyclerViews and four TextViews. Any swap of same-type arguments compiles
     * and binds the wrong view. For example, passing pbValuable where pbExplore goes makes the
     * pbExplore field point at the other list's bar.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, ConstraintLayout clError, ConstraintLayout clErrorValuable, ConstraintLayout clPremium, ConstraintLayout clPremiumButton, CardView cvIdentify, CardView cvShareApp, EditText edtSearch, FrameLayout flBannerAdSecond, ImageView imgPremium, LinearLayout llCountdown, ProgressBar pbExplore, ProgressBar pbValuable, RecyclerView rvExplore, RecyclerView rvValuable, TextView tvCountDown, TextView tvExploreAll, TextView tvValuable, TextView tvValuableAll) {
        this.rootView = rootView;
        this.clError = clError;
        this.clErrorValuable = clErrorValuable;
        this.clPremium = clPremium;
        this.clPremiumButton = clPremiumButton;
        this.cvIdentify = cvIdentify;
        this.cvShareApp = cvShareApp;
        this.edtSearch = edtSearch;
        this.flBannerAdSecond = flBannerAdSecond;
        this.imgPremium = imgPremium;
        this.llCountdown = llCountdown;
        this.pbExplore = pbExplore;
        this.pbValuable = pbValuable;
        this.rvExplore = rvExplore;
        this.rvValuable = rvValuable;
        this.tvCountDown = tvCountDown;
        this.tvExploreAll = tvExploreAll;
        this.tvValuable = tvValuable;
        this.tvValuableAll = tvValuableAll;
    }

    /**
     * Narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
