/*
 * Holds the home tab's two loads as state flows that both start at Loading. loadArticles writes
 * articles directly. Valuable stamps are written into _valuableStamps and observed through
 * valuableStamps, its read-only view.
 */
package com.obnevia.stamp.project.ui.main.home

import android.content.Context
import androidx.lifecycle.ViewModel
import com.obnevia.stamp.project.data.model.Article
import com.obnevia.stamp.project.data.model.Stamp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Resource
import unnamed.StampRepository

/** The home tab: the most valuable stamps (getValuableStamps) and the stamp tips (loadArticles). */
class HomeViewModel(val context: Context, val repository: StampRepository) : ViewModel() {
    /**
     * Articles are fetched from the same repository under another name.
     */
    val articlesRepository get() = repository

    val _valuableStamps = MutableStateFlow<Resource<List<Stamp>>>(Resource.Loading)
    @JvmField
    val valuableStamps = _valuableStamps.asStateFlow()

    @JvmField
    val articles = MutableStateFlow<Resource<List<Article>>>(Resource.Loading)
}
