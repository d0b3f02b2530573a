/*
 * Gson fills both nullable fields from the JSON keys "name" and "Country", and each field defaults
 * to an empty string.
 */
package com.obnevia.stamp.project.data.model

import com.google.gson.annotations.SerializedName

data class ItemInfo(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("Country")
    var country: String? = "",
)
