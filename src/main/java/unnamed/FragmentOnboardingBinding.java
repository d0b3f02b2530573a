/*
 * Inflates the onboarding page layout and keeps its picture, title, message and banner frame.
 * inflate makes the view tree, attaches it if asked, then fills each field by looking up its id.
 * The constructor on its own stores views without any checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.vision.stampsnap.identifier.R;

/** View binding of {@code R.layout.fragment_onboarding}, shared by the three onboarding pages. */
public final class FragmentOnboardingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgPicture;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final FrameLayout flBannerAd;

    public FragmentOnboardingBinding(ConstraintLayout rootView, ImageView imgPicture, TextView tvTitle, TextView tvMessage, FrameLayout flBannerAd) {
        this.rootView = rootView;
        this.imgPicture = imgPicture;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.flBannerAd = flBannerAd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the layout; a missing view fails with its id, as the generated bindings do. */
    public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params, while the add stays under this method's control.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
        // Each id must name a view of the type its parameter expects.
        return new FragmentOnboardingBinding((ConstraintLayout) root, BindingViews.require(root, R.id.imgPicture), BindingViews.require(root, R.id.tvTitle), BindingViews.require(root, R.id.tvMessage), BindingViews.require(root, R.id.flBannerAd));
    }
}
