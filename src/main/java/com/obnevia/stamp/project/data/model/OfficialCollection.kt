/*
 * Lets a numbered, named list of stamps travel in a Parcel: writeToParcel writes the index, the
 * name, the item count and then each stamp, and the Parcel constructor reads them back in that
 * same order.
 */
package com.obnevia.stamp.project.data.model

import android.os.Parcel
import android.os.Parcelable

data class OfficialCollection(
    var index: Long,
    var name: String = "",
    var items: List<Stamp>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        // Item count followed by each stamp written without a null marker
        List(parcel.readInt()) { Stamp.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(index)
        parcel.writeString(name)
        // The count goes before the stamps so the constructor knows how many to read back; for
        // example, a count of 2 means exactly two stamps are read.
        parcel.writeInt(items.size)
        for (stamp in items) {
            stamp.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfficialCollection> {
        override fun createFromParcel(parcel: Parcel): OfficialCollection {
            return OfficialCollection(parcel)
        }

        override fun newArray(size: Int): Array<OfficialCollection?> {
            return arrayOfNulls(size)
        }
    }
}
