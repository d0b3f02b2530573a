/*
 * Runs the launch screen: it binds the splash layout, keeps the banner in step with the purchase
 * state, plays a timed loading sequence and then routes to the next screen. setupViews collects
 * StampUtils.purchasedFlow for the life of the activity. setupListeners waits 4 s, swaps the
 * loading animation for the logo, name and progress views, waits 2 s more and then branches on the
 * purchase state. Purchased users go straight to MainActivity; others wait a further 5 s on a
 * CountDownTimer before navigateNext chooses onboarding, the subscription screen or MainActivity.
 * The timer field is shared between setupListeners and onDestroy.
 */
package com.obnevia.stamp.project.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.ui.base.BaseActivity
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.onboarding.OnboardingActivity
import com.obnevia.stamp.project.utils.Pref
import com.obnevia.stamp.project.utils.StampUtils
import com.vision.stampsnap.identifier.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.SplashBinding
import unnamed.ViewBindingUtils

@Suppress("DEPRECATION")
class SplashActivity : BaseActivity<SplashBinding>() {
    /**
     * This is set only on the unpurchased path and stays null otherwise, so the cancel in
     * onDestroy does nothing then.
     */
    private var timer: CountDownTimer? = null

    override fun inflateBinding(inflater: LayoutInflater): SplashBinding {
        val view = inflater.inflate(R.layout.activity_splash, null, false)
        // id tracks the view being looked up, so the exception names the first missing one; for
        // example, if imgLauncher is absent, the chain stops with id equal to R.id.imgLauncher.
        var id = R.id.flBannerAd
        val flBannerAd = ViewBindingUtils.findChildViewById(R.id.flBannerAd, view) as FrameLayout?
        if (flBannerAd != null) {
            id = R.id.imgLauncher
            val imgLauncher = ViewBindingUtils.findChildViewById(R.id.imgLauncher, view) as ImageView?
            if (imgLauncher != null) {
                id = R.id.lavLoading
                val lavLoading = ViewBindingUtils.findChildViewById(R.id.lavLoading, view) as LottieAnimationView?
                if (lavLoading != null) {
                    id = R.id.lavProgress
                    val lavProgress = ViewBindingUtils.findChildViewById(R.id.lavProgress, view) as LottieAnimationView?
                    if (lavProgress != null) {
                        id = R.id.tvAppName
                        val tvAppName = ViewBindingUtils.findChildViewById(R.id.tvAppName, view) as TextView?
                        if (tvAppName != null) {
                            return SplashBinding(view as ConstraintLayout, flBannerAd, imgLauncher, lavLoading, lavProgress, tvAppName)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // Each emission re-runs PremiumBannerLoader, so every false value builds a new banner
        // request, and collection stops when lifecycleScope ends.
        StampUtils.purchasedFlow.onEach { purchased ->
            PremiumBannerLoader(this).invoke(purchased)
        }.launchIn(lifecycleScope)
    }

    override fun setupListeners() {
        lifecycleScope.launch {
            // The total time before routing is 6 s for purchased users and 4 + 2 + 5 = 11 s for
            // the others.
            delay(4000L)

            binding.lavLoading.isVisible = false

            binding.imgLauncher.isVisible = true
            binding.tvAppName.isVisible = true
            binding.lavProgress.isVisible = true
            delay(2000L)

            if (StampUtils.isPurchased()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            } else {
                // Only onFinish matters here: it fires once after 5000 ms, and the 1000 ms ticks
                // do nothing.
                timer = object : CountDownTimer(1000 * 5L, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        navigateNext(this@SplashActivity)
                    }
                }.start()
            }
        }
    }

    override fun setupObservers() {

    }

    // A splash that is gone leaves its wait without opening the next screen.
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun navigateNext(activity: SplashActivity) {
            // A true stored flag skips onboarding; false sends the user to OnboardingActivity and
            // closes the splash.
            if (Pref.showOnboardingPref.getValue(Pref.INSTANCE, Pref.properties[2])) {
                if (StampUtils.isPurchased()) {
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                } else {
                    val targetClass = MainActivity::class.java.name
                    val intent = Intent(activity, SubscriptionActivity::class.java).apply {
                        putExtra("KEY_CLASS", targetClass)
                    }
                    activity.startActivity(intent)
                    // Unlike the other branches, this one does not finish the splash at once;
                    // PremiumExitDelay closes it 500 ms later, on the splash's own lifecycleScope.
                    activity.lifecycleScope.launch {
                        PremiumExitDelay(activity).invoke()
                    }
                }
            } else {
                activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                activity.finish()
            }
        }
    }
}
