/*
 * Holds the picker and one index per button. Every click runs that button's callback from the
 * dialog and then dismisses the dialog, so the callback runs while the picker is still showing.
 */
package unnamed;

import android.view.View;

import com.obnevia.stamp.project.utils.dialog.SelectCollectionDialog;

/**
 * Clicks of the collection picker: 0 Done hands on the marked collection (null when none is
 * marked), 1 "create" asks for a new collection, 2 the close icon cancels. Each then closes the
 * picker.
 */
public final class DialogClickListener implements View.OnClickListener {
    private final SelectCollectionDialog dialog;
    private final int index;

    public DialogClickListener(SelectCollectionDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Any index other than 0 and 1 goes to onCancel, not only 2.
        switch (index) {
            case 0:
                // selectedCollection is read at click time, so it reflects the last mark the user
                // made.
                dialog.onCollectionSelected.invoke(dialog.selectedCollection);
                break;
            case 1:
                dialog.onCreateClick.invoke();
                break;
            default:
                dialog.onCancel.invoke();
                break;
        }
        dialog.dismiss();
    }
}
