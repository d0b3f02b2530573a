/*
 * Takes a CustomCollection and launches AddToCollectionCoroutine in the MainViewModel's scope to
 * store it. SaveSuccessCallback and SaveErrorCallback report back through the fragment.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.ui.main.AddToCollectionCoroutine;
import com.obnevia.stamp.project.ui.main.MainViewModel;

import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.KoinScopeUtils;

public final class SaveCollectionAction extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;

    public SaveCollectionAction(CustomCollectionFragment customCollectionFragment) {
        super(1);
        this.fragment = customCollectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    /**
     * The collection passed in is the one forwarded to the coroutine. The callbacks are built on
     * each call and hold only the fragment.
     */
    public final void invoke(CustomCollection customCollection) {
        i40.f(customCollection, "collection");
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        MainViewModel viewModel = this.fragment.getViewModel();
        SaveSuccessCallback saveSuccessCallback = new SaveSuccessCallback(this.fragment);
        SaveErrorCallback saveErrorCallback = new SaveErrorCallback(this.fragment);
        viewModel.getClass();
        // Returns once the coroutine is launched, without waiting for it.
        KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(viewModel), null, new AddToCollectionCoroutine(viewModel, customCollection, saveSuccessCallback, saveErrorCallback, null), 3);
    }
}
