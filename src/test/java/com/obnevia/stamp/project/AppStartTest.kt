/*
 * Runs one end-to-end start of the app under Robolectric against a local StampServer on a free
 * port, which the app reaches through the ServerOverride system property. open rebuilds each
 * activity the app starts from its recorded intent, so the test walks from splash through
 * onboarding and the paywall to main in turn. snap idles first and then renders the decor view
 * into a PNG. The server and the property are cleared in finally, so they are undone even when an
 * assertion fails.
 */
package com.obnevia.stamp.project

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.obnevia.stamp.project.data.network.ServerOverride
import com.obnevia.stamp.project.ui.app
import com.obnevia.stamp.project.ui.awaitMain
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.main.home.HomeFragment
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.onboarding.OnboardingActivity
import com.obnevia.stamp.project.ui.onboardingShown
import com.obnevia.stamp.project.ui.premium
import com.base.billing.SubscriptionActivity
import com.vision.stampsnap.identifier.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StampServer
import unnamed.ActivityMainBinding

/**
 * The README's start: the app as its users start it, from the launcher, against the replacement
 * server. It lets the splash timers run, follows each screen the app opens (tapping Next through
 * onboarding and Cancel on the paywall once it shows), prints each activity reached and writes a
 * PNG of each screen into the folder of -Dstart.pictures (default target/start-pictures).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class AppStartTest {
    /**
     * Resolved to an absolute path once per test instance, so the printed paths show where the
     * files land.
     */
    private val folder = File(System.getProperty("start.pictures") ?: "target/start-pictures").absoluteFile
    private val reached = mutableListOf<String>()

    private fun open(intent: Intent): FragmentActivity {
        // The intent's component names the class, which must be an Activity subclass or asSubclass
        // throws.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("Reached ${type.simpleName}")
        reached += type.simpleName
        // setup runs the activity up to resumed; the cast assumes every screen reached is a
        // FragmentActivity.
        return Robolectric.buildActivity(type, intent).setup().get() as FragmentActivity
    }

    private fun snap(activity: Activity, name: String) {
        // Idling lets pending layout finish before the bitmap is sized from the view; a zero width
        // or height would make createBitmap throw.
        idleFor(0)
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File(folder, "$name.png")
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress fails.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  wrote $file")
    }

    @Test
    fun theAppStartsFromItsLauncherAndReachesTheMainScreen() {
        // Port 0 takes any free port, which port() reads back.
        val server = StampServer.start(0)
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:${server.port()}")
        try {
            folder.mkdirs()
            premium(false)
            onboardingShown(false)
            println("Pictures of the screens reached: $folder")
            val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            snap(splash, "1-splash-loading")
            idleFor(4_000)
            snap(splash, "2-splash")
            // Four and then seven more seconds, 11 s in all, let the splash timers run until the
            // splash has started the next screen.
            idleFor(7_000)

            val onboarding = open(nextStarted()) as OnboardingActivity
            // Each of the three pages is pictured before Next is tapped; the third tap leaves
            // onboarding for the paywall.
            for (page in 1..3) {
                snap(onboarding, "3-onboarding-$page")
                onboarding.binding.imgNext.performClick()
            }
            val paywall = open(nextStarted()) as SubscriptionActivity
            idleFor(1_000)
            snap(paywall, "4-paywall")
            // Another 4 s makes 5 s since the paywall opened, which lets its cancel button appear.
            idleFor(4_000)
            paywall.binding.tvCancel.performClick()

            val main = open(nextStarted())
            val tabs = (main as MainActivity).binding as ActivityMainBinding
            for ((item, name) in listOf(R.id.collectionFragment to "collection", R.id.homeFragment to "home", R.id.favoriteFragment to "favorites", R.id.settingFragment to "settings")) {
                tabs.bnvNav.selectedItemId = item
                // Home's articles load from the server, so the picture waits until the adapter has
                // items.
                if (item == R.id.homeFragment) awaitMain { main.fragment<HomeFragment>().articleAdapter.itemCount > 0 }
                snap(main, "5-main-$name")
            }
            assertEquals(listOf("SplashActivity", "OnboardingActivity", "SubscriptionActivity", "MainActivity"), reached)
        } finally {
            server.stop()
            System.clearProperty(ServerOverride.PROPERTY)
        }
    }
}
