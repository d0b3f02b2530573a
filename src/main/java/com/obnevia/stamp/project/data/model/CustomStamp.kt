package com.obnevia.stamp.project.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import kotlinx.parcelize.Parcelize

/**
 * The key is (collectionId, stampId): a stamp sits at most once in each collection. Storing the
 * images list needs a Room type converter.
 */
@Parcelize
@Entity(
    tableName = "CollectionStamps",
    primaryKeys = ["collectionId", "stampId"],
    foreignKeys = [
        ForeignKey(entity = CustomCollection::class, parentColumns = ["id"], childColumns = ["collectionId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Stamp::class, parentColumns = ["id"], childColumns = ["stampId"], onDelete = ForeignKey.CASCADE)
    ]
)
data class CustomStamp(
    var name: String = "",
    var price: Double = 0.0,
    var dateAcquired: String? = "",
    var descriptions: String = "",
    var collectionId: Long = 0L,
    var stampId: String,
    var images: List<String>? = emptyList()
) : Parcelable
