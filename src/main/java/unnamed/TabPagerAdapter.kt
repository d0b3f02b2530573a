/*
 * Supplies ViewPager2 with a fixed three pages and creates a new onboarding fragment whenever the
 * pager asks for a position.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obnevia.stamp.project.ui.onboarding.OnboardingFirstFragment
import com.obnevia.stamp.project.ui.onboarding.OnboardingSecondFragment
import com.obnevia.stamp.project.ui.onboarding.OnboardingThirdFragment

/** The three onboarding pages. */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OnboardingFirstFragment()
        1 -> OnboardingSecondFragment()
        else -> OnboardingThirdFragment()
    }
}
