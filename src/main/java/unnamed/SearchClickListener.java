/*
 * Keeps the favorites fragment and an action code; only code 10 does anything, building a new
 * SearchLauncher on each click and running it.
 */
package unnamed;

import android.view.View;

import com.obnevia.stamp.project.ui.main.favorite.favorites.FavoritesFragment;
import com.obnevia.stamp.project.ui.main.favorite.favorites.SearchLauncher;

/** Case 10: the favorites' search card opens search. */
public final class SearchClickListener implements View.OnClickListener {
    private final FavoritesFragment fragment;
    private final int action;

    public SearchClickListener(FavoritesFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 10) {
            new SearchLauncher(fragment).invoke();
        }
    }
}
