/*
 * Holds the views of a special offer panel: a confirm card, a cancel image, content text and three
 * price labels (tvPrice, tvPriceLess and tvPriceMore). All views come through the constructor in
 * that order; nothing is inflated or looked up here, and getRoot returns the outer
 * ConstraintLayout.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of {@code R.layout.layout_special_offer}. */
public final class LayoutSpecialOfferBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvConfirm;
    public final ImageView imgCancel;
    public final TextView tvContent;
    public final TextView tvPrice;
    public final TextView tvPriceLess;
    public final TextView tvPriceMore;

    public LayoutSpecialOfferBinding(ConstraintLayout rootView, CardView cvConfirm, ImageView imgCancel, TextView tvContent, TextView tvPrice, TextView tvPriceLess, TextView tvPriceMore) {
        this.rootView = rootView;
        this.cvConfirm = cvConfirm;
        this.imgCancel = imgCancel;
        this.tvContent = tvContent;
        this.tvPrice = tvPrice;
        this.tvPriceLess = tvPriceLess;
        this.tvPriceMore = tvPriceMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
