package com.obnevia.stamp.project.ui.main.favorite.histories

import android.view.View

internal suspend fun HistoriesFragment.HistoriesListenVmLambda(list: List<Any>) {
    adapter.submitList(list)
    // Headers are only added together with entries, so an empty list means there are no histories
    // at all.
    binding.nsvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
}
