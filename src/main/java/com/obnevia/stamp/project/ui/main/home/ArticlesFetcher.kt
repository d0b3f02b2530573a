/*
 * Fetches the stamp tips through the remote API and publishes them to the articles flow as a
 * Resource. Loading comes first, then either Success with the sorted list or Error with the thrown
 * exception.
 */
package com.obnevia.stamp.project.ui.main.home

import unnamed.ArticleSortOrder
import unnamed.ItemUtils
import unnamed.Resource

internal suspend fun HomeViewModel.loadArticles() {
    // Loading is emitted first so observers show progress before the network call.
    articles.value = Resource.Loading
    try {
        val response = articlesRepository.remoteDataSource.apiService.getArticles("https://api.example/api/test/stampTips")
        // A null data payload becomes an empty list, giving Success with no articles.
        val list = response.data?.let {
            ItemUtils.sortedWith(it, ArticleSortOrder(0, 2))
        } ?: emptyList()
        articles.value = Resource.Success(list)
    } catch (e: Exception) {
        // Every exception from the request or the sort becomes Error.
        articles.value = Resource.Error(e)
    }
}
