/*
 * Parcelable article record: id is required; thumb, title, subTitle and content default to empty
 * strings.
 */
package com.obnevia.stamp.project.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Article(
    var id: String,
    var thumb: String? = "",
    var title: String? = "",
    var subTitle: String? = "",
    var content: String? = ""
) : Parcelable
