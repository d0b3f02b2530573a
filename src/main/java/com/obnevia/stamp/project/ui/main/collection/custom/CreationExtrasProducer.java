package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.k70;
import unnamed.uw;

/**
 * Uses extras from the given producer when it exists and returns non-null, otherwise the activity
 * defaults. The fragment passes null, so there the defaults always apply.
 */
public final class CreationExtrasProducer extends k70<CreationExtras> implements uw<CreationExtras> {
    final uw extrasProducer;
    final Fragment fragment;

    public CreationExtrasProducer(uw extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        uw extrasProducer = this.extrasProducer;
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
