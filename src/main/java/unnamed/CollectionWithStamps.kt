/*
 * Room fills this from a query. The collection's columns come embedded, and stamps holds every
 * CustomStamp whose collectionId equals the collection's id column, or an empty list when none
 * match.
 */
package unnamed

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp

/**
 * A user collection with the stamps it holds (its CollectionStamps rows). Callers read the
 * collection as `collection`, `set` and `customCollection`: the last two are the same object.
 */
data class CollectionWithStamps(
    @Embedded @JvmField val collection: CustomCollection,
    @Relation(parentColumn = "id", entityColumn = "collectionId")
    @JvmField val stamps: List<CustomStamp>
) {
    @Ignore @JvmField val set: CustomCollection = collection

    @Ignore @JvmField val customCollection: CustomCollection = collection
}

fun CollectionWithStamps.toCustomCollection(): CustomCollection = collection
