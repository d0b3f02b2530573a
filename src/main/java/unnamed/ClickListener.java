/*
 * A click handler told apart by an action code. Only code 11 does anything: on every click it
 * builds a fresh OpenSearchAction for the history fragment and runs it. Any other code makes
 * clicks do nothing.
 */
package unnamed;

import android.view.View;

import com.obnevia.stamp.project.ui.main.favorite.histories.HistoryFragment;
import com.obnevia.stamp.project.ui.main.favorite.histories.OpenSearchAction;

/** Case 11: the history's search card opens search. */
public final class ClickListener implements View.OnClickListener {
    private final HistoryFragment fragment;
    private final int action;

    public ClickListener(HistoryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 11) {
            new OpenSearchAction(fragment).invoke();
        }
    }
}
