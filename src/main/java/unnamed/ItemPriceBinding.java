/*
 * Holds the views of one price row on a card: a thumbnail, a name, a price and a view-on label.
 * All are passed to the constructor, with no inflation or lookup of its own, and getRoot returns
 * the card.
 */
package unnamed;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** Views of R.layout.item_price, one price row of the detail screen. */
public final class ItemPriceBinding implements ViewBinding {
    public final CardView root;
    public final ShapeableImageView imgThumb;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvViewOn;

    /**
     * Arguments map to fields one for one in declared order, so swapping two of the TextViews
     * still compiles.
     */
    public ItemPriceBinding(CardView root, ShapeableImageView imgThumb, TextView tvName, TextView tvPrice,
                            TextView tvViewOn) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvViewOn = tvViewOn;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
