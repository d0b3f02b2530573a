package com.obnevia.stamp.project.ui.result

import android.view.View
import com.obnevia.stamp.project.data.model.DetectedStamp
import com.obnevia.stamp.project.data.model.response.DetectionResponse
import unnamed.Resource
import unnamed.ViewUtils

class ResultStateCollector(private val activity: ResultActivity) {

    suspend fun collect(resource: Resource<DetectionResponse>) {
        when (resource) {
            is Resource.Loading -> {
                // Clears the previous results before the spinner appears, so stamps from an
                // earlier detection never show under it.
                activity.adapter.submitList(emptyList())
                with(activity.getBinding()) {
                    ViewUtils.show(pbResults)
                    ViewUtils.hide(clEmpty)
                    ViewUtils.hide(clError)
                    ViewUtils.hide(cvDetectAgain)
                }
            }

            is Resource.Success -> {
                val stamps: List<DetectedStamp>? = resource.data.data?.stamp
                // A response with no stamp list leaves every view as it is.
                stamps?.let { list ->
                    activity.adapter.submitList(list)
                    with(activity.getBinding()) {
                        ViewUtils.hide(pbResults)
                        // An empty list shows both the empty state and the detect-again card. A
                        // non-empty list hides both.
                        clEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        cvDetectAgain.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            is Resource.Error -> {
                with(activity.getBinding()) {
                    ViewUtils.hide(pbResults)
                    ViewUtils.show(clError)
                }
            }

            else -> {}
        }

    }

}
