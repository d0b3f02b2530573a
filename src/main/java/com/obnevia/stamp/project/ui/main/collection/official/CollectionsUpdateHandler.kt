/*
 * Each emitted list of official collections goes to a new OfficialCollectionListener built around
 * the fragment, so no listener object is reused from one emission to the next.
 */
package com.obnevia.stamp.project.ui.main.collection.official

import com.obnevia.stamp.project.data.model.OfficialCollection
import kotlin.coroutines.Continuation

/** OfficialCollectionFragment's collector of the official collections (OfficialCollectionListener). */
class CollectionsUpdateHandler(private val fragment: OfficialCollectionFragment, continuation: Continuation<*>?) : suspend (List<OfficialCollection>) -> Unit {
    override suspend fun invoke(value: List<OfficialCollection>) {
        OfficialCollectionListener(fragment).onCollections(value)
    }
}
