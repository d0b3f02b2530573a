/*
 * Keeps the official-collection screen's views in public final fields set once by the constructor.
 * getRoot returns the outer ConstraintLayout, which is also exposed as root. The two banner slots
 * are separate fields, so callers choose flBannerAd or flSubBannerAd by name.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_collection_official, built by OfficialCollectionsActivity.inflateBinding. */
public final class ActivityCollectionOfficialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clToolBar;
    public final CardView cvBack;
    public final FrameLayout flBannerAd;
    public final FrameLayout flSubBannerAd;
    public final ImageView imgThumb;
    public final NestedScrollView nsvCollection;
    public final RecyclerView rvCollection;
    public final TextView tvCollectionName;
    public final TextView tvContent;
    public final TextView tvName;

    /**
     * Eleven arguments are stored in order without checks. Several share a type: two FrameLayouts,
     * three TextViews and two ConstraintLayouts besides root. A misordered call therefore still
     * compiles and binds the wrong views.
     */
    public ActivityCollectionOfficialBinding(ConstraintLayout root, ConstraintLayout clToolBar, CardView cvBack, FrameLayout flBannerAd, FrameLayout flSubBannerAd, ImageView imgThumb, NestedScrollView nsvCollection, RecyclerView rvCollection, TextView tvCollectionName, TextView tvContent, TextView tvName) {
        this.root = root;
        this.clToolBar = clToolBar;
        this.cvBack = cvBack;
        this.flBannerAd = flBannerAd;
        this.flSubBannerAd = flSubBannerAd;
        this.imgThumb = imgThumb;
        this.nsvCollection = nsvCollection;
        this.rvCollection = rvCollection;
        this.tvCollectionName = tvCollectionName;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
