/*
 * Holds the card of one stamp row with its thumbnail, name, country and issue-date views. inflate
 * creates the row and resolves each child by id a single time, so an adapter does not search the
 * tree on every bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.vision.stampsnap.identifier.R;

/** View binding of item_stamp, a row of StampAdapter. */
public final class ItemStampBinding implements ViewBinding {
    public final CardView root;
    public final ShapeableImageView imgThumb;
    public final TextView tvName;
    public final TextView tvCountry;
    public final TextView tvIssuedOn;

    public ItemStampBinding(CardView root, ShapeableImageView imgThumb, TextView tvName, TextView tvCountry, TextView tvIssuedOn) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.tvName = tvName;
        this.tvCountry = tvCountry;
        this.tvIssuedOn = tvIssuedOn;
    }

    /** Inflates item_stamp for a row of the parent list, without attaching it. */
    public static ItemStampBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated unattached; the RecyclerView attaches the row when it lays it out.
        View root = inflater.inflate(R.layout.item_stamp, parent, false);
        // The root must be a CardView for the cast to succeed, and an absent id leaves its field
        // null.
        return new ItemStampBinding((CardView) root, root.findViewById(R.id.imgThumb), root.findViewById(R.id.tvName), root.findViewById(R.id.tvCountry), root.findViewById(R.id.tvIssuedOn));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
