/*
 * Groups a CustomStamp with its Stamp and CustomCollection into one object that can be passed as a
 * Parcelable.
 */
package com.obnevia.stamp.project.data.relation

import android.os.Parcelable
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomStampAndStamp(
    var set: CustomStamp,
    var stamp: Stamp,
    var collection: CustomCollection
) : Parcelable
