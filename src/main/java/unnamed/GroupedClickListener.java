/*
 * Dispatches clicks by index. Only index 16 has behavior; any other index ignores the click.
 */
package unnamed;

import android.view.View;

import com.obnevia.stamp.project.utils.dialog.CustomCollectionDialogFragment;

/** Click listener told apart by index. 16: the close icon of the collection-name dialog (onCancel, then close). */
public final class GroupedClickListener implements View.OnClickListener {
    private final Object owner;
    private final int index;

    public GroupedClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 16) {
            // For index 16 the owner must be a CustomCollectionDialogFragment, or the cast throws
            // ClassCastException when the user clicks.
            CustomCollectionDialogFragment dialog = (CustomCollectionDialogFragment) owner;
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            dialog.onCancel.invoke();
            dialog.dismiss();
        }
    }
}
