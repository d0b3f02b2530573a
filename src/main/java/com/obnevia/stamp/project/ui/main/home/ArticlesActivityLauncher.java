/*
 * Starts ArticlesActivity from the home fragment when invoked, as a no-argument callback that
 * returns Unit for whatever caller defers the navigation.
 */
package com.obnevia.stamp.project.ui.main.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.ui.articles.ArticlesActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ArticlesActivityLauncher extends Lambda implements Function0 {
    final HomeFragment homeFragment;
    final FragmentActivity activity;

    @Override
    public Object invoke() {
        launchArticles();
        return Unit.INSTANCE;
    }

    public final void launchArticles() {
        HomeFragment homeFragment = this.homeFragment;
        // The intent is built from the captured activity but started through the fragment, so the
        // fragment must still be attached when invoke runs.
        homeFragment.startActivity(new Intent(activity, ArticlesActivity.class));
    }

    public ArticlesActivityLauncher(HomeFragment homeFragment, FragmentActivity activity) {
        super(0);
        this.homeFragment = homeFragment;
        this.activity = activity;
    }
}
