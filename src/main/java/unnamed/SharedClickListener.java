/*
 * Handles the create button of the custom collection screen. For action 8 it opens the collection
 * dialog titled with the create-set string. The dialog gets null, SaveCollectionAction,
 * EmptyUnitAction.INSTANCE and NameUnusedCheck, and both classes are built on the same fragment
 * that holds this listener.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.ui.main.collection.custom.CustomCollectionFragment;
import com.obnevia.stamp.project.ui.main.collection.custom.EmptyUnitAction;
import com.obnevia.stamp.project.ui.main.collection.custom.NameUnusedCheck;
import com.obnevia.stamp.project.ui.main.collection.custom.SaveCollectionAction;
import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.vision.stampsnap.identifier.R;

/** Case 8: "create" on the sets tab asks for a new set's name, which must not be taken yet. */
public final class SharedClickListener implements View.OnClickListener {
    private final CustomCollectionFragment fragment;
    private final int action;

    public SharedClickListener(CustomCollectionFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // Any other action, or a fragment with no activity at tap time, leaves the tap without
        // effect.
        if (action == 8 && activity != null) {
            DialogLauncher.showCustomCollectionDialog(activity, fragment.getString(R.string.create_set), null,
                    new SaveCollectionAction(fragment), EmptyUnitAction.INSTANCE, new NameUnusedCheck(fragment));
        }
    }
}
