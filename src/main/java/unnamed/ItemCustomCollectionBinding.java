/*
 * Binds a collection card's thumbnail, name, number and options icon. inflate builds the card,
 * adds it to the parent when asked, then looks each child up once so callers reach them as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.vision.stampsnap.identifier.R;

/** View binding of {@code R.layout.item_custom_collection}. */
public final class ItemCustomCollectionBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgThumb;
    public final TextView tvName;
    public final TextView tvNumber;
    public final ImageView imgOptions;

    public ItemCustomCollectionBinding(CardView rootView, ImageView imgThumb, TextView tvName, TextView tvNumber, ImageView imgOptions) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.imgOptions = imgOptions;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /** Inflates the layout; a missing view fails with its id, as the generated bindings do. */
    public static ItemCustomCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the returned root the card
        // itself; inflating with true would return the parent instead and break the CardView cast.
        View root = inflater.inflate(R.layout.item_custom_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup searches only under the new card, not the parent it may have joined.
        return new ItemCustomCollectionBinding((CardView) root, BindingViews.require(root, R.id.imgThumb), BindingViews.require(root, R.id.tvName), BindingViews.require(root, R.id.tvNumber), BindingViews.require(root, R.id.imgOptions));
    }
}
