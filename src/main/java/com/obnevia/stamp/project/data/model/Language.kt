/*
 * Holds a language label and its code, with a mutable selection flag that starts false.
 */
package com.obnevia.stamp.project.data.model

data class Language(
    val language: String,
    val code: String,
    var isSelected: Boolean = false
)
