/*
 * Gson model that reads the JSON "distances" array into a list of detected stamps.
 */
package com.obnevia.stamp.project.data.model

import com.google.gson.annotations.SerializedName

data class Detection(
    @SerializedName("distances")
    var stamp: List<DetectedStamp>? = emptyList()
)
