/*
 * Finds every view of the new-stamp form once, in the private constructor, and keeps it in a
 * public final field for the screen to fill in and read. inflate is the only way to build one: it
 * inflates the layout with no parent, casts the result to ConstraintLayout and passes it to the
 * constructor. The fifteen edit fields are included copies of one layout. Each is found by its
 * include id and wrapped by LayoutEditFieldBinding.bind, so each gets its own binding rather than
 * sharing one set of views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vision.stampsnap.identifier.R;

/** Views of R.layout.activity_new_stamp; each layoutEdit* is one included layout_edit_field. */
public final class ActivityNewStampBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cvBack;
    public final ImageView imgThumb;
    public final TextView tvUploadThumb;
    public final LayoutEditFieldBinding layoutEditName;
    public final LayoutEditFieldBinding layoutEditCountry;
    public final LayoutEditFieldBinding layoutEditCompany;
    public final LayoutEditFieldBinding layoutEditSeries;
    public final LayoutEditFieldBinding layoutEditTechnique;
    public final LayoutEditFieldBinding layoutEditIssued;
    public final LayoutEditFieldBinding layoutEditExpiry;
    public final LayoutEditFieldBinding layoutEditPrint;
    public final LayoutEditFieldBinding layoutEditCurrency;
    public final LayoutEditFieldBinding layoutEditFormat;
    public final LayoutEditFieldBinding layoutEditPerforation;
    public final LayoutEditFieldBinding layoutEditPrinting;
    public final LayoutEditFieldBinding layoutEditGum;
    public final LayoutEditFieldBinding layoutEditPaper;
    public final LayoutEditFieldBinding layoutEditSize;
    public final EditText edtPrice;
    public final TextView tvDate;
    public final ConstraintLayout clCollection;
    public final TextView tvSelectedCollection;
    public final EditText edtNotes;
    public final RecyclerView rvPhotos;
    public final TextView tvConfirm;

    /**
     * Each id is looked up under the root with findViewById, which gives null for an id that isn't
     * there. A plain view field stores such a null as it is.
     */
    private ActivityNewStampBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        cvBack = rootView.findViewById(R.id.cvBack);
        imgThumb = rootView.findViewById(R.id.imgThumb);
        tvUploadThumb = rootView.findViewById(R.id.tvUploadThumb);
        layoutEditName = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditName));
        layoutEditCountry = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditCountry));
        layoutEditCompany = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditCompany));
        layoutEditSeries = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditSeries));
        layoutEditTechnique = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditTechnique));
        layoutEditIssued = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditIssued));
        layoutEditExpiry = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditExpiry));
        layoutEditPrint = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditPrint));
        layoutEditCurrency = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditCurrency));
        layoutEditFormat = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditFormat));
        layoutEditPerforation = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditPerforation));
        layoutEditPrinting = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditPrinting));
        layoutEditGum = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditGum));
        layoutEditPaper = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditPaper));
        layoutEditSize = LayoutEditFieldBinding.bind(rootView.findViewById(R.id.layoutEditSize));
        edtPrice = rootView.findViewById(R.id.edtPrice);
        tvDate = rootView.findViewById(R.id.tvDate);
        clCollection = rootView.findViewById(R.id.clCollection);
        tvSelectedCollection = rootView.findViewById(R.id.tvSelectedCollection);
        edtNotes = rootView.findViewById(R.id.edtNotes);
        rvPhotos = rootView.findViewById(R.id.rvPhotos);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
    }

    public static ActivityNewStampBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is not added to any view, so the
        // caller must attach the returned root itself. The cast throws ClassCastException if the
        // layout's root is any other type than ConstraintLayout.
        return new ActivityNewStampBinding((ConstraintLayout) inflater.inflate(R.layout.activity_new_stamp, null, false));
    }

    /**
     * Returns the root that inflate created and passed to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
