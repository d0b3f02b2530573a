/*
 * A suspend function object that takes a product list, sets it as the items of the activity's
 * lazily created adapter, and redraws every row.
 */
package com.base.billing

import unnamed.PremiumProduct
import kotlin.coroutines.Continuation

class PremiumProductsUpdater(
    private val activity: SubscriptionActivity,
) : suspend (List<PremiumProduct>) -> Unit {
    constructor(activity: SubscriptionActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(premiumProducts: List<PremiumProduct>) {
        activity.adapterLazy.value.apply {
            items = premiumProducts
            notifyDataSetChanged()
        }
    }
}
