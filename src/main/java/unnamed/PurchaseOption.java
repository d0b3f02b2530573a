/*
 * Keeps a plan's catalogue data in final fields and two fields set from outside: productDetails,
 * null until filled in, and isSelected, false until set.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One plan of the paywall: a catalogue entry and, once Play answered for its id, its product
 * details. The flag marks the plan shown with a badge, which is also the special offer.
 */
public final class PurchaseOption {
    public final PurchaseType type;
    public final String name;
    public final String description;
    public final boolean showBadge;
    public final String productId;
    public ProductDetails productDetails;
    public boolean isSelected;

    public PurchaseOption(PurchaseType type, String name, String description, boolean showBadge, String productId) {
        this.type = type;
        this.name = name;
        this.description = description;
        this.showBadge = showBadge;
        this.productId = productId;
    }

    /**
     * Reads the same flag as showBadge, so the badged plan and the special offer are always one
     * plan.
     */
    public boolean isSpecialOffer() {
        return showBadge;
    }

    /** True when the first offer of the subscription starts with a free phase. */
    public boolean hasFreeTrial() {
        // No details yet, or a null or empty offer list, means false.
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails == null ? null : productDetails.h;
        if (offers == null || offers.isEmpty()) {
            return false;
        }
        // Only the first offer's first phase decides; later offers and phases are not looked at,
        // and an offer without phases gives false.
        List<ProductDetails.PricingPhase> phases = offers.get(0).b.a;
        return !phases.isEmpty() && phases.get(0).b == 0L;
    }
}
