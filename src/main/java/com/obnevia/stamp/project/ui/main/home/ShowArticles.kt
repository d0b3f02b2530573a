/*
 * Maps each articles Resource onto HomeFragment's explore section. Loading shows the spinner and
 * hides the link and the error panel. Success hides the spinner and fills the adapter. Error hides
 * the spinner and shows the error panel.
 */
package com.obnevia.stamp.project.ui.main.home

import android.view.View
import com.obnevia.stamp.project.data.model.Article
import unnamed.Resource
import unnamed.hide
import unnamed.show

internal suspend fun HomeFragment.showArticles(resource: Resource<List<Article>>) {
    when (resource) {
        is Resource.Loading -> {
            // Hiding clError here lets a retry clear an earlier failure.
            binding.pbExplore.show()
            binding.tvExploreAll.hide()
            binding.clError.hide()
        }
        is Resource.Success -> {
            val list = resource.data
            binding.pbExplore.hide()
            // The "all" link appears only when at least one article came back.
            binding.tvExploreAll.visibility =
                if (list.isEmpty()) View.GONE else View.VISIBLE
            articleAdapter.submitList(list)
        }
        // Empty leaves every view as the previous state set it.
        Resource.Empty -> {}
        is Resource.Error -> {
            // The "all" link stays hidden, as set during Loading.
            binding.pbExplore.hide()
            binding.clError.show()
        }
    }
}
