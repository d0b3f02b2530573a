/*
 * Holds the card of one article row and its thumbnail, title and subtitle views. inflate builds
 * the row once, so an adapter can set these fields without searching the view tree again.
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

/** View binding of item_article, a row of ArticlesAdapter. */
public final class ItemArticleBinding implements ViewBinding {
    public final CardView root;
    public final ShapeableImageView imgThumb;
    public final TextView tvTitle;
    public final TextView tvSubTitle;

    public ItemArticleBinding(CardView root, ShapeableImageView imgThumb, TextView tvTitle, TextView tvSubTitle) {
        this.root = root;
        this.imgThumb = imgThumb;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }

    /** Inflates item_article for a row of the parent list, without attaching it. */
    public static ItemArticleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with false lets the inflater take layout params from the parent while
        // leaving attachment to the RecyclerView, which adds the row itself.
        View root = inflater.inflate(R.layout.item_article, parent, false);
        // The cast assumes the layout's root is a CardView, and findViewById returns null for an
        // id not in the layout, so a field can be null here.
        return new ItemArticleBinding((CardView) root, root.findViewById(R.id.imgThumb), root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvSubTitle));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
