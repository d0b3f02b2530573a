/*
 * Drives the detail screen from the stamp-loading state held by DetailViewModel. Loading and
 * success each set a fixed pattern of visible sections, and error hands over to the activity.
 * Success also stores the stamp on the activity and feeds its specification list to the adapter.
 * The layout then depends on which screen opened the activity, and on the normal path a
 * history-recording coroutine starts in the view model's scope.
 */
package com.obnevia.stamp.project.ui.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.launch
import unnamed.Resource as ResponseState

class DetailStateObserver(
    private val activity: DetailActivity,
    private val viewModel: DetailViewModel,
) {
    /**
     * Loading hides every content section, Success reveals them, Error hands off to showError, and
     * any other state is ignored.
     */
    operator fun invoke(state: ResponseState<Stamp>) {
        when (state) {
            is ResponseState.Loading -> {
                val binding = activity.binding
                // The header gets a plain colour while loading and switches to the rounded-corner
                // drawable on success.
                binding.clHeader.setBackgroundResource(R.color.colorBGPrimary)
                binding.pbLoading.visibility = View.VISIBLE
                binding.tvLoading.visibility = View.VISIBLE
                // Prices stay hidden until DetailPricesObserver sees a non-empty list together
                // with a Success state.
                binding.clPrices.visibility = View.GONE
                binding.clSpecification.visibility = View.GONE
                binding.clInformation.visibility = View.GONE
                // clPhotos, clCustomInfo and clName are not touched in any branch, so they keep
                // their current visibility.
                binding.clError.visibility = View.GONE
            }

            is ResponseState.Success -> {
                // Assigned before the null check, so a Success with null data also clears any
                // stamp the activity held.
                activity.stamp = state.data
                // A Success carrying null data falls through to showError.
                activity.stamp?.let { result ->
                    activity.specAdapter.run {
                        // Specifications are submitted on both paths, before the branch on the
                        // opener.
                        submitList(result.getSpecification())
                    }

                    // When opened from CustomCollectionsActivity, showContent handles the layout
                    // and no history entry is recorded.
                    if (activity.sourceClass == CustomCollectionsActivity::class.java.name) {
                        // sourceClass is compared with the fully qualified name of
                        // CustomCollectionsActivity, so the opener must pass exactly that string.
                        activity.showContent()
                    } else {
                        val binding = activity.binding
                        binding.pbLoading.visibility = View.GONE
                        binding.tvLoading.visibility = View.GONE
                        binding.clSpecification.visibility = View.VISIBLE
                        binding.clInformation.visibility = View.VISIBLE
                        binding.vGradient.setBackgroundResource(R.drawable.bg_primary_gradient)
                        // Null or empty text is shown as "N/A".
                        binding.tvDescriptions.text =
                            if (result.descriptions.isNullOrEmpty()) "N/A" else result.descriptions
                        binding.tvSeries.text =
                            if (result.series.isNullOrEmpty()) "N/A" else result.series
                        binding.clHeader.setBackgroundResource(R.drawable.bg_corner_top)

                        // DetailAddHistoryCoroutine reads stampState itself, so it relies on that
                        // state still being Success when it runs.
                        viewModel.viewModelScope.launch {
                            // Launched in viewModelScope rather than an activity scope, so the
                            // history write survives activity recreation and is cancelled only
                            // when the view model is cleared.
                            DetailAddHistoryCoroutine(
                                viewModel = viewModel
                            )()
                        }
                    }
                } ?: activity.showError()
            }

            is ResponseState.Error -> {
                // This branch changes no views itself; everything shown on error is set by
                // showError.
                activity.showError()
            }

            else -> {}
        }
    }
}
