/*
 * Backs a stamp detail screen. Stamp details and prices come from the repository's remote source
 * and are published as state flows, while favorites, user collections and custom stamp entries
 * live in the local database reached through its dao. Most work runs in viewModelScope, so it is
 * cancelled with the ViewModel, and results come back through the flows or through onSuccess and
 * onError callbacks. Several actions read the current stamp from stampState, so getStampDetails or
 * updateStampState must first put a Success there; otherwise the cast throws and the error path
 * runs.
 */
package com.obnevia.stamp.project.ui.detail

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Price
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.model.toFavorite
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CollectionWithStamps
import unnamed.ImageLoader
import unnamed.Resource as ResponseState
import unnamed.StampRepository

class DetailViewModel(
    application: Application,
    @JvmField val repository: StampRepository
) : AndroidViewModel(application) {

    /**
     * Public and mutable, so code outside this class can also write it; stampFlow is a read-only
     * view of the same state.
     */
    val stampState = MutableStateFlow<ResponseState<Stamp>>(ResponseState.Loading)
    val stampFlow = stampState.asStateFlow()

    private val pricesState = MutableStateFlow<List<Price>>(listOf())
    val pricesFlow = pricesState.asStateFlow()

    /**
     * Null means unknown or in progress; addToFavorite sets it to null before writing, then sets
     * true or false.
     */
    val favoriteState = MutableStateFlow<Boolean?>(null)
    val favoriteFlow = favoriteState.asStateFlow()

    fun getStampDetails(stampId: String) {
        viewModelScope.launch {
            // Reset on every call, so a repeated request shows Loading again instead of the
            // previous stamp.
            stampState.value = ResponseState.Loading
            try {
                val response = repository.remote.api.getStampDetail(stampId)
                stampState.value = ResponseState.Success(Stamp.initFromResponseArray(stampId, response))
            } catch (e: Exception) {
                stampState.value = ResponseState.Error(e)
            }
        }
    }

    fun getStampPrices(stampId: String) {
        viewModelScope.launch {
            // If getPrices returns null, forEachIndexed is skipped and an empty list is published.
            val prices = mutableListOf<Price>()
            try {
                // Only the first five prices are kept
                repository.remote.getPrices(stampId)?.forEachIndexed { index, value ->
                    if (index <= 4) {
                        prices.add(value)
                    }
                }

                pricesState.value = prices
            } catch (e: Exception) {
                // A failure publishes the same empty list as no prices, so observers cannot tell
                // the two apart.
                pricesState.value = listOf()
            }
        }
    }

    fun updateStampState(stamp: Stamp?) {
        // A null stamp becomes Error(null), an error with no exception attached.
        stampState.value = stamp?.let { ResponseState.Success(it) } ?: ResponseState.Error(null)
    }

    private suspend fun deleteUnusedStamp(stampId: String) {
        try {
            val database = repository.localDataSource.database
            val count = database.dao().countStampReferences(stampId)

            // The stamp row is removed when no collection holds it any more; failures are
            // swallowed so the caller still sees success.
            if (count == 0) {
                database.dao().deleteStampById(stampId)
            }

        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Runs synchronously on the caller's thread rather than in viewModelScope, and scans every
     * favorite for a matching id.
     */
    fun checkFavorite(stampId: String) {
        try {
            val dao = repository.localDataSource.database.dao()
            val favorites = dao.getFavorites()
            favoriteState.value = favorites.any { stamp -> stamp.id == stampId }
        } catch (e: Exception) {
            favoriteState.value = false
        }
    }

    /**
     * The collections the stamp can go into: those not holding it yet. A null id or any failure
     * yields an empty list.
     */
    fun getCollectionStamps(stampId: String?): List<CollectionWithStamps> {
        try {
            if (stampId != null) {
                val dao = repository.localDataSource.database.dao()
                val ids = dao.getCollectionIdsForStamp(stampId)
                // Keeps the collections whose id is not in ids. For example, with collections 1, 2
                // and 3 and the stamp held by 2, the result is 1 and 3.
                return dao.getCollections().filter { it.collection.id !in ids }
            }
        } catch (e: Exception) {
            // ignore
        }

        return emptyList()
    }

    fun addToCollections(
        collection: CustomCollection,
        onSuccess: (CustomCollection) -> Unit,
        onError: (Exception?) -> Unit
    ) = viewModelScope.launch {
        try {
            val dao = repository.localDataSource.database.dao()
            // The new id is written back into the same object, so onSuccess receives the passed
            // collection with its id set.
            val id = dao.insertCollection(collection)
            collection.id = id
            onSuccess(collection)
        } catch (e: Exception) {
            onError(e)
        }
    }

    fun addStampToCollection(
        onError: (Exception?) -> Unit,
        customStamp: CustomStamp,
        onSuccess: (CustomStamp) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val stamp = (stampFlow.value as ResponseState.Success<Stamp>).data
                val collections = repository.getStampCollections(stamp.id)

                // The stamp row is inserted only when getStampCollections finds no collection for
                // it. This pairs with deleteUnusedStamp, which removes the row once no references
                // remain.
                if (collections.isEmpty()) {
                    repository.localDataSource.database.dao().insertStamp(stamp)
                }

                repository.localDataSource.database.dao().insertCustomStamp(customStamp)
                onSuccess(customStamp)

            } catch (e: Exception) {
                e.printStackTrace()
                onError(e)
            }
        }
    }

    fun addToFavorite() {
        viewModelScope.launch {
            favoriteState.value = null

            try {
                // Throws if no stamp has loaded, and favoriteState then ends as false.
                val stamp = (stampState.value as ResponseState.Success<Stamp>).data
                val stampFavorite = stamp.toFavorite()
                repository.localDataSource.database.dao().insertFavorite(stampFavorite)
                favoriteState.value = true
            } catch (e: Exception) {
                favoriteState.value = false
            }
        }
    }

    fun deleteCustomStamp(
        customStamp: CustomStamp,
        onSuccess: (CustomStamp) -> Unit,
        onError: (Exception?) -> Unit
    ) {
        viewModelScope.launch {
            try {
                repository.localDataSource.database.dao().deleteCustomStamp(customStamp)
                // Removes the stamp row if nothing references it any more; its own failures never
                // reach onError.
                deleteUnusedStamp(customStamp.stampId)

                // Images are deleted only after the database rows. An exception here goes to
                // onError even though the rows are already gone.
                customStamp.images?.forEach { image ->
                    ImageLoader.deleteImage(Uri.parse(image ?: ""))
                }

                onSuccess(customStamp)

            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * These wrappers start suspend work in viewModelScope and return its Job.
     */
    fun removeFavorite() = viewModelScope.launch { removeFromFavorite() }

    fun updateCustomStamp(data: CustomStamp, onSuccess: (CustomStamp) -> Unit, onError: (Exception) -> Unit) =
        viewModelScope.launch { suspendUpdateCustomStamp(data, onSuccess, onError) }

    fun moveToCollection(newCollectionId: Long, oldCollectionId: Long, stampId: String, onSuccess: (CustomCollection) -> Unit) =
        viewModelScope.launch { suspendMoveToCollection(newCollectionId, oldCollectionId, stampId, onSuccess) }
}
