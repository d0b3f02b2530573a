/*
 * Producer that wraps a fragment into a Koin ViewModelOwner. The fragment is the store owner and,
 * when it implements SavedStateRegistryOwner, also the state registry.
 */
package com.obnevia.stamp.project.ui.main.setting;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.Lambda;

public final class ViewModelOwnerAction extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    final Fragment ownerFragment;

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion companion = ViewModelOwner.Companion;
        Fragment fragment = ownerFragment;
        // androidx Fragment implements SavedStateRegistryOwner, so this yields the fragment
        // itself; null is only the fallback for a type that does not.
        Fragment fragmentOwner = fragment instanceof SavedStateRegistryOwner ? fragment : null;
        companion.getClass();
        return companion.from(fragment, fragmentOwner);
    }

    public ViewModelOwnerAction(Fragment fragment) {
        super(0);
        this.ownerFragment = fragment;
    }
}
