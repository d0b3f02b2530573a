/*
 * Derives a display year from a stamp's issue date and copies a stamp into Favorite or History
 * records stamped with the current time.
 */
@file:JvmName("StampKt")

package com.obnevia.stamp.project.data.model

import android.annotation.SuppressLint
import com.obnevia.stamp.project.utils.StampUtils
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun Stamp.getYearFromIssueOn(): String =
    try {
        // A null issuedOn leaves date null, so the cast below throws and an empty string is
        // returned. An unparsable date returns the raw text.
        val date: Date? = this.issuedOn?.let { StampUtils.createDateFormat().parse(it) }
        val cal = Calendar.getInstance()
        cal.time = date as Date
        cal.get(Calendar.YEAR).toString()
    } catch (e: Exception) {
        this.issuedOn ?: ""
    }

fun Stamp.toFavorite(): Favorite =
    Favorite(this.id, this.name, this.images.firstOrNull(), this.getYearFromIssueOn(), this.country, System.currentTimeMillis())

fun Stamp.toHistory(): History =
    History(this.id, this.name, this.images.firstOrNull(), this.getYearFromIssueOn(), this.country, System.currentTimeMillis())
