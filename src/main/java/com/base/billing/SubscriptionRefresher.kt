/*
 * Ignores the purchase flag, always stopping the billing timer and then leaving through the
 * activity's back-exit path.
 */
package com.base.billing

import kotlin.coroutines.Continuation

class SubscriptionRefresher(
    private val activity: SubscriptionActivity,
) : suspend (Boolean) -> Unit {
    constructor(activity: SubscriptionActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(purchaseCompleted: Boolean) {
        BillingTimer.stopTimer()
        activity.exitOnBack()
    }
}
