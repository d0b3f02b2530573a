/*
 * Holds the onboarding screen's pager, its dots indicator and the next and skip controls, exactly
 * as passed to the constructor. The constructor stores them without lookup or checks. getRoot
 * returns the root ConstraintLayout for the activity to show.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding of {@code R.layout.activity_onboarding}. */
public final class ActivityOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DotsIndicator dotIndicator;
    public final ImageView imgNext;
    public final TextView tvSkip;
    public final ViewPager2 vpOnboarding;

    public ActivityOnboardingBinding(ConstraintLayout rootView, DotsIndicator dotIndicator, ImageView imgNext, TextView tvSkip, ViewPager2 vpOnboarding) {
        this.rootView = rootView;
        this.dotIndicator = dotIndicator;
        this.imgNext = imgNext;
        this.tvSkip = tvSkip;
        this.vpOnboarding = vpOnboarding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
