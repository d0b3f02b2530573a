package com.obnevia.stamp.project.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id in favorite_table; createdTime has no default.
 */
@Entity(tableName = "favorite_table")
data class Favorite(
    @PrimaryKey var id: String,
    var name: String? = "",
    var imageUri: String? = "",
    var issuedOn: String? = "",
    var country: String? = "",
    var createdTime: Long
)
