/*
 * Deletes a collection in three stages, each sending its first exception to onError and stopping:
 * stamps used only by this collection are removed, the collection row is deleted, then the stamps'
 * image files are deleted and the list is reloaded before onSuccess receives the collection. The
 * class is itself a suspend function of a CoroutineScope, so it can serve as a coroutine body.
 */
package com.obnevia.stamp.project.ui.main

import android.net.Uri
import com.obnevia.stamp.project.data.model.CustomCollection
import unnamed.CollectionWithStamps
import unnamed.ImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteCollectionCoroutine(
    private val viewModel: MainViewModel,
    private val data: CollectionWithStamps,
    private val onSuccess: (CustomCollection) -> Unit,
    private val onError: (Exception) -> Unit
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: MainViewModel,
        data: CollectionWithStamps,
        onSuccess: (CustomCollection) -> Unit,
        onError: (Exception) -> Unit,
        continuation: Continuation<*>?,
    ) : this(viewModel, data, onSuccess, onError)

    /** Launched from Java as a coroutine body: runs the steps below. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.deleteUnusedStamps(data)
        } catch (exception: Exception) {
            onError(exception)
            return
        }

        try {
            viewModel.repository.dataSource.database.stampDao().deleteCollection(data.collection)
        } catch (exception: Exception) {
            onError(exception)
            return
        }

        try {
            for (stamp in data.stamps) {
                val images = stamp.images

                images?.forEach { image ->
                    ImageLoader.delete(Uri.parse(image ?: ""))
                }
            }

            // loadStamps catches read errors itself and hands them to this empty lambda, so a
            // failed reload still leads to onSuccess.
            viewModel.loadStamps { }
            onSuccess(data.collection)
        } catch (exception: Exception) {
            onError(exception)
        }
    }
}
