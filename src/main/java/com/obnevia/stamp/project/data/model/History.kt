package com.obnevia.stamp.project.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same columns as Favorite, kept separately in the History table, keyed by id.
 */
@Entity(tableName = "History")
data class History(
    @PrimaryKey var id: String,
    var name: String? = "",
    var imageUri: String? = "",
    var issuedOn: String? = "",
    var country: String? = "",
    var createdTime: Long
)
