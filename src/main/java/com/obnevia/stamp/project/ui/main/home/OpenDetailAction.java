/*
 * Zero-argument action that opens the detail screen for one stamp. It builds a DetailActivity
 * intent from the home fragment's context, passing the stamp and the FavoritesFragment class name,
 * and starts it through the fragment with request code 1001. Nothing is launched when the fragment
 * has no context.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obnevia.stamp.project.data.model.Stamp;
import com.obnevia.stamp.project.ui.detail.DetailActivity;
import com.obnevia.stamp.project.ui.main.favorite.favorites.FavoritesFragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

public final class OpenDetailAction extends Lambda implements Function0 {
    final HomeFragment homeFragment;
    final Stamp stamp;

    @Override
    public Object invoke() {
        openDetailScreen();
        return Unit.INSTANCE;
    }

    public final void openDetailScreen() {
        Fragment fragment = homeFragment;
        Context context = fragment.getContext();
        Intent intent;
        // getContext() returns null once the fragment is detached; the intent then stays null and
        // the launch below is skipped.
        if (context != null) {
            Stamp stampToOpen = stamp;
            DetailActivity.Companion companion = DetailActivity.Companion;
            String name = FavoritesFragment.class.getName();
            companion.getClass();
            intent = DetailActivity.newIntent(context, name, stampToOpen, "");
        } else {
            intent = null;
        }
        // The activity is started through the fragment rather than its activity, so the result for
        // request code 1001 is delivered to HomeFragment's onActivityResult.
        if (intent != null) fragment.startActivityForResult(intent, 1001);
    }

    public OpenDetailAction(HomeFragment homeFragment, Stamp stamp) {
        super(0);
        this.homeFragment = homeFragment;
        this.stamp = stamp;
    }
}
