/*
 * Builds and holds the favorites screen's views. inflate creates the layout, attaches it to the
 * parent only when asked, and looks up each view by id to fill the fields. getRoot returns the
 * root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.vision.stampsnap.identifier.R;

/** View binding of {@code R.layout.fragment_favorite}. */
public final class FragmentFavoriteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clPremiumButton;
    public final ImageView imgPremium;
    public final TabLayout tlFavorite;
    public final ViewPager2 vpFavorite;
    public final FrameLayout flBannerAd;

    public FragmentFavoriteBinding(ConstraintLayout rootView, ConstraintLayout clPremiumButton, ImageView imgPremium, TabLayout tlFavorite, ViewPager2 vpFavorite, FrameLayout flBannerAd) {
        this.rootView = rootView;
        this.clPremiumButton = clPremiumButton;
        this.imgPremium = imgPremium;
        this.tlFavorite = tlFavorite;
        this.vpFavorite = vpFavorite;
        this.flBannerAd = flBannerAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout; a missing view fails with its id, as the generated bindings do. */
    public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root the parent's layout params without adding
        // it yet. That makes the addView below the only attach.
        View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        // Each looked-up view goes into a typed parameter, so every id must name a view of that
        // type.
        return new FragmentFavoriteBinding((ConstraintLayout) root, BindingViews.require(root, R.id.clPremiumButton), BindingViews.require(root, R.id.imgPremium), BindingViews.require(root, R.id.tlFavorite), BindingViews.require(root, R.id.vpFavorite), BindingViews.require(root, R.id.flBannerAd));
    }
}
