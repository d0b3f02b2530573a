/*
 * Keeps the favorites list screen's views: a search card, a scrollable empty state and the
 * RecyclerView. They sit under the ConstraintLayout root that getRoot returns.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.fragment_favorites}. */
public final class FragmentFavoritesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvSearch;
    public final NestedScrollView nsvEmpty;
    public final RecyclerView rvFavorites;

    /**
     * Stores the four views as given; nothing is looked up or checked here.
     */
    public FragmentFavoritesBinding(ConstraintLayout rootView, CardView cvSearch, NestedScrollView nsvEmpty, RecyclerView rvFavorites) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.nsvEmpty = nsvEmpty;
        this.rvFavorites = rvFavorites;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
