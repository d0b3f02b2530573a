/*
 * Keeps the edit dialog's views as final fields for direct access. The constructor stores each
 * argument unchanged, and getRoot hands back the ConstraintLayout that holds them all.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of R.layout.dialog_edit: the options card with its three texts and dividers, and the cancel card. */
public final class DialogEditBinding implements ViewBinding {
    /**
     * Reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final CardView cvCancel;
    public final CardView cvEdit;
    public final TextView tvNegative;
    public final TextView tvPositive;
    public final TextView tvSub;
    public final View view;
    public final View viewSub;

    /**
     * Several arguments share a type: two CardViews, three TextViews and two Views. The call must
     * keep this exact order, or views swap without any error.
     */
    public DialogEditBinding(ConstraintLayout rootView, CardView cvCancel, CardView cvEdit, TextView tvNegative,
                             TextView tvPositive, TextView tvSub, View view, View viewSub) {
        this.rootView = rootView;
        this.cvCancel = cvCancel;
        this.cvEdit = cvEdit;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvSub = tvSub;
        this.view = view;
        this.viewSub = viewSub;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
