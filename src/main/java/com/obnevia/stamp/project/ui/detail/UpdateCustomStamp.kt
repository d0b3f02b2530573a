/*
 * Saves an edited stamp through the DAO and hands the same object to onSuccess. onError receives
 * the update's exception or one thrown inside onSuccess.
 */
package com.obnevia.stamp.project.ui.detail

import com.obnevia.stamp.project.data.model.CustomStamp

suspend fun DetailViewModel.suspendUpdateCustomStamp(data: CustomStamp, onSuccess: (CustomStamp) -> Unit, onError: (Exception) -> Unit) {
    try {
        repository.dataSource.database.stampDao().updateStamp(data)
    } catch (e: Exception) {
        onError(e)
        return
    }

    try {
        onSuccess(data)
    } catch (e: Exception) {
        onError(e)
    }
}
