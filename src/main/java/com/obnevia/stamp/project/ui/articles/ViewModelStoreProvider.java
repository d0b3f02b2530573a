/*
 * Supplies the activity's ViewModelStore on demand to ViewModelLazy, which keeps view models there
 * so they outlive configuration changes.
 */
package com.obnevia.stamp.project.ui.articles;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final ComponentActivity componentActivity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        componentActivity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.componentActivity.getViewModelStore();
        // Fails fast, naming viewModelStore, if the activity returns no store.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
