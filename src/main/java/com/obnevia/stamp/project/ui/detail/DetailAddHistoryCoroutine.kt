/*
 * Saves the stamp shown in the detail view as a history entry in the local database, then trims
 * the oldest entry, ignoring any failure.
 */
package com.obnevia.stamp.project.ui.detail

import com.obnevia.stamp.project.data.model.toHistory
import unnamed.Resource as ResponseState

class DetailAddHistoryCoroutine(
    private val viewModel: DetailViewModel,
) {
    suspend operator fun invoke() {
        try {
            // Any state other than Success fails this cast, so nothing is saved.
            val stamp = (viewModel.stampState.value as ResponseState.Success).data

            val dbRepository = viewModel.repository
            dbRepository.localDataSource.database.dao().insertHistory(stamp.toHistory())

            // The count is taken after the insert, so 19 stored entries plus the new one make 20,
            // and deleting the oldest leaves 19.
            if (dbRepository.localDataSource.database.dao().getHistoryCount() >= 20) {
                dbRepository.localDataSource.database.dao().deleteOldestHistory()
            }
        } catch (e: Exception) {
            // Errors while saving history are ignored
        }
    }
}
