/*
 * Holds the views of the custom-stamp dialog as public final fields, so callers use them directly
 * instead of looking them up. Instances come only from the constructor, which stores each argument
 * as given with no null checks. getRoot returns the RelativeLayout that contains every other view.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of R.layout.dialog_custom_stamp that CustomStampDialog and SaveStampAction use. */
public final class DialogCustomStampBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach it only through getRoot, as the
     * ViewBinding contract requires.
     */
    private final RelativeLayout rootView;
    public final ConstraintLayout clCollection;
    public final ConstraintLayout clDate;
    public final EditText edtName;
    public final EditText edtNotes;
    public final EditText edtPrice;
    public final ImageView imgClose;
    public final RecyclerView rvPhotos;
    public final TextView tvAddCollection;
    public final TextView tvDate;
    public final TextView tvIllegalName;
    public final TextView tvSelectedCollection;
    public final TextView tvTitle;

    /**
     * The argument order follows the field order. Swapping two arguments of the same type, such as
     * the three EditTexts or the five TextViews, still compiles but binds the wrong views.
     */
    public DialogCustomStampBinding(RelativeLayout rootView, ConstraintLayout clCollection, ConstraintLayout clDate,
                                    EditText edtName, EditText edtNotes, EditText edtPrice, ImageView imgClose,
                                    RecyclerView rvPhotos, TextView tvAddCollection, TextView tvDate,
                                    TextView tvIllegalName, TextView tvSelectedCollection, TextView tvTitle) {
        this.rootView = rootView;
        this.clCollection = clCollection;
        this.clDate = clDate;
        this.edtName = edtName;
        this.edtNotes = edtNotes;
        this.edtPrice = edtPrice;
        this.imgClose = imgClose;
        this.rvPhotos = rvPhotos;
        this.tvAddCollection = tvAddCollection;
        this.tvDate = tvDate;
        this.tvIllegalName = tvIllegalName;
        this.tvSelectedCollection = tvSelectedCollection;
        this.tvTitle = tvTitle;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers can set it as a content view
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
