/*
 * Runs the onboarding pager. It binds the layout by hand, fills a ViewPager2 with TabPagerAdapter
 * pages linked to a dot indicator, and advances one page per Next tap. Skip, or Next on the last
 * page, opens the subscription screen with MainActivity's name as extra. It then marks onboarding
 * as seen and closes this activity after a short delay. The page count used by Next comes from the
 * adapter installed in setupListeners, so that must run before Next is tapped.
 */
package com.obnevia.stamp.project.ui.onboarding

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.utils.Pref
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityOnboardingBinding
import unnamed.TabPagerAdapter
import unnamed.ViewBindingUtils

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>() {

    /**
     * Looks up each required child in turn and builds the binding only when all four exist; the
     * root is cast to ConstraintLayout.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityOnboardingBinding {
        val view = inflater.inflate(R.layout.activity_onboarding, null, false)
        // Tracks the view that was looked up last, for the error message
        var id = R.id.dotIndicator
        val dotIndicator = ViewBindingUtils.findChildViewById(R.id.dotIndicator, view) as DotsIndicator?
        if (dotIndicator != null) {
            id = R.id.imgNext
            val imgNext = ViewBindingUtils.findChildViewById(R.id.imgNext, view) as ImageView?
            if (imgNext != null) {
                id = R.id.tvSkip
                val tvSkip = ViewBindingUtils.findChildViewById(R.id.tvSkip, view) as TextView?
                if (tvSkip != null) {
                    id = R.id.vpOnboarding
                    val vpOnboarding = ViewBindingUtils.findChildViewById(R.id.vpOnboarding, view) as ViewPager2?
                    if (vpOnboarding != null) {
                        return ActivityOnboardingBinding(view as ConstraintLayout, dotIndicator, imgNext, tvSkip, vpOnboarding)
                    }
                }
            }
        }
        // Reached on the first missing view, and id then names that view, for example tvSkip when
        // dotIndicator and imgNext were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {

        binding.apply {

            val adapter = TabPagerAdapter(this@OnboardingActivity)
            vpOnboarding.adapter = adapter

            dotIndicator.attachTo(vpOnboarding)
        }
    }

    override fun setupObservers() {

        binding.apply {

            tvSkip.setOnClickListener {
                gotoPremium()
            }

            imgNext.setOnClickListener {
                // With no adapter the count is 0 and lastPage is -1, so any tap goes to the
                // paywall. With three pages, taps on pages 0 and 1 advance and a tap on page 2
                // leaves.
                val lastPage = (vpOnboarding.adapter?.itemCount ?: 0) - 1
                if (vpOnboarding.currentItem < lastPage) {
                    vpOnboarding.setCurrentItem(vpOnboarding.currentItem + 1, true)
                } else {
                    gotoPremium()
                }
            }
        }
    }

    fun gotoPremium() {
        val name = MainActivity::class.java.name
        val intent = Intent(this, SubscriptionActivity::class.java)
        intent.putExtra("KEY_CLASS", name)
        startActivity(intent)
        // Stored here, so later launches go from the splash straight to the paywall or main.
        Pref.showOnboardingPref.setValue(Pref.INSTANCE, Pref.properties[2], true)

        // The finish call runs on lifecycleScope after 500 ms, so it is dropped if the activity is
        // destroyed first.
        lifecycleScope.launch {
            delay(500)
            finish()
        }
    }
}
