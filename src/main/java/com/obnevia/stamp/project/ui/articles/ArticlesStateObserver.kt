/*
 * Mirrors each article Resource state onto the screen: Loading shows only the progress bar,
 * Success shows the list and hands the articles to the adapter, and Error shows the error panel
 * with a toast.
 */
package com.obnevia.stamp.project.ui.articles

import android.view.View
import com.obnevia.stamp.project.data.model.Article
import unnamed.Resource
import kotlin.coroutines.Continuation

class ArticlesStateObserver(private val activity: ArticlesActivity) : suspend (Resource<List<Article>>) -> Unit {
    /** The form ArticlesActivity collects with. */
    constructor(activity: ArticlesActivity, continuation: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(state: Resource<List<Article>>) {
        when (state) {
            is Resource.Loading -> with(activity.binding) {
                pbExplore.visibility = View.VISIBLE
                rvArticles.visibility = View.GONE
                clError.visibility = View.GONE
            }
            is Resource.Success -> with(activity.binding) {
                pbExplore.visibility = View.GONE
                // The error panel is not hidden here; it stays hidden only because a preceding
                // Loading state set it to GONE.
                rvArticles.visibility = View.VISIBLE
                activity.adapter.setArticles(state.data)
            }
            is Resource.Error -> with(activity.binding) {
                pbExplore.visibility = View.GONE
                clError.visibility = View.VISIBLE
                // The toast text is the state's own string form.
                activity.toast(state.toString())
            }
            is Resource.Empty -> {}
        }
    }
}
