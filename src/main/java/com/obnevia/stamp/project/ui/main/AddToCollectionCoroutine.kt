/*
 * Inserts a collection through the DAO, reloads stamps, then reports the inserted data to
 * onSuccess. AddToCollectionCoroutine is a suspend body taking a CoroutineScope and forwards its
 * captured arguments to this function.
 */
package com.obnevia.stamp.project.ui.main

import com.obnevia.stamp.project.data.model.CustomCollection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.addCollection(data: CustomCollection, onSuccess: (CustomCollection) -> Unit, onError: (Exception) -> Unit) {
    try {
        repository.dataSource.database.stampDao().insertCollection(data)
        // The stamps are reloaded before onSuccess runs. An exception from the insert or from
        // onSuccess goes to onError, so onSuccess is skipped when the insert fails.
        loadStamps {}
        onSuccess(data)
    } catch (e: Exception) {
        onError(e)
    }
}

/** SaveCollectionAction's coroutine body: adds the collection (above). */
class AddToCollectionCoroutine(
    private val viewModel: MainViewModel,
    private val data: CustomCollection,
    private val onSuccess: (CustomCollection) -> Unit,
    private val onError: (Exception) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addCollection(data, onSuccess, onError)
}
