/*
 * Gives the view model lookup the host activity's ViewModelStore, so this fragment gets the
 * MainViewModel instance held in the activity's store.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.Fragment;

import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws IllegalStateException through requireActivity if called before attach or after
        // detach.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        i40.e(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
