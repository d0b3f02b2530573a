/*
 * Holds the views of the settings layout so the screen can reach them without lookups by id: the
 * constructor stores each view once in a final public field, nothing reassigns them, and getRoot
 * returns the top ConstraintLayout that holds the rest.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of {@code R.layout.fragment_setting}. */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clPremium;
    public final FrameLayout flBannerAd;
    public final LinearLayout llCountdown;
    public final LinearLayout llLanguage;
    public final LinearLayout llPolicy;
    public final LinearLayout llRate;
    public final LinearLayout llReview;
    public final LinearLayout llTerm;
    public final TextView tvCountDown;
    public final View viewLine;
    public final View viewLine1;
    public final View viewLine3;

    /**
     * Looks nothing up itself, so every argument must come from one inflation of the same layout;
     * the three plain View parameters share a type, so only their order keeps viewLine, viewLine1
     * and viewLine3 apart.
     */
    public SettingBinding(ConstraintLayout rootView, ConstraintLayout clPremium, FrameLayout flBannerAd, LinearLayout llCountdown, LinearLayout llLanguage, LinearLayout llPolicy, LinearLayout llRate, LinearLayout llReview, LinearLayout llTerm, TextView tvCountDown, View viewLine, View viewLine1, View viewLine3) {
        this.rootView = rootView;
        this.clPremium = clPremium;
        this.flBannerAd = flBannerAd;
        this.llCountdown = llCountdown;
        this.llLanguage = llLanguage;
        this.llPolicy = llPolicy;
        this.llRate = llRate;
        this.llReview = llReview;
        this.llTerm = llTerm;
        this.tvCountDown = tvCountDown;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine3 = viewLine3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
