/*
 * Holds the views of the language dialog: a cancel card, a search field, the language list and a
 * title, plus an inner ConstraintLayout, all passed in by the caller.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of R.layout.dialog_language. */
public final class LanguageBinding implements ViewBinding {
    /**
     * Private, unlike the other views, so callers reach the outer layout only through getRoot;
     * constraintLayout is a separate inner view.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final CardView cvCancel;
    public final EditText edtSearch;
    public final RecyclerView rvLanguages;
    public final TextView tvTitle;

    public LanguageBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, CardView cvCancel,
                           EditText edtSearch, RecyclerView rvLanguages, TextView tvTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.cvCancel = cvCancel;
        this.edtSearch = edtSearch;
        this.rvLanguages = rvLanguages;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
