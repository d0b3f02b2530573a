package com.obnevia.stamp.project.ui.search

import kotlinx.coroutines.CancellationException
import unnamed.Resource
import unnamed.SearchViewModel

class SearchResultsLoader(private val viewModel: SearchViewModel, private val searchKey: String) {

    suspend fun invoke() {
        try {
            // A null search result becomes an empty list, so Success never holds null.
            viewModel.searchResults.value =
                Resource.Success(viewModel.repository.articles.search(searchKey) ?: emptyList())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other exception is published as Error and does not propagate out of invoke.
            viewModel.searchResults.value = Resource.Error(exception)
        }
    }
}
