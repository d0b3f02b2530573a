/*
 * Sets the detail screen's favourite icon from the observed flag, changing only the image
 * resource, so a repeated value just sets the same drawable again.
 */
package com.obnevia.stamp.project.ui.detail

import com.vision.stampsnap.identifier.R

class DetailFavoriteObserver(
    private val activity: DetailActivity,
) {
    operator fun invoke(favorite: Boolean?) {
        val binding = activity.binding
        // A null favourite flag shows the same icon as false.
        val resource = when (favorite) {
            true -> R.drawable.ic_added_favorite
            else -> R.drawable.ic_removed_favorite
        }

        binding.ivFavorite.setImageResource(resource)
    }
}
