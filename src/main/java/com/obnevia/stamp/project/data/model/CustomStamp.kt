package com.obnevia.stamp.project.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * stampId is a caller-supplied primary key; storing the images list needs a Room type converter.
 */
@Parcelize
@Entity(indices = [Index("stampId")])
data class CustomStamp(
    var name: String = "",
    var price: Double = 0.0,
    var dateAcquired: String? = "",
    var descriptions: String = "",
    var collectionId: Long = 0L,
    @PrimaryKey
    var stampId: String,
    var images: List<String>? = emptyList()
) : Parcelable
