/*
 * Producer that returns the ViewModelStore of the ViewModelStoreOwner yielded by the wrapped
 * producer, resolving the owner anew on each call.
 */
package com.obnevia.stamp.project.ui.main.setting;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.Function0;
import unnamed.Intrinsics;
import unnamed.Lambda;

public final class ViewModelStoreAction extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreAction(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws if the producer yields something that is not a ViewModelStoreOwner, and
        // the check throws on a null store, so callers only ever get a non-null store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
