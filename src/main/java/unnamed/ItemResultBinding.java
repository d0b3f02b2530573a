/*
 * Holds the card of one result row with its thumbnail, name and country views. inflate builds the
 * row once, so an adapter's holder can fill those fields directly.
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

/** View binding of item_result, a row of ResultAdapter. */
public final class ItemResultBinding implements ViewBinding {
    public final CardView root;
    public final ShapeableImageView imgThumb;
    public final TextView tvName;
    public final TextView tvCountry;

    public ItemResultBinding(CardView root, ShapeableImageView imgThumb, TextView tvName, TextView tvCountry) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.tvName = tvName;
        this.tvCountry = tvCountry;
    }

    /** Inflates item_result for a row of the parent list, without attaching it. */
    public static ItemResultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The false flag leaves the row unattached, as RecyclerView requires, while parent still
        // supplies its layout params.
        View root = inflater.inflate(R.layout.item_result, parent, false);
        // A missing id gives a null field rather than an error, since findViewById is used
        // directly.
        return new ItemResultBinding((CardView) root, root.findViewById(R.id.imgThumb), root.findViewById(R.id.tvName), root.findViewById(R.id.tvCountry));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
