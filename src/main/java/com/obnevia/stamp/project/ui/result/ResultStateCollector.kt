/*
 * Renders each detection state the result screen receives. Loading clears the list and shows only
 * the progress bar. Success fills the adapter with the response's stamps and shows the empty panel
 * and detect-again card only when there are none. Error hides the progress bar and shows the error
 * panel, and any other state changes nothing.
 */
package com.obnevia.stamp.project.ui.result

import android.view.View
import com.obnevia.stamp.project.data.model.DetectedStamp
import com.obnevia.stamp.project.data.model.response.DetectionResponse
import unnamed.Resource
import unnamed.ViewUtils
import kotlin.coroutines.Continuation

class ResultStateCollector(private val activity: ResultActivity) : suspend (Resource<DetectionResponse>) -> Unit {

    /** The form ResultActivity collects with. */
    constructor(activity: ResultActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(resource: Resource<DetectionResponse>) {
        when (resource) {
            is Resource.Loading -> {
                // Clearing the adapter first keeps rows from an earlier detection from showing
                // under the progress bar.
                activity.adapter.submitList(emptyList())
                with(activity.binding) {
                    ViewUtils.show(pbResults)
                    ViewUtils.hide(clEmpty)
                    ViewUtils.hide(clError)
                    ViewUtils.hide(cvDetectAgain)
                }
            }

            is Resource.Success -> {
                val stamps: List<DetectedStamp>? = resource.data.data?.stamp.orEmpty()
                // A response with no stamp list counts as an empty list, so loading ends too.
                stamps?.let { list ->
                    activity.adapter.submitList(list)
                    with(activity.binding) {
                        ViewUtils.hide(pbResults)
                        clEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                        cvDetectAgain.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }

            is Resource.Error -> {
                // After a Loading state, the list stays empty and the empty and detect-again views
                // stay hidden, since this branch does not touch them.
                with(activity.binding) {
                    ViewUtils.hide(pbResults)
                    ViewUtils.show(clError)
                }
            }

            else -> {}
        }

    }

}
