/*
 * Zero-argument Kotlin function that builds a Koin ViewModelOwner from the activity it captured.
 * As a lambda, it reads the activity only when invoked, not when created, and it builds a new
 * owner on each call.
 */
package com.obnevia.stamp.project.ui.articles;

import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Supplies the owner object used to build ArticlesViewModel. It runs only when the factory is
 * needed.
 */
public final class ViewModelOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    final ComponentActivity componentActivity;

    public ViewModelOwnerProvider(ComponentActivity activity) {
        // super(0) sets the lambda's arity to zero arguments.
        super(0);
        this.componentActivity = activity;
    }

    @Override
    public final ViewModelOwner invoke() {
        ViewModelOwner.Companion factory = ViewModelOwner.Companion;
        ComponentActivity owner = this.componentActivity;
        // The activity is always the store owner. The saved-state owner is null when the activity
        // does not implement SavedStateRegistryOwner.
        return factory.from(this.componentActivity, (SavedStateRegistryOwner) (owner instanceof SavedStateRegistryOwner ? owner : null));
    }
}
