/*
 * Binds a history card's thumbnail, name and date views. inflate creates the card, optionally
 * attaches it, and fetches each child once for callers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.vision.stampsnap.identifier.R;

/** View binding of {@code R.layout.item_history}. */
public final class ItemHistoryBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgThumb;
    public final TextView tvName;
    public final TextView tvDate;

    public ItemHistoryBinding(CardView rootView, ImageView imgThumb, TextView tvName, TextView tvDate) {
        this.rootView = rootView;
        this.imgThumb = imgThumb;
        this.tvName = tvName;
        this.tvDate = tvDate;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /** Inflates the layout; a missing view fails with its id, as the generated bindings do. */
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the card itself, which the CardView cast below needs. When
        // attachToParent is true the view is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views are found from root, not from parent.
        return new ItemHistoryBinding((CardView) root, BindingViews.require(root, R.id.imgThumb), BindingViews.require(root, R.id.tvName), BindingViews.require(root, R.id.tvDate));
    }
}
