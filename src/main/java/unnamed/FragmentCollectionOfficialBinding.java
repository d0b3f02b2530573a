/*
 * Holds the official-collection tab's list and its empty-state layout under a NestedScrollView
 * root. The constructor stores them as given.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.fragment_collection_official}. */
public final class FragmentCollectionOfficialBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ConstraintLayout clEmpty;
    public final RecyclerView rvCollection;

    /**
     * No view is checked here, so a null passed in fails only when a caller first touches that
     * field.
     */
    public FragmentCollectionOfficialBinding(NestedScrollView rootView, ConstraintLayout clEmpty, RecyclerView rvCollection) {
        this.rootView = rootView;
        this.clEmpty = clEmpty;
        this.rvCollection = rvCollection;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
