/*
 * Shows the grouped history list in HistoryFragment: it submits the list to the adapter and
 * toggles the empty view. HistoriesCollector is the suspend callback that a flow collection calls
 * with each new list.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories

import android.view.View
import kotlin.coroutines.Continuation

internal suspend fun HistoryFragment.showHistories(list: List<Any>) {
    adapter.submitList(list)
    // Headers are only added together with entries, so an empty list means there are no histories
    // at all.
    binding.nsvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
}

/** HistoryFragment's collector of the history list (the function above). */
class HistoriesCollector(private val fragment: HistoryFragment, continuation: Continuation<*>?) : suspend (List<Any>) -> Unit {
    override suspend fun invoke(list: List<Any>) = fragment.showHistories(list)
}
