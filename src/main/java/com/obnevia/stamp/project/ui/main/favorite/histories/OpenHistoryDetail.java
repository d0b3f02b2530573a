/*
 * Opens the detail screen for one history entry. invoke copies the entry's id and name into a
 * Stamp and wraps its image URI in a one-element list. It then starts the intent from
 * DetailActivity.Companion.newIntent with request code 1001, which
 * HistoryFragment.onActivityResult checks.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories;

import android.content.Context;
import android.content.Intent;

import com.obnevia.stamp.project.data.model.History;
import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.ListUtils;
import unnamed.Unit;

public final class OpenHistoryDetail extends LambdaBase implements Function0 {
    final HistoryFragment historyFragment;
    final History historyItem;

    public OpenHistoryDetail(HistoryFragment historyFragment, History history) {
        super(0);
        this.historyFragment = historyFragment;
        this.historyItem = history;
    }

    @Override
    public Object invoke() {
        HistoryFragment historyFragment = this.historyFragment;
        Context context = historyFragment.getContext();
        Intent intent = null;
        if (context != null) {
            History history = this.historyItem;
            // The source tag is the fragment's runtime class name.
            String sourceClass = historyFragment.getClass().getName();
            String id = history.getId();
            String stampName = history.getName();
            String imageUri = history.getImageUri();
            // A null URI is replaced with "", so the list is listOf("") and never holds null.
            if (imageUri == null) {
                imageUri = "";
            }
            Stamp stamp = new Stamp(id, ListUtils.listOf(imageUri), stampName, "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "");
            intent = DetailActivity.Companion.newIntent(context, sourceClass, stamp, "");
        }
        // The intent is null only when the fragment has no context, and then nothing starts.
        if (intent != null) historyFragment.startActivityForResult(intent, 1001);
        return Unit.INSTANCE;
    }
}
