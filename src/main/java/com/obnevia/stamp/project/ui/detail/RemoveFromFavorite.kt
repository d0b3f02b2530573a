/*
 * Removes the loaded stamp from favourites. It converts the Success stamp with toFavorite, deletes
 * that record through the stamp DAO and publishes the outcome in favoriteState, where
 * DetailFavoriteObserver draws the interim null as not favourite.
 */
package com.obnevia.stamp.project.ui.detail

import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.model.toFavorite
import unnamed.Resource as ResponseState

suspend fun DetailViewModel.removeFromFavorite() {
    // Null marks the removal as in progress until it resolves to false or true.
    favoriteState.value = null

    try {
        val data = stampState.value as ResponseState.Success<Stamp>
        val stamp = data.data.toFavorite()
        repository.dataSource.database.stampDao().deleteFavoriteStamp(stamp)
        favoriteState.value = false
    } catch (e: Exception) {
        // Any failure, including stampState not being Success, leaves the stamp marked as
        // favorite.
        favoriteState.value = true
    }
}
