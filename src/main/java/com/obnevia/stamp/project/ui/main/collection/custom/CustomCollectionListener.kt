package com.obnevia.stamp.project.ui.main.collection.custom

import androidx.core.view.isVisible
import unnamed.CollectionWithStamps

class CustomCollectionListener(private val fragment: CustomCollectionFragment) {
    fun onCollections(list: List<CollectionWithStamps>) {
        fragment.adapter.submitList(list)
        fragment.binding.run {
            // Exactly one state shows: the empty placeholder, or the list header and create link.
            clEmpty.isVisible = list.isEmpty()
            tvCustomList.isVisible = list.isNotEmpty()
            tvCreate.isVisible = list.isNotEmpty()
        }
    }
}
