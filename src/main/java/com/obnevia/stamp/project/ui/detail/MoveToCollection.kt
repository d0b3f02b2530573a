/*
 * Moves a stamp between collections through the stamp DAO, then reads the target collection back
 * and passes it, converted, to onSuccess. If the update throws, it returns silently and onSuccess
 * is never called.
 */
package com.obnevia.stamp.project.ui.detail

import com.obnevia.stamp.project.data.model.CustomCollection
import unnamed.toCustomCollection

suspend fun DetailViewModel.suspendMoveToCollection(newCollectionId: Long, oldCollectionId:Long, stampId: String, onSuccess: (CustomCollection) -> Unit) {
    try {
        repository.dataSource.database.stampDao().updateStampCollection(newCollectionId, oldCollectionId, stampId)
    } catch (e: Exception) {
        return
    }

    try {
        val data = repository.dataSource.database.stampDao().getCollection(newCollectionId)
        onSuccess(data.toCustomCollection())
    } catch (e: Exception) {
        // Failures while reporting the new collection are ignored
    }
}
