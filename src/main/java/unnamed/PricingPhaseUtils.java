/*
 * Forwards without change, getPricingPhase to the same method of PricingUtils and formatPeriod to
 * getPeriodText, so the null result and the empty text carry over.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;

/** {@link PricingUtils} under the names the special offer uses. */
public final class PricingPhaseUtils {
    private PricingPhaseUtils() {
    }

    public static ProductDetails.PricingPhase getPricingPhase(ProductDetails.SubscriptionOfferDetails offer) {
        return PricingUtils.getPricingPhase(offer);
    }

    public static String formatPeriod(ProductDetails.PricingPhase phase, Context context) {
        return PricingUtils.getPeriodText(phase, context);
    }
}
