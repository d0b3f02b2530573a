/*
 * Bound method reference called when the options control of a row is tapped. It builds an edit
 * dialog with localized rename and delete labels. It passes RenameDialogAction and
 * DeleteConfirmAction as the two actions, both tied to the tapped collection.
 */
package com.obnevia.stamp.project.ui.main.collection.custom;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.vision.stampsnap.identifier.R;

import unnamed.CollectionWithStamps;
import kotlin.Unit;
import unnamed.i40;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class OptionsClickHandler extends FunctionReferenceImpl implements Function1 {
    public OptionsClickHandler(Object obj) {
        super(1, obj, CustomCollectionFragment.class, "handleOnOptionsClick", "handleOnOptionsClick(Lcom/obnevia/stamp/project/data/relation/CollectionWithStamps;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CollectionWithStamps) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CollectionWithStamps collectionWithStamps) {
        i40.f(collectionWithStamps, "p0");
        CustomCollectionFragment fragment = (CustomCollectionFragment) this.receiver;
        int accessMarker = CustomCollectionFragment.ACCESS_MARKER;
        FragmentActivity activity = fragment.getActivity();
        // Without an activity, meaning a detached fragment, no dialog is shown.
        if (activity != null) {
            DialogLauncher dialogLauncher = DialogLauncher.INSTANCE;
            String renameText = fragment.getString(R.string.rename);
            i40.e(renameText, "getString(R.string.rename)");
            String deleteText = fragment.getString(R.string.delete);
            i40.e(deleteText, "getString(R.string.delete)");
            // Both actions are built before the dialog opens and run only when the dialog invokes
            // them. The labels are read from resources on each tap.
            DialogLauncher.showEditDialog$default(dialogLauncher, activity, renameText, deleteText, null, new RenameDialogAction(activity, collectionWithStamps, fragment), new DeleteConfirmAction(activity, fragment, collectionWithStamps), null, 72);
        }
    }
}
