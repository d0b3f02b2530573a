package com.obnevia.stamp.project.ui.main

import com.obnevia.stamp.project.data.model.CustomCollection

suspend fun MainViewModel.suspendAddToCollection(data: CustomCollection, onSuccess: (CustomCollection) -> Unit, onError: (Exception) -> Unit) {
    try {
        repository.dataSource.database.stampDao().insertCollection(data)
        // The empty error callback means reload failures are ignored here.
        loadStamps {}
        onSuccess(data)
    } catch (e: Exception) {
        onError(e)
    }
}
