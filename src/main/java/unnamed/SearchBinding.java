/*
 * Holds the search screen's views as final public fields set once in the constructor; getRoot
 * hands back the outermost layout, the view that is shown.
 */
package unnamed;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_search, built by SearchActivity.inflateBinding. */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clEmpty;
    public final CardView cvBack;
    public final EditText edtSearch;
    public final FrameLayout flBannerAd;
    public final ImageView imgClear;
    public final RecyclerView rvStamp;
    public final TextView tvEmpty;
    public final TextView tvSearching;

    /**
     * Arguments go by position: root and clEmpty are both ConstraintLayout, and tvEmpty and
     * tvSearching both TextView, so swapping either pair compiles but wires the wrong view.
     */
    public SearchBinding(ConstraintLayout root, ConstraintLayout clEmpty, CardView cvBack, EditText edtSearch, FrameLayout flBannerAd, ImageView imgClear, RecyclerView rvStamp, TextView tvEmpty, TextView tvSearching) {
        this.root = root;
        this.clEmpty = clEmpty;
        this.cvBack = cvBack;
        this.edtSearch = edtSearch;
        this.flBannerAd = flBannerAd;
        this.imgClear = imgClear;
        this.rvStamp = rvStamp;
        this.tvEmpty = tvEmpty;
        this.tvSearching = tvSearching;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
