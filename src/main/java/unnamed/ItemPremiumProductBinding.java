/*
 * Gathers the views of one premium product row: the outer layout, the inner clProduct container, a
 * selection image, and badge, description, name and price labels. Every view arrives through the
 * constructor, so whoever builds it must pass them in this order.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of {@code R.layout.item_premium_product}. */
public final class ItemPremiumProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A separate container from rootView; getRoot returns the outer one.
     */
    public final ConstraintLayout clProduct;
    public final ImageView imgSelect;
    public final TextView tvBadge;
    public final TextView tvProductDes;
    public final TextView tvProductName;
    public final TextView tvProductPrice;

    public ItemPremiumProductBinding(ConstraintLayout rootView, ConstraintLayout clProduct, ImageView imgSelect, TextView tvBadge, TextView tvProductDes, TextView tvProductName, TextView tvProductPrice) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.imgSelect = imgSelect;
        this.tvBadge = tvBadge;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
