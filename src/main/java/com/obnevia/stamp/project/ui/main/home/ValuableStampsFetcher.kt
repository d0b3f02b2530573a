/*
 * Fetches valuable stamps for the home screen, publishing Loading, then a sorted Success list, or
 * Error with any caught exception.
 */
package com.obnevia.stamp.project.ui.main.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Resource
import unnamed.StampSortOrder

fun HomeViewModel.getValuableStamps() = viewModelScope.launch {
    _valuableStamps.value = Resource.Loading
    try {
        val response = repository.remoteDataSource.apiService.getValuableStamps().data
        // Null data becomes an empty list, so Success never carries null.
        val finalData = response?.sortedWith(
            StampSortOrder(0, 4)
        ) ?: emptyList()

        _valuableStamps.value = Resource.Success(finalData)
    } catch (e: Exception) {
        _valuableStamps.value = Resource.Error(e)
    }
}
