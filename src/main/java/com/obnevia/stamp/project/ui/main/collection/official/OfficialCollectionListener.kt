/*
 * Passes official collections to the fragment's adapter and shows the empty-state view only when
 * the list is empty.
 */
package com.obnevia.stamp.project.ui.main.collection.official

import androidx.core.view.isVisible
import com.obnevia.stamp.project.data.model.OfficialCollection

class OfficialCollectionListener(private val fragment: OfficialCollectionFragment) {
    fun onCollections(list: List<OfficialCollection>) {
        fragment.adapter.submitList(list)
        fragment.binding.clEmpty.isVisible = list.isEmpty()
    }
}
