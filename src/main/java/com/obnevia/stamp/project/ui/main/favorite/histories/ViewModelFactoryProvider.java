package com.obnevia.stamp.project.ui.main.favorite.histories;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.LambdaBase;
import unnamed.OwnerHolder;
import unnamed.SavedStateOwner;

/**
 * Wraps the fragment in an OwnerHolder used as both ViewModelStore owner and saved-state owner.
 */
public final class ViewModelFactoryProvider extends LambdaBase<OwnerHolder> implements Function0<OwnerHolder> {
    final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final OwnerHolder invoke() {
        Fragment fragment = this.fragment;
        // The saved-state owner is the fragment only when it implements SavedStateOwner; otherwise
        // null is passed.
        return ((OwnerHolder.Companion) null).from(fragment, fragment instanceof SavedStateOwner ? (SavedStateOwner) fragment : null);
    }
}
