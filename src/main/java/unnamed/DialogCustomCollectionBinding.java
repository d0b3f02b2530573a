/*
 * Gives the collection-name dialog its views as fields, renamed at construction to the roles the
 * dialog uses; tvName keeps its layout name and has no role name. rootView stays private and is
 * reached through getRoot.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.dialog_custom_collection under the names CustomCollectionDialogFragment reads:
 * the name field (primaryView), the close icon (closeButton), Done (actionButton), the
 * illegal-name message (messageText) and the title (headingView).
 */
public final class DialogCustomCollectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EditText primaryView;
    public final ImageView closeButton;
    public final TextView actionButton;
    public final TextView messageText;
    public final TextView tvName;
    public final TextView headingView;

    /**
     * Four TextView parameters follow each other, so swapped arguments still compile but could
     * wire, say, Done to the title; the order must match the field mapping.
     */
    public DialogCustomCollectionBinding(ConstraintLayout rootView, EditText edtName, ImageView imgClose, TextView tvDone,
                                         TextView tvIllegalName, TextView tvName, TextView tvTitle) {
        this.rootView = rootView;
        this.primaryView = edtName;
        this.closeButton = imgClose;
        this.actionButton = tvDone;
        this.messageText = tvIllegalName;
        this.tvName = tvName;
        this.headingView = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
