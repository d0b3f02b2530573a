/*
 * Hands a list of collections with stamps to the fragment's adapter and swaps between the
 * empty-state view and the list headers; it also serves as a suspend function of that list.
 */
package com.obnevia.stamp.project.ui.main.collection.custom

import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import unnamed.CollectionWithStamps

class CustomCollectionListener(private val fragment: CustomCollectionFragment) : suspend (List<CollectionWithStamps>) -> Unit {
    constructor(fragment: CustomCollectionFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(list: List<CollectionWithStamps>) = onCollections(list)

    fun onCollections(list: List<CollectionWithStamps>) {
        fragment.adapter.submitList(list)
        fragment.binding.run {
            // An empty list shows clEmpty and hides tvCustomList and tvCreate; a non-empty list
            // does the reverse.
            clEmpty.isVisible = list.isEmpty()
            tvCustomList.isVisible = list.isNotEmpty()
            tvCreate.isVisible = list.isNotEmpty()
        }
    }
}
