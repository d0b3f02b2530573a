/*
 * Keeps the history screen's search card, scrollable empty state and list under a ConstraintLayout
 * root, which is public and also returned by getRoot.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.fragment_histories}. */
public final class HistoriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvSearch;
    public final NestedScrollView nsvEmpty;
    public final RecyclerView rvHistory;

    /**
     * Stores the views unchanged, with no null checks.
     */
    public HistoriesBinding(ConstraintLayout rootView, CardView cvSearch, NestedScrollView nsvEmpty, RecyclerView rvHistory) {
        this.rootView = rootView;
        this.cvSearch = cvSearch;
        this.nsvEmpty = nsvEmpty;
        this.rvHistory = rvHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
