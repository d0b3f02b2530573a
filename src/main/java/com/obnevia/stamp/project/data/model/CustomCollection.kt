package com.obnevia.stamp.project.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Leave id at 0 so Room generates the key on insert.
 */
@Entity
@Parcelize
data class CustomCollection(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var name: String = "",
    var createdAt:Long = 0L,
    var isSelected: Boolean = false
) : Parcelable {
}
