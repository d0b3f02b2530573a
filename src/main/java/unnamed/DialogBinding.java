/*
 * Gives the confirm dialog its views as fields, renamed at construction to the roles the dialog
 * uses; only imgThumb keeps its layout name. rootView stays private and is reached through
 * getRoot, the view the dialog shows.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.dialog_confirm under the names ConfirmDialogFragment reads: the confirm card
 * (primaryView), the close icon (closeButton), the confirm text (actionButton), the message and the
 * title. The collection-name dialog has its own binding, DialogCustomCollectionBinding.
 */
public final class DialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView primaryView;
    public final ImageView closeButton;
    public final ImageView imgThumb;
    public final TextView actionButton;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * The parameters carry the layout ids and the fields carry the roles, so argument order
     * decides the mapping. Two ImageViews and three TextViews compile in any order but then drive
     * the wrong views.
     */
    public DialogBinding(ConstraintLayout rootView, CardView cvConfirm, ImageView imgCancel, ImageView imgThumb,
                         TextView tvConfirm, TextView tvMessage, TextView tvTitle) {
        this.rootView = rootView;
        this.primaryView = cvConfirm;
        this.closeButton = imgCancel;
        this.imgThumb = imgThumb;
        this.actionButton = tvConfirm;
        this.messageText = tvMessage;
        this.titleText = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
