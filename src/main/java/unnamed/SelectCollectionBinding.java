/*
 * Holds the collection picker's views as final public fields set once by the constructor, with the
 * RelativeLayout as the root that getRoot reports.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of R.layout.dialog_select_collection that SelectCollectionDialog keeps. */
public final class SelectCollectionBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clEmptyCreate;
    public final ImageView imgClose;
    public final RecyclerView rvCustomCollection;
    public final TextView tvCreate;
    public final TextView tvCustomList;
    public final TextView tvDone;

    /**
     * Arguments go by position: clEmpty and clEmptyCreate share a type, as do tvCreate,
     * tvCustomList and tvDone, so a mixed-up call compiles but wires the wrong views.
     */
    public SelectCollectionBinding(RelativeLayout root, ConstraintLayout clEmpty, ConstraintLayout clEmptyCreate,
                                   ImageView imgClose, RecyclerView rvCustomCollection, TextView tvCreate,
                                   TextView tvCustomList, TextView tvDone) {
        this.root = root;
        this.clEmpty = clEmpty;
        this.clEmptyCreate = clEmptyCreate;
        this.imgClose = imgClose;
        this.rvCustomCollection = rvCustomCollection;
        this.tvCreate = tvCreate;
        this.tvCustomList = tvCustomList;
        this.tvDone = tvDone;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
