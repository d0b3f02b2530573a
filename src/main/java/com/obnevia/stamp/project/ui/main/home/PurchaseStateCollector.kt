package com.obnevia.stamp.project.ui.main.home

import kotlin.coroutines.Continuation

/** HomeFragment's collector of the premium state (HomePremiumLambda). */
class PurchaseStateCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        fragment.HomePremiumLambda(value)
    }
}
