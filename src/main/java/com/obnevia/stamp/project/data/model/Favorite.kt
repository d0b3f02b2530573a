package com.obnevia.stamp.project.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id in the Favorite table; createdTime has no default.
 */
@Entity(tableName = "Favorite")
data class Favorite(
    @PrimaryKey var id: String,
    var name: String? = "",
    var imageUri: String? = "",
    var issuedOn: String? = "",
    var country: String? = "",
    var createdTime: Long
)
