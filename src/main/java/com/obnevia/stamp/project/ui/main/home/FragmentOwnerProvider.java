package com.obnevia.stamp.project.ui.main.home;

import androidx.fragment.app.Fragment;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.k70;
import unnamed.uw;

/**
 * Supplies the owner holder that the view model store and factory providers both read.
 */
public final class FragmentOwnerProvider extends k70<ViewModelOwner> implements uw<ViewModelOwner> {
    final Fragment fragment;

    @Override
    public final ViewModelOwner invoke() {
        Fragment fragment;
        ViewModelOwner.Companion ownerCompanion = ViewModelOwner.Companion;
        Fragment fragment2 = this.fragment;
        // The fragment is always the first argument. It is passed as the second only when it is a
        // SavedStateRegistryOwner, otherwise null.
        if (fragment2 instanceof SavedStateRegistryOwner) {
            fragment = fragment2;
        } else {
            fragment = null;
        }
        return ownerCompanion.from(fragment2, fragment);
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
