/*
 * Pairs a row's ConstraintLayout root with its date TextView. Both are supplied by the caller,
 * since nothing is inflated or looked up here, and getRoot returns the root as given.
 */
package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of {@code R.layout.item_history_date}. */
public final class ItemHistoryDateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvDate;

    public ItemHistoryDateBinding(ConstraintLayout rootView, TextView tvDate) {
        this.rootView = rootView;
        this.tvDate = tvDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
