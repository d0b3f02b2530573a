/*
 * bind finds a field's title, edit text and two extra labels beneath an already inflated root, so
 * several copies of the same layout can each get their own binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vision.stampsnap.identifier.R;

/** Views of R.layout.layout_edit_field, one titled field of the new-stamp form. */
public final class LayoutEditFieldBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final EditText edtText;
    public final TextView tvIllegal;
    public final TextView tvCompulsory;

    /**
     * Lookups run from rootView, so identical ids in sibling copies do not clash; an id absent
     * from the layout leaves its field null.
     */
    private LayoutEditFieldBinding(View rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        edtText = rootView.findViewById(R.id.edtText);
        tvIllegal = rootView.findViewById(R.id.tvIllegal);
        tvCompulsory = rootView.findViewById(R.id.tvCompulsory);
    }

    public static LayoutEditFieldBinding bind(View rootView) {
        return new LayoutEditFieldBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
