/*
 * Name check passed to the rename dialog. It returns true when the repository finds no collection
 * with the given name.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.ui.main.MainViewModel;

import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RenameNameCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    final CustomCollectionFragment fragment;

    public RenameNameCheck(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public final Boolean invoke(String name) {
        i40.f(name, "it");
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        MainViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The query runs on the calling thread. A failing lookup returns false, so the name counts
        // as taken.
        try {
            return Boolean.valueOf(viewModel.repository.findCollectionsByName(name).isEmpty());
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
