/*
 * Called by the rename dialog with its result. It launches RenameCollectionCoroutine in the
 * MainViewModel's scope with the collection held in data, plus success and error callbacks that
 * report through the fragment.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.ui.main.MainViewModel;
import com.obnevia.stamp.project.ui.main.RenameCollectionCoroutine;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.KoinScopeUtils;

public final class RenameSubmitAction extends Lambda implements Function1 {
    final CustomCollectionFragment fragment;
    final CollectionWithStamps data;

    public RenameSubmitAction(CustomCollectionFragment customCollectionFragment, CollectionWithStamps collectionWithStamps) {
        super(1);
        this.fragment = customCollectionFragment;
        this.data = collectionWithStamps;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CustomCollection) obj);
        return Unit.INSTANCE;
    }

    /**
     * The argument from the dialog is not passed on; the coroutine gets data.customCollection, the
     * collection the dialog was opened with.
     */
    public final void invoke(CustomCollection customCollection) {
        i40.f(customCollection, "it");
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        MainViewModel viewModel = this.fragment.getViewModel();
        CustomCollection customCollection2 = this.data.customCollection;
        RenameSuccessCallback renameSuccessCallback = new RenameSuccessCallback(this.fragment);
        RenameErrorCallback renameErrorCallback = new RenameErrorCallback(this.fragment);
        viewModel.getClass();
        i40.f(customCollection2, "data");
        // Launched in the scope KoinScopeUtils.viewModelScope returns for the view model taken
        // from the activity store. This method returns without waiting for the rename.
        KoinScopeUtils.launch(KoinScopeUtils.viewModelScope(viewModel), null, new RenameCollectionCoroutine(viewModel, customCollection2, renameSuccessCallback, renameErrorCallback, null), 3);
    }
}
