/*
 * Holds the five views of one official-collection row, so an adapter sets the name, the number and
 * both thumbnails through fields; getRoot gives the card that forms the row. Unlike the other
 * bindings, rootView is public too.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/** View binding of {@code R.layout.item_collection_official}. */
public final class CollectionItemBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgThumb;
    public final ImageView imgThumbUpper;
    public final TextView tvName;
    public final TextView tvNumber;

    /**
     * Two ImageViews and then two TextViews follow each other, so swapped arguments still compile
     * but bind the wrong views.
     */
    public CollectionItemBinding(CardView rootView, ImageView imgThumb, ImageView imgThumbUpper, TextView tvName, TextView tvNumber) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.imgThumbUpper = imgThumbUpper;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
