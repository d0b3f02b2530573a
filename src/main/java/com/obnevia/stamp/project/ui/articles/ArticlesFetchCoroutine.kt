/*
 * Loads the article list into the view model's state: it first sets Loading, then asks the remote
 * API for articles and sets Success with the list, or Error holding any exception caught on the
 * way.
 */
package com.obnevia.stamp.project.ui.articles

import unnamed.ArticlesViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.Resource
import kotlin.coroutines.Continuation

class ArticlesFetchCoroutine(private val viewModel: ArticlesViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form ArticlesActivity launches it in. */
    constructor(viewModel: ArticlesViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.state.value = Resource.Loading
        try {
            // A null data field becomes an empty list, so Success always carries a list, never
            // null.
            viewModel.state.value =
                Resource.Success(
                    viewModel.repository.remote.api
                        .getArticles("https://api.example/api/test/stampTips").data ?: emptyList()
                )
        } catch (exception: Exception) {
            viewModel.state.value = Resource.Error(exception)
        }
    }
}
