/*
 * Holds the history list in a state flow that starts empty and is written by loadHistories;
 * @JvmField exposes it to Java callers as a plain field.
 */
package com.obnevia.stamp.project.ui.main.favorite.histories

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.StampRepository

/** The history list: day captions each followed by that day's History rows (loadHistories). */
open class HistoriesViewModel(val context: Context, val historyRepository: StampRepository) : ViewModel() {
    @JvmField
    val histories = MutableStateFlow<List<Any>>(emptyList())
}
