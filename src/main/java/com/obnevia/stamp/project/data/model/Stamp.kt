/*
 * Holds one stamp's details as a Room entity that Gson can fill (the JSON key "stampId" maps onto
 * id) and that can be passed in a Parcel. A stamp comes from the constructor, from
 * initFromResponseArray reading a positional string list, or from Creator reading a parcel that
 * writeToParcel produced. getSpecification turns the fields into ordered label and value pairs for
 * display.
 */
package com.obnevia.stamp.project.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.text.NumberFormat

@Entity
data class Stamp(@PrimaryKey @SerializedName("stampId") var id: String,

                 var images: List<String> = emptyList(),
                 var name: String? = "",
                 var country: String? = "",
                 var company: String? = "",
                 var series: String? = "",
                 var catalogCodes: String? = "",
                 var issuedOn: String? = "",
                 var expiry: String? = "",
                 var printRun: String? = "",
                 var score: String? = "",
                 var accuracy: String? = "",
                 var currency: String? = "",
                 var faceValue: String? = "",
                 var descriptions: String? = "",
                 var format: String? = "",
                 var emission: String? = "",
                 var perforation: String? = "",
                 var printing: String? = "",
                 var gum: String? = "",
                 var paper: String? = "",
                 var waterMark: String? = "",
                 var size: String? = "") :
    Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel framework looks up
         * by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Stamp> = Creator()

        // Builds a stamp from a positional response array; fields without a source slot get "--"
        fun initFromResponseArray(stampId: String, array: List<String>): Stamp {
            // Fields not assigned below, such as company, keep their constructor default of an
            // empty string. The list needs at least 29 entries because index 28 is read, so a
            // shorter list throws IndexOutOfBoundsException.
            val stamp = Stamp(id = stampId)
            stamp.name = array[0]
            stamp.country = array[1]
            stamp.series = array[2]
            stamp.catalogCodes = "--"
            stamp.issuedOn = array[4]
            stamp.expiry = array[5]
            // Digits are reformatted with default-locale grouping: "12000" becomes "12,000" under
            // a US locale. Text that is not a whole number within Int range becomes an empty
            // string.
            stamp.printRun = try {
                NumberFormat.getInstance().format(Integer.parseInt(array[6]))
            } catch (e: NumberFormatException) {
                ""
            }
            stamp.images = listOf(array[8])
            stamp.score = "--"
            stamp.accuracy = "--"
            stamp.currency = array[11]
            // Parsing works as for printRun, so a decimal value such as "0.5" also fails and
            // becomes empty.
            stamp.faceValue = try {
                NumberFormat.getInstance().format(Integer.parseInt(array[12]))
            } catch (e: NumberFormatException) {
                ""
            }
            stamp.format = array[14]
            stamp.emission = "--"
            stamp.perforation = array[16]
            stamp.printing = array[17]
            stamp.gum = array[18]
            stamp.paper = array[19]
            stamp.waterMark = "--"
            // The width and height slots are joined, so "25" and "30" give "25 x 30".
            stamp.size = "${array[21]} x ${array[22]}"
            stamp.descriptions = array[28]
            return stamp
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, and the two must stay in step
     * or values land in the wrong properties. The non-null assertions throw if id or the image
     * list reads back as null.
     */
    class Creator : Parcelable.Creator<Stamp> {
        override fun createFromParcel(parcel: Parcel): Stamp {
            return Stamp(parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Stamp?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Pairs come in a fixed display order, and values may be null because the fields are nullable.
     */
    fun getSpecification(): List<Pair<String, String?>> =
        listOf(Pair("Name", this@Stamp.name),
               Pair("Company", this@Stamp.company),
               Pair("Series", this@Stamp.series),
               Pair("Technique", this@Stamp.catalogCodes),
               Pair("Issued on", this@Stamp.issuedOn),
               Pair("Expiry date", this@Stamp.expiry),
               Pair("Print run", this@Stamp.printRun),
               Pair("Weight", this@Stamp.score),
               Pair("Diameter", this@Stamp.accuracy),
               Pair("Face value", this@Stamp.faceValue),
               Pair("Currency", this@Stamp.currency),
               Pair("Country", this@Stamp.country),
               Pair("Format", this@Stamp.format),
               Pair("Type", this@Stamp.emission),
               Pair("Perforation", this@Stamp.perforation),
               Pair("Printing", this@Stamp.printing),
               Pair("Gum", this@Stamp.gum),
               Pair("Paper", this@Stamp.paper),
               Pair("Shape", this@Stamp.waterMark),
               Pair("Size", this@Stamp.size))

    /**
     * Writes images as a string list right after id, then each nullable string in constructor
     * order, which Creator.createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(images)
        parcel.writeString(name)
        parcel.writeString(country)
        parcel.writeString(company)
        parcel.writeString(series)
        parcel.writeString(catalogCodes)
        parcel.writeString(issuedOn)
        parcel.writeString(expiry)
        parcel.writeString(printRun)
        parcel.writeString(score)
        parcel.writeString(accuracy)
        parcel.writeString(currency)
        parcel.writeString(faceValue)
        parcel.writeString(descriptions)
        parcel.writeString(format)
        parcel.writeString(emission)
        parcel.writeString(perforation)
        parcel.writeString(printing)
        parcel.writeString(gum)
        parcel.writeString(paper)
        parcel.writeString(waterMark)
        parcel.writeString(size)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
