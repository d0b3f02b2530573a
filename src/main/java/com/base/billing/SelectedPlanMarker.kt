package com.base.billing

import unnamed.PremiumProduct

object SelectedPlanMarker {
    // flags the product at planIndex as selected, in place
    fun mark(
        planIndex: Int,
        list: List<PremiumProduct>,
    ): List<PremiumProduct> {
        // An index that matches no item, such as -1, leaves every item unselected. The same list
        // instance is mutated and returned.
        list.forEachIndexed { index, item ->
            item.isSelected = planIndex == index
        }
        return list
    }
}
