/*
 * Holds a search screen and one stamp so that running it later opens that stamp's detail screen.
 * invoke does the work and returns the unit value, so it fits wherever a no-argument callback is
 * expected.
 */
package com.obnevia.stamp.project.ui.search;

import android.content.Context;
import android.content.Intent;

import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class SearchOpenDetail extends Lambda implements Function0 {
    final SearchActivity activity;
    final Stamp stamp;

    public SearchOpenDetail(SearchActivity activity, Stamp stamp) {
        super(0);
        this.activity = activity;
        this.stamp = stamp;
    }

    @Override
    public Object invoke() {
        this.openDetail();
        return Unit.INSTANCE;
    }

    public final void openDetail() {
        Context context = this.activity;
        // The search screen's class name goes in as the source, with an empty string as the last
        // argument.
        Intent intent = DetailActivity.newIntent(context, SearchActivity.class.getName(), this.stamp, "");
        context.startActivity(intent);
    }
}
