package com.obnevia.stamp.project.ui.main.home;

import androidx.fragment.app.Fragment;

import unnamed.k70;
import unnamed.lr0;
import unnamed.r51;
import unnamed.uw;

/**
 * Supplies the owner holder that the view model store and factory providers both read.
 */
public final class FragmentOwnerProvider extends k70<r51> implements uw<r51> {
    final Fragment fragment;

    @Override
    public final r51 invoke() {
        Fragment fragment;
        r51.a ownerCompanion = r51.c;
        Fragment fragment2 = this.fragment;
        // The fragment is always the first argument. It is passed as the second only when it is an
        // lr0, otherwise null.
        if (fragment2 instanceof lr0) {
            fragment = fragment2;
        } else {
            fragment = null;
        }
        return ownerCompanion.a(fragment2, fragment);
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
