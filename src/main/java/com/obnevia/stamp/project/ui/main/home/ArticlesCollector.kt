/*
 * Suspend callback that hands each emitted Resource of articles to HomeFragment.showArticles
 * unchanged, so Loading, Success and Error reach the views in emission order.
 */
package com.obnevia.stamp.project.ui.main.home

import com.obnevia.stamp.project.data.model.Article
import kotlin.coroutines.Continuation
import unnamed.Resource

/** HomeFragment's collector of the stamp tips (showArticles). */
class ArticlesCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (Resource<List<Article>>) -> Unit {
    override suspend fun invoke(value: Resource<List<Article>>) {
        fragment.showArticles(value)
    }
}
