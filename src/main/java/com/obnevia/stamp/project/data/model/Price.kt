/*
 * Holds an offer's title, image, buy link and price text, each nullable and defaulting to an empty
 * string.
 */
package com.obnevia.stamp.project.data.model

data class Price(
    var title: String? = "",
    var img: String? = "",
    var buyUrl: String? = "",
    var price: String? = "",
)
