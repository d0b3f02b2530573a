/*
 * Keeps the custom-collection tab's views: the list, two empty-state layouts and two text views.
 * They sit under a NestedScrollView root, which is public and also returned by getRoot.
 */
package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.fragment_collection_custom}. */
public final class FragmentCollectionCustomBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clEmptyCreate;
    public final RecyclerView rvCustomCollection;
    public final TextView tvCreate;
    public final TextView tvCustomList;

    /**
     * The two ConstraintLayouts and the two TextViews must keep this order. A swap between views
     * of the same type compiles but binds the wrong view.
     */
    public FragmentCollectionCustomBinding(NestedScrollView rootView, ConstraintLayout clEmpty, ConstraintLayout clEmptyCreate, RecyclerView rvCustomCollection, TextView tvCreate, TextView tvCustomList) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.clEmptyCreate = clEmptyCreate;
        this.rvCustomCollection = rvCustomCollection;
        this.tvCreate = tvCreate;
        this.tvCustomList = tvCustomList;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
