/*
 * Supplies ViewPager2 with a new fragment for each main-screen page; the base adapter asks only
 * for positions below the count and keeps each fragment's state across recreation itself.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnevia.stamp.project.ui.main.collection.CollectionFragment
import com.obnevia.stamp.project.ui.main.favorite.FavoriteFragment
import com.obnevia.stamp.project.ui.main.home.HomeFragment
import com.obnevia.stamp.project.ui.main.setting.SettingFragment

/** The four tabs of the main screen, in the order of the bottom bar. */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 4

    /**
     * Any position other than 0 to 2 gives settings, so the count of 4 and this when must change
     * together.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CollectionFragment()
        1 -> HomeFragment()
        2 -> FavoriteFragment()
        else -> SettingFragment()
    }
}
