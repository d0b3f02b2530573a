/*
 * When invoked with the product list, stores the selected product and the first special-offer
 * product on the activity. It then fills the special-offer view from that product's longest offer:
 * the price line, then a per-day saving and a doubled old price when the formatted price parses to
 * an integer. It also binds the close button to the activity's back exit. An empty list stops the
 * billing timer and hides the whole offer view.
 */
package com.base.billing

import android.view.View
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlin.coroutines.Continuation
import unnamed.PremiumProduct
import unnamed.PricingPhaseUtils

class SpecialOfferUpdater(
    private val activity: SubscriptionActivity,
) : suspend (List<PremiumProduct>) -> Unit {
    constructor(activity: SubscriptionActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(list: List<PremiumProduct>) {
        // find keeps only the first match, and either field becomes null when nothing matches.
        activity.lastOffer = list.find { it.isSelected }
        activity.selectedOffer = list.find { it.isSpecialOffer }

        activity.selectedOffer?.productDetails?.let {
            // With no longest offer the view is left as it was.
            val offer = BillingManager.getLongestOffer(it)
            offer?.let { plan ->
                val priceOffer = PricingPhaseUtils.getPricingPhase(plan)
                val priceReplacement =
                    activity.getString(
                        R.string.inapp_special_price,
                        priceOffer?.formattedPrice ?: "",
                        PricingPhaseUtils.formatPeriod(priceOffer, activity),
                    )

                activity.specialOfferBinding.tvPrice.text = priceReplacement
                // formatted price => whole amount
                val priceInt = StampUtils.parseInteger(priceOffer?.formattedPrice ?: "")
                // For example, a parsed 730 gives a saving of (1460 - 730) / 365 = 2 per day and
                // an old price of 1460; integer division shows 0 for any amount under 365.
                priceInt?.let {
                    // currency symbol taken from the formatted price
                    val currencySymbol =
                        try {
                            // Takes the first run of characters that are not letters, whitespace,
                            // digits, dots or commas, such as the € in €12,99; no match gives an
                            // empty symbol.
                            Regex("[^\\p{L}\\s\\d.,]++").find(priceOffer?.formattedPrice ?: "")?.value
                        } catch (e: Exception) {
                            null
                        } ?: ""
                    // save money day
                    val daySaving =
                        (it * 2 - it) / 365
                    val realPrice =
                        it * 2

                    activity.specialOfferBinding.tvPriceLess.apply {
                        visibility = View.VISIBLE
                        text =
                            activity.getString(
                                R.string.inapp_special_price_message,
                                currencySymbol,
                                StampUtils.formatNumber(daySaving),
                            )
                    }

                    activity.specialOfferBinding.tvPriceMore.apply {
                        visibility = View.VISIBLE
                        text =
                            context.getString(
                                R.string.inapp_old_price,
                                currencySymbol,
                                StampUtils.formatNumber(realPrice),
                            )
                    }
                }
                // click on close special offer
                activity.specialOfferBinding.imgCancel.setOnClickListener {
                    activity.exitOnBack()
                }
            }
        }

        // no products => hide special offer
        if (list.isEmpty()) {
            // An empty list also left both activity fields null above, so the offer block was
            // skipped before the view is hidden.
            BillingTimer.stopTimer()
            activity.specialOfferBinding.root.visibility = View.GONE
        }
    }
}
