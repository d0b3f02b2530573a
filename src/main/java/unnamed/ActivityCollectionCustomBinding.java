/*
 * Keeps the custom-collection screen's views in final fields that the constructor sets once.
 * getRoot returns the outer ConstraintLayout, which is held privately unlike the other views, so
 * callers reach it only through the ViewBinding interface.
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

/** Views of R.layout.activity_collection_custom that CustomCollectionsActivity keeps. */
public final class ActivityCollectionCustomBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clEmpty;
    public final CardView cvBack;
    public final EditText edtSearch;
    public final FrameLayout flBannerAd;
    public final ImageView imgClear;
    public final ImageView imgFilter;
    public final RecyclerView rvStamp;
    public final TextView tvCreate;
    public final TextView tvName;

    /**
     * Arguments are stored without null checks in parameter order. Swapping two views of the same
     * type, such as imgClear and imgFilter or tvCreate and tvName, therefore compiles and silently
     * binds them to the wrong fields.
     */
    public ActivityCollectionCustomBinding(ConstraintLayout rootView, ConstraintLayout clEmpty, CardView cvBack,
                                           EditText edtSearch, FrameLayout flBannerAd, ImageView imgClear,
                                           ImageView imgFilter, RecyclerView rvStamp, TextView tvCreate,
                                           TextView tvName) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.cvBack = cvBack;
        this.edtSearch = edtSearch;
        this.flBannerAd = flBannerAd;
        this.imgClear = imgClear;
        this.imgFilter = imgFilter;
        this.rvStamp = rvStamp;
        this.tvCreate = tvCreate;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
