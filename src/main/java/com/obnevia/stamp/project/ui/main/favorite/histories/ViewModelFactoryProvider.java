package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * Wraps the fragment in an ViewModelOwner used as both ViewModelStore owner and saved-state owner.
 */
public final class ViewModelFactoryProvider extends LambdaBase<ViewModelOwner> implements Function0<ViewModelOwner> {
    final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelOwner invoke() {
        Fragment fragment = this.fragment;
        // The saved-state owner is the fragment only when it implements SavedStateRegistryOwner; otherwise
        // null is passed.
        return ViewModelOwner.Companion.from(fragment, fragment instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) fragment : null);
    }
}
