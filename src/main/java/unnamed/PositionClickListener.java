package unnamed;

import android.view.View;

import com.obnevia.stamp.project.data.model.CustomCollection;
import com.obnevia.stamp.project.utils.dialog.CustomCollectionDialogFragment;

import kotlin.text.StringsKt;

/**
 * Click listener told apart by index. 15: Done of the collection-name dialog: the trimmed name
 * renames the dialog's collection in place, or makes a new one created now; onSave gets it, then
 * the dialog closes.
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
        if (index == 15) {
            CustomCollectionDialogFragment dialog = (CustomCollectionDialogFragment) owner;
            String name = StringsKt.trim(((DialogCustomCollectionBinding) binding).primaryView.getText()).toString();
            CustomCollection collection = dialog.collection;
            if (collection != null) {
                collection.setName(name);
            } else {
                collection = new CustomCollection(0L, name, System.currentTimeMillis(), false);
            }
            dialog.onSave.invoke(collection);
            dialog.dismiss();
        }
    }
}
