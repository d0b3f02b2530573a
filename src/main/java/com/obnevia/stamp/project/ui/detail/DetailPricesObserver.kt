/*
 * Fills the detail screen's price section from the price list together with the current stamp
 * state.
 */
package com.obnevia.stamp.project.ui.detail

import android.view.View
import com.obnevia.stamp.project.data.model.Price
import com.obnevia.stamp.project.data.model.Stamp
import unnamed.Resource as ResponseState

class DetailPricesObserver(
    private val activity: DetailActivity,
) {
    operator fun invoke(
        list: List<Price>, state: ResponseState<Stamp>
    ) {
        // Both conditions are needed; a list arriving before the stamp loads leaves the section
        // hidden.
        if (list.isNotEmpty() && state is ResponseState.Success) {
            val binding = activity.binding
            // Nothing here hides the section or clears the adapter, so a later empty list leaves
            // the earlier rows showing.
            binding.clPrices.visibility = View.VISIBLE
            activity.priceAdapter.submitList(list)
        }
    }
}
