/*
 * Routes a click by the index fixed at construction, casting owner and binding to the types that
 * index expects; any index other than 7, 12 or 15 makes the click do nothing. Wrong objects fail
 * with a ClassCastException on the first click, not at construction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.ui.main.collection.CollectionFragment;
import com.obnevia.stamp.project.ui.main.collection.TotalValueOkAction;
import com.obnevia.stamp.project.ui.main.collection.TotalValueCancelAction;
import com.obnevia.stamp.project.ui.main.setting.HideLinesAction;
import com.obnevia.stamp.project.ui.main.setting.SettingFragment;
import com.obnevia.stamp.project.utils.StampUtils;
import com.obnevia.stamp.project.utils.dialog.CustomCollectionDialogFragment;
import com.obnevia.stamp.project.utils.dialog.DialogLauncher;
import com.vision.stampsnap.identifier.R;

import kotlin.text.StringsKt;

/**
 * Click listener told apart by index. 7 (binding, CollectionFragment): the collection's total
 * value in full. 12 (SettingFragment, binding): the store page to rate the app, then the rate row
 * hides. 15: Done of the collection-name dialog: the trimmed name renames the dialog's collection
 * in place, or makes a new one created now; onSave gets it, then the dialog closes.
 */
public final class PositionClickListener implements View.OnClickListener {
    private final int index;
    private final Object owner;
    private final Object binding;

    public PositionClickListener(int index, Object owner, Object binding) {
        this.index = index;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (index == 7) {
            // This branch reads binding, not owner, as the fragment.
            CollectionFragment fragment = (CollectionFragment) binding;
            FragmentActivity activity = fragment.getActivity();
            // A fragment no longer attached has no activity, and the click is then ignored.
            if (activity != null) {
                // The sum is read from the database at the moment of the click, so the dialog
                // shows the current total.
                double total = fragment.getCollectionViewModel().getRepository().getLocalSource().getDatabase().stampDao().getTotalValue();
                DialogLauncher.showConfirmDialog(activity, fragment.getString(R.string.total_value),
                        StampUtils.INSTANCE.formatPrice(activity, total), fragment.getString(R.string.ok),
                        TotalValueOkAction.INSTANCE, TotalValueCancelAction.INSTANCE);
            }
        } else if (index == 12) {
            SettingFragment fragment = (SettingFragment) owner;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Both addresses share this path, built from the running app's package name.
                String page = "details?id=" + activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
                } catch (ActivityNotFoundException e) {
                    // Reached only when no app handles the market scheme; a failure of this second
                    // start is not caught.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
                }
                // Hiding runs only after one of the two starts has returned.
                SettingBinding settingBinding = (SettingBinding) binding;
                new HideLinesAction(settingBinding.llRate, settingBinding).invoke();
            }
        } else if (index == 15) {
            CustomCollectionDialogFragment dialog = (CustomCollectionDialogFragment) owner;
            // Surrounding spaces go, so "  Stamps " becomes "Stamps"; a blank entry gives an empty
            // name, which is saved as well.
            String name = StringsKt.trim(((DialogCustomCollectionBinding) binding).primaryView.getText()).toString();
            CustomCollection collection = dialog.collection;
            // Editing keeps the dialog's object and its id and changes the name in place; creating
            // uses id 0, the current time in milliseconds and false.
            if (collection != null) {
                collection.setName(name);
            } else {
                collection = new CustomCollection(0L, name, System.currentTimeMillis(), false);
            }
            // onSave runs while the dialog is still open, before dismiss.
            dialog.onSave.invoke(collection);
            dialog.dismiss();
        }
    }
}
