/*
 * Maps each Resource state of the stamp list onto the activity's progress bar, list and error
 * panel. Loading shows only the progress bar, Success shows the list and fills the adapter, and
 * Error shows the error panel. Other Resource values change nothing.
 */
package com.obnevia.stamp.project.ui.valuable

import android.view.View
import com.obnevia.stamp.project.data.model.Stamp
import unnamed.Resource
import kotlin.coroutines.Continuation

internal class ListenVmCollector(
    private val activity: ValuableStampActivity,
) : suspend (Resource<List<Stamp>>) -> Unit {

    /** The form ValuableStampActivity collects with. */
    constructor(activity: ValuableStampActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(resource: Resource<List<Stamp>>) {
        with(activity.binding) {
            when (resource) {
                is Resource.Loading -> {
                    pbValuable.visibility = View.VISIBLE
                    // Loading hides both the list and the error panel, which clears whatever an
                    // earlier Success or Error left visible.
                    rvStamps.visibility = View.GONE
                    clError.visibility = View.GONE
                }

                is Resource.Success -> {
                    pbValuable.visibility = View.GONE
                    rvStamps.visibility = View.VISIBLE
                    // The adapter receives the new list. clError is not touched here; after a
                    // Loading it is already hidden.
                    activity.stampAdapter.submitList(resource.data)
                }

                is Resource.Error -> {
                    pbValuable.visibility = View.GONE
                    // rvStamps keeps its visibility here, so it stays hidden when the Error
                    // follows a Loading.
                    clError.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }
}
