/*
 * Maps each valuable-stamps Resource onto HomeFragment's valuable section. Loading shows the
 * spinner and the title and hides the link, the list and the error panel. Success hides the
 * spinner, sets the title and link by whether the list is empty, shows the list and fills
 * stampAdapter. Error hides the spinner and shows the error panel, and Empty changes nothing.
 */
package com.obnevia.stamp.project.ui.main.home

import com.obnevia.stamp.project.data.model.Stamp
import unnamed.Resource
import unnamed.hide
import unnamed.show

internal suspend fun HomeFragment.showValuableStamps(resource: Resource<List<Stamp>>) {
    when (resource) {
        is Resource.Loading -> {
            binding.pbValuable.show()
            binding.tvValuable.show()
            binding.tvValuableAll.hide()
            binding.rvValuable.hide()
            // Hiding the error panel here clears an earlier failure when the load is retried.
            binding.clErrorValuable.hide()
        }
        is Resource.Success -> {
            val list = resource.data
            binding.pbValuable.hide()
            // An empty result hides both the section title and its "all" link, while the list
            // itself stays shown.
            binding.tvValuable.visibility =
                if (list.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            binding.tvValuableAll.visibility =
                if (list.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
            binding.rvValuable.show()
            stampAdapter.submitList(list)
        }
        Resource.Empty -> {}
        is Resource.Error -> {
            // On error the title keeps the state set during Loading and the list stays hidden.
            binding.pbValuable.hide()
            binding.clErrorValuable.show()
        }
    }
}
