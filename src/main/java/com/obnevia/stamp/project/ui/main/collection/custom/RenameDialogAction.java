/*
 * Opens the rename dialog for one collection when rename is picked in the options dialog. The
 * dialog gets the current CustomCollection, RenameSubmitAction for the result, the shared no-op
 * RenameCancelAction, and RenameNameCheck to test whether a typed name is free.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.utils.dialog.DialogLauncher;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RenameDialogAction extends Lambda implements Function0 {
    final FragmentActivity activity;
    final CollectionWithStamps data;
    final CustomCollectionFragment fragment;

    public RenameDialogAction(FragmentActivity activity, CollectionWithStamps collectionWithStamps, CustomCollectionFragment customCollectionFragment) {
        super(0);
        this.activity = activity;
        this.data = collectionWithStamps;
        this.fragment = customCollectionFragment;
    }

    @Override
    public Object invoke() {
        showRenameDialog();
        return Unit.INSTANCE;
    }

    public final void showRenameDialog() {
        DialogLauncher dialogLauncher = DialogLauncher.INSTANCE;
        FragmentActivity activity = this.activity;
        i40.e(activity, "act");
        dialogLauncher.getClass();
        // The title "Rename" is a fixed literal rather than a string resource, so it is not
        // translated.
        DialogLauncher.showCustomCollectionDialog(activity, "Rename", this.data.customCollection, new RenameSubmitAction(this.fragment, this.data), RenameCancelAction.INSTANCE, new RenameNameCheck(this.fragment));
    }
}
