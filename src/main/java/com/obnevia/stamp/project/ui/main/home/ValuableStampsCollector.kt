/*
 * Suspend callback that hands each emitted Resource of valuable stamps to
 * HomeFragment.showValuableStamps unchanged, keeping the flow's order of states.
 */
package com.obnevia.stamp.project.ui.main.home

import com.obnevia.stamp.project.data.model.Stamp
import kotlin.coroutines.Continuation
import unnamed.Resource

/** HomeFragment's collector of the valuable stamps (showValuableStamps). */
class ValuableStampsCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (Resource<List<Stamp>>) -> Unit {
    override suspend fun invoke(value: Resource<List<Stamp>>) {
        fragment.showValuableStamps(value)
    }
}
