/*
 * Inserts a custom collection through the view model's DAO, mutating the given object, and reports
 * through one of two callbacks. onSuccess runs inside the try, so an exception it throws is passed
 * to onError as well.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp

import com.obnevia.stamp.project.data.model.CustomCollection
import unnamed.NewStampViewModel

class AddToCollectionsTask(
    private val data: CustomCollection,
    private val viewModel: NewStampViewModel,
    private val onSuccess: (CustomCollection) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // The id returned by the insert is written back onto data, so onSuccess receives the
            // collection with its stored id.
            data.id = viewModel.repository.localDataSource.database.dao()
                .insertCollection(data)

            onSuccess(data)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
