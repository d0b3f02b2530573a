/*
 * Renames a collection through the DAO, then reloads the collection list and passes the same
 * collection to onSuccess. An exception from the rename goes to onError and ends the run. The
 * class is itself a suspend function of a CoroutineScope, so it can serve as a coroutine body.
 */
package com.obnevia.stamp.project.ui.main

import com.obnevia.stamp.project.data.model.CustomCollection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RenameCollectionCoroutine(
    private val viewModel: MainViewModel,
    private val collection: CustomCollection,
    private val onSuccess: (CustomCollection) -> Unit,
    private val onError: (Exception) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: MainViewModel,
        data: CustomCollection,
        onSuccess: (CustomCollection) -> Unit,
        onError: (Exception) -> Unit,
        continuation: Continuation<*>?,
    ) : this(viewModel, data, onSuccess, onError)

    /** Launched from Java as a coroutine body: runs the steps below. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.repository.dataSource.database.stampDao().renameCollection(collection)
        } catch (exception: Exception) {
            onError(exception)
            return
        }

        try {
            // loadStamps sends reload errors to this empty handler, so an exception from onSuccess
            // is the only way to reach onError below.
            viewModel.loadStamps { }
            onSuccess(collection)
        } catch (exception: Exception) {
            onError(exception)
        }

    }
}
