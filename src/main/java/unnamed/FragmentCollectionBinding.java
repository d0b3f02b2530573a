/*
 * Holds the collection screen's views as public final fields: a TabLayout and a ViewPager2 that
 * page between collections, several text views, the premium button and a banner frame. The
 * constructor stores each view unchanged, and getRoot returns the top ConstraintLayout.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of {@code R.layout.fragment_collection}. */
public final class FragmentCollectionBinding implements ViewBinding {
    /**
     * Public here, unlike the private root of the dialog bindings, so callers may read it directly
     * as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout clPremiumButton;
    public final FrameLayout flBannerAd;
    public final ImageView imgPremium;
    public final TabLayout tlCollections;
    public final TextView tvCount;
    public final TextView tvCountry;
    public final TextView tvTitleCountry;
    public final TextView tvTitleStamps;
    public final TextView tvValue;
    public final ViewPager2 vpCollection;

    /**
     * Five TextViews are passed in a row. Passing them out of order compiles but puts text in the
     * wrong places.
     */
    public FragmentCollectionBinding(ConstraintLayout rootView, ConstraintLayout clPremiumButton, FrameLayout flBannerAd, ImageView imgPremium, TabLayout tlCollections, TextView tvCount, TextView tvCountry, TextView tvTitleCountry, TextView tvTitleStamps, TextView tvValue, ViewPager2 vpCollection) {
        this.rootView = rootView;
        this.clPremiumButton = clPremiumButton;
        this.flBannerAd = flBannerAd;
        this.imgPremium = imgPremium;
        this.tlCollections = tlCollections;
        this.tvCount = tvCount;
        this.tvCountry = tvCountry;
        this.tvTitleCountry = tvTitleCountry;
        this.tvTitleStamps = tvTitleStamps;
        this.tvValue = tvValue;
        this.vpCollection = vpCollection;
    }

    /**
     * Narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
