/*
 * Coroutine body that runs loadHistories with the given error callback. That call reads the
 * database without suspending, so the launching dispatcher decides which thread does the read.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** HistoryFragment's launch of the history load (loadHistories). */
class LoadHistoriesTask(private val viewModel: HistoriesViewModel, private val onError: (Exception) -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        viewModel.loadHistories(onError)
    }
}
