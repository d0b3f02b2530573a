package com.base.billing

class SubscriptionRefresher(
    private val activity: SubscriptionActivity,
) {
    /**
     * The timer is stopped and the screen left the same way whatever purchaseCompleted holds.
     */
    suspend operator fun invoke(purchaseCompleted: Boolean) {
        BillingTimer.stopTimer()
        activity.exitOnBack()
    }
}
