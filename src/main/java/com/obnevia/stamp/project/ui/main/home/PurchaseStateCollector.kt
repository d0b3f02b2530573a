/*
 * Suspend callback that passes each emitted premium flag straight to
 * HomeFragment.onPremiumChanged.
 */
package com.obnevia.stamp.project.ui.main.home

import kotlin.coroutines.Continuation

/** HomeFragment's collector of the premium state (onPremiumChanged). */
class PurchaseStateCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        fragment.onPremiumChanged(value)
    }
}
