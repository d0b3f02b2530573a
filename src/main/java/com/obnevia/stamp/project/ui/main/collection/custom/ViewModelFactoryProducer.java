package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.i40;
import unnamed.k70;
import unnamed.uw;

/**
 * Supplies the activity's default factory, matching the activity-scoped store so one MainViewModel
 * instance is shared.
 */
public final class ViewModelFactoryProducer extends k70<ViewModelProvider.Factory> implements uw<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        i40.e(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
