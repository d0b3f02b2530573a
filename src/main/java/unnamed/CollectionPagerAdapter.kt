/*
 * Feeds the collection tab's ViewPager2 with its pages. FragmentStateAdapter asks createFragment
 * whenever a page needs a fragment, so each call must build a new one, as both branches do.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnevia.stamp.project.ui.main.collection.custom.CustomCollectionFragment
import com.obnevia.stamp.project.ui.main.collection.official.OfficialCollectionFragment

/** The collection tab's two pages, in the order of its tabs: the user's sets, then the official ones. */
class CollectionPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 2

    /**
     * Position 0 gives the user's sets; every other position, which with a count of 2 is only 1,
     * gives the official ones.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) CustomCollectionFragment() else OfficialCollectionFragment()
}
