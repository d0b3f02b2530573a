/*
 * Routes clicks from several dialogs through one class. The owner is cast to the dialog type that
 * matches the index, its callback runs, and the dialog closes.
 */
package unnamed;

import android.view.View;

import com.obnevia.stamp.project.utils.dialog.ConfirmDialogFragment;
import com.obnevia.stamp.project.utils.dialog.EditDialog;
import com.obnevia.stamp.project.utils.dialog.LanguageSelectDialog;

/**
 * Click listener shared by the dialogs, told apart by index: 0 confirms and 1 closes the confirm
 * dialog, 18 cancels the edit sheet, 19 cancels the language dialog. Each runs its callback, then
 * dismisses.
 */
public final class IndexedClickListener implements View.OnClickListener {
    private final Object owner;
    private final int index;

    public IndexedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0: {
                // The owner must be of the type its index expects; a mismatch throws
                // ClassCastException when the user clicks.
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) owner;
                // The callback runs before dismiss, so it still sees the dialog open.
                dialog.onConfirm.invoke();
                dialog.dismiss();
                break;
            }
            case 1: {
                ConfirmDialogFragment dialog = (ConfirmDialogFragment) owner;
                dialog.onCancel.invoke();
                dialog.dismiss();
                break;
            }
            // Index 18 only dismisses; no callback runs for the edit sheet.
            case 18:
                ((EditDialog) owner).dismiss();
                break;
            case 19: {
                LanguageSelectDialog dialog = (LanguageSelectDialog) owner;
                dialog.onCancel.invoke();
                dialog.dismiss();
                break;
            }
            // Any other index ignores the click.
            default:
                break;
        }
    }
}
