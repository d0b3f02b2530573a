/*
 * Loads the valuable-stamp list from the remote API and publishes its progress into a shared state
 * flow. The flow moves to Loading before the request and then ends in either Success or Error. Its
 * value type is the same Resource type that ListenVmCollector renders.
 */
package com.obnevia.stamp.project.ui.valuable

import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Resource
import unnamed.StampRepository
import unnamed.ValuableViewModel
import kotlin.coroutines.Continuation

internal class GetAllValuableStampsRunner(
    private val state: MutableStateFlow<Resource<List<Stamp>>>,
    private val repository: StampRepository,
) : suspend (CoroutineScope) -> Unit {

    /** The form ValuableStampActivity launches it in. */
    constructor(viewModel: ValuableViewModel, continuation: Continuation<*>?) : this(viewModel.stampsState, viewModel.repository)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        state.value = Resource.Loading
        try {
            val result = repository.remoteSource.api.getValuableStamps()
            // Null data becomes an empty list, so Success always carries a non-null list.
            state.value = Resource.Success(result.data.orEmpty())
        } catch (e: Exception) {
            // Any exception from the request replaces Loading, so observers never stay stuck on
            // the progress state.
            state.value = Resource.Error(e)
        }
    }
}
