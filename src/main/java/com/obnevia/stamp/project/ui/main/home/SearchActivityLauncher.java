package com.obnevia.stamp.project.ui.main.home;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.ui.search.SearchActivity;

import unnamed.i31;
import unnamed.k70;
import unnamed.uw;

/**
 * Starts search for result code 1001. HomeFragment.onActivityResult turns a RESULT_OK for that
 * code into the detection screen.
 */
public final class SearchActivityLauncher extends k70 implements uw {
    final HomeFragment homeFragment;
    final FragmentActivity activity;

    @Override
    public Object invoke() {
        launchSearch();
        return i31.a;
    }

    public final void launchSearch() {
        HomeFragment homeFragment = this.homeFragment;
        homeFragment.startActivityForResult(new Intent(activity, SearchActivity.class), 1001);
    }

    public SearchActivityLauncher(HomeFragment homeFragment, FragmentActivity activity) {
        super(0);
        this.homeFragment = homeFragment;
        this.activity = activity;
    }
}
