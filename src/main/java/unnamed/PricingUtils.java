/*
 * Both methods only read the billing objects passed in; getPeriodText accepts null, so a null from
 * getPricingPhase can go straight in and gives empty text.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.vision.stampsnap.identifier.R;

import java.util.List;

/** Reads a subscription offer's price: the phase it renews at, and that phase's period as a word. */
public final class PricingUtils {
    private PricingUtils() {
    }

    /** The last pricing phase of the offer, which follows any free or introductory phase; null when none. */
    public static ProductDetails.PricingPhase getPricingPhase(ProductDetails.SubscriptionOfferDetails offer) {
        List<ProductDetails.PricingPhase> phases = offer.b.a;
        // For a list [A, B] the index is 2 - 1 = 1, so B; a single phase returns itself. A null
        // offer is not handled.
        return phases.isEmpty() ? null : phases.get(phases.size() - 1);
    }

    /** "week", "month" or "year" for a billing period such as P1W, P1M or P1Y; "" for anything else. */
    public static String getPeriodText(ProductDetails.PricingPhase phase, Context context) {
        String period = phase == null ? "" : phase.c;
        // Only the last character counts, tested as W, then M, then Y; P3M gives the monthly text,
        // and any other final letter falls to the empty string.
        if (period.endsWith("W")) {
            return context.getString(R.string.weekly);
        }
        if (period.endsWith("M")) {
            return context.getString(R.string.monthly);
        }
        if (period.endsWith("Y")) {
            return context.getString(R.string.yearly);
        }
        return "";
    }
}
