/*
 * Coroutine body that runs loadArticles, moving the articles flow from Loading to Success or Error
 * within the launching scope.
 */
package com.obnevia.stamp.project.ui.main.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** HomeFragment's launch of the stamp-tips load (loadArticles). */
class ArticlesLoader(private val viewModel: HomeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) {
        viewModel.loadArticles()
    }
}
