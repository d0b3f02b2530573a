/*
 * Room entity for the Collection table, which can also be passed between components as a
 * Parcelable.
 */
package com.obnevia.stamp.project.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Two rows with the same name break the unique index; isSelected is not a column, so it is never
 * stored.
 */
@Entity(tableName = "Collection", indices = [Index(value = ["name"], unique = true)])
@Parcelize
data class CustomCollection(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var name: String = "",
    var createdAt:Long = 0L,
    @Ignore var isSelected: Boolean = false
) : Parcelable {
}
