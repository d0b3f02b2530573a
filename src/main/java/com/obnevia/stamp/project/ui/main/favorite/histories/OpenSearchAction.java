/*
 * Starts SearchActivity for result with request code 1001. An OK result from search therefore
 * reaches the same branch in HistoryFragment.onActivityResult as one from the detail screen.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import android.content.Intent;

import com.obnevia.stamp.project.ui.search.SearchActivity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.Unit;

public final class OpenSearchAction extends LambdaBase implements Function0 {
    final HistoryFragment historyFragment;

    public OpenSearchAction(HistoryFragment historyFragment) {
        super(0);
        this.historyFragment = historyFragment;
    }

    @Override
    public Object invoke() {
        HistoryFragment historyFragment = this.historyFragment;
        historyFragment.startActivityForResult(new Intent(historyFragment.getContext(), SearchActivity.class), 1001);
        return Unit.INSTANCE;
    }
}
