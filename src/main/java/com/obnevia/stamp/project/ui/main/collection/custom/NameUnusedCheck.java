/*
 * Tells whether a collection name is still free: the result is true when the repository finds no
 * collection with that name.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.ui.main.MainViewModel;

import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NameUnusedCheck extends Lambda<Boolean> implements Function1<String, Boolean> {
    final CustomCollectionFragment fragment;

    public NameUnusedCheck(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public final Boolean invoke(String name) {
        i40.f(name, "name");
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        MainViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Queries on the calling thread because it calls the repository directly. Any exception
        // from the lookup gives false, so a failed query counts the name as taken.
        try {
            return Boolean.valueOf(viewModel.repository.findCollectionsByName(name).isEmpty());
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }
}
