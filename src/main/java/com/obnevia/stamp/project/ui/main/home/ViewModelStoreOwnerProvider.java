/*
 * Reduces a producer of ViewModelOwner to a producer of just its ViewModelStoreOwner. It calls the
 * wrapped producer again on every invoke and does not keep the result.
 */
package com.obnevia.stamp.project.ui.main.home;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Function0 owner;

    @Override
    public final ViewModelStoreOwner invoke() {
        return ((ViewModelOwner) this.owner.invoke()).getStoreOwner();
    }

    public ViewModelStoreOwnerProvider(Function0 owner) {
        super(0);
        this.owner = owner;
    }
}
