package com.obnevia.stamp.project.ui.valuable

import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Resource
import unnamed.StampRepository

internal class GetAllValuableStampsRunner(
    private val state: MutableStateFlow<Resource<List<Stamp>>>,
    private val repository: StampRepository,
) {

    suspend fun run() {
        // Loading is published before the request so progress shows while it runs.
        state.value = Resource.Loading
        try {
            val result = repository.remoteSource.api.getValuableStamps()
            // Null data becomes an empty list, so Success never holds null.
            state.value = Resource.Success(result.data.orEmpty())
        } catch (e: Exception) {
            // Any exception becomes Error.
            state.value = Resource.Error(e)
        }
    }
}
