/*
 * Holds the subscription screen's views as given to the constructor: the product list, the confirm
 * card, and the cancel, privacy and terms texts. The special-offer block is kept as its own nested
 * binding rather than a single view. The constructor only stores the references, and getRoot
 * returns the root ConstraintLayout to display.
 */
package unnamed;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of {@code R.layout.activity_subscription}. */
public final class ActivitySubscriptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cvConfirm;
    public final LayoutSpecialOfferBinding layoutSpecialOffer;
    public final RecyclerView rvProductItems;
    public final TextView tvCancel;
    public final TextView tvPrivacy;
    public final TextView tvTermOfUse;

    public ActivitySubscriptionBinding(ConstraintLayout rootView, CardView cvConfirm, LayoutSpecialOfferBinding layoutSpecialOffer, RecyclerView rvProductItems, TextView tvCancel, TextView tvPrivacy, TextView tvTermOfUse) {
        this.rootView = rootView;
        this.cvConfirm = cvConfirm;
        this.layoutSpecialOffer = layoutSpecialOffer;
        this.rvProductItems = rvProductItems;
        this.tvCancel = tvCancel;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
