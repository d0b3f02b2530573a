/*
 * Loads every history row from the database on the calling thread, without suspending. It turns
 * the rows into a flat list of day captions and rows for the histories flow. On any exception it
 * publishes an empty list before calling onError.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories

import android.util.Log
import com.obnevia.stamp.project.utils.StampUtils
import java.util.Date

internal fun HistoriesViewModel.loadHistories(onError: (Exception) -> Unit) {
    try {
        val histories = historyRepository.localDataSource.database.historyDao().getAll()
        val items = mutableListOf<Any>()
        // Each date string is followed by that day's entries, with days in first-seen order from
        // the DAO, e.g. [d1, h1, h2, d2, h3].
        histories.groupBy {
            StampUtils.createDateFormat().format(Date(it.createdTime))
        }.forEach {
            items += it.key
            items.addAll(it.value)
        }
        Log.e("histories", items.toString())
        this@loadHistories.histories.value = items
    } catch (e: Exception) {
        // The list is cleared before onError so the screen falls back to its empty state.
        histories.value = emptyList()
        onError(e)
    }
}
