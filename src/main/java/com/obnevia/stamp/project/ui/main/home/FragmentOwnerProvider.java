package com.obnevia.stamp.project.ui.main.home;

import androidx.fragment.app.Fragment;

import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the owner holder that the view model store and factory providers both read.
 */
public final class FragmentOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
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
