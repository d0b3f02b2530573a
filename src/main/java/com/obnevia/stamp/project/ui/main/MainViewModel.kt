package com.obnevia.stamp.project.ui.main

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.CollectionWithStamps
import unnamed.Idle
import unnamed.StampRepository
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.StateFlow

class MainViewModel(
    application: Application,
    @JvmField val repository: StampRepository
) : AndroidViewModel(application) {

    /**
     * Holds Idle, or the collections once loadStamps succeeds.
     */
    val state: MutableStateFlow<Any> = MutableStateFlow(Idle)
    val stateLiveData: StateFlow<Any> = state.asStateFlow()

    /** The collections of the last successful load (the state's list, Idle skipped). */
    @JvmField
    val customCollections = state.filterIsInstance<List<CollectionWithStamps>>()

    fun loadStamps(onError: (Exception) -> Unit) {
        state.value = Idle
        // On failure the caller's onError runs first, then the state falls back to Idle.
        state.value = try {
            repository.dataSource.database.stampDao().getCollections()
        } catch (exception: Exception) {
            onError(exception)
            Idle
        }
    }

    /**
     * Called before the collection is deleted, so a count of one means this collection is the
     * stamp's last user.
     */
    suspend fun deleteUnusedStamps(data: CollectionWithStamps) {
        try {
            for (stamp in data.stamps) {
                val stampId = stamp.stampId
                val stampCount = repository.dataSource.database.stampDao().countStampUses(stampId)

                // Only stamps used by this collection alone are removed
                if (stampCount == 1) {
                    repository.dataSource.database.stampDao().deleteStamp(stampId)
                }
            }
        } catch (e: Exception) {
            // Failures while removing stamps go to the caller, which then keeps the collection
            throw e
        }
    }
}
