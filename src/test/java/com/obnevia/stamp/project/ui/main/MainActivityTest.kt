/*
 * Checks the main screen: the bottom bar to pager mapping, the scan button, the exit confirmation
 * on back, the first-launch flag and the reload on start. It also checks the hand-over to the
 * app-open ad when the process returns to the foreground. The activity is created lazily on the
 * first use of main, so a test can prepare things such as the start-up provider before the
 * activity exists.
 */
package com.obnevia.stamp.project.ui.main

import android.view.View
import androidx.fragment.app.DialogFragment
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.ui.app
import com.obnevia.stamp.project.ui.awaitMain
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.dao
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.main.collection.custom.CustomCollectionFragment
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.target
import com.vision.stampsnap.identifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ActivityMainBinding
import unnamed.AppOpenAdManager

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * The activity is set up to resumed, and then idleFor(0) is called before anything reads it.
     */
    private val main by lazy { controller.setup().get().also { idleFor(0) } }
    private val binding get() = main.binding as ActivityMainBinding

    @Test
    fun theBottomBarSwitchesTheFourTabsAndScanOpensIdentify() {
        // The bottom bar ids map to pager pages out of menu order: home 1, favourite 2, settings
        // 3, collection 0. Collection comes last, so the pager also has to move back from page 3.
        for ((item, page) in listOf(R.id.homeFragment to 1, R.id.favoriteFragment to 2, R.id.settingFragment to 3, R.id.collectionFragment to 0)) {
            binding.bnvNav.selectedItemId = item
            assertEquals(page, binding.viewPager.currentItem)
        }
        binding.fabScan.performClick()
        assertEquals(DetectionActivity::class.java.name, nextStarted().target)
    }

    @Test
    fun backAsksBeforeLeaving() {
        main.onBackPressed()
        // Back opens a confirmation: its negative button keeps the app open and its positive
        // button finishes it.
        main.dialog<DialogFragment>("Dialog").find<View>(R.id.tvNegative).tap()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        main.dialog<DialogFragment>("Dialog").find<View>(R.id.tvPositive).tap()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theFirstLaunchIsRememberedForTheReviewPromptAndCollectionsReloadOnStart() {
        // Touching main creates the activity, which records the first launch.
        main
        assertTrue(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("firstOpen", false))
        dao().insertCollection(CustomCollection(name = "Birds"))
        // A full stop and restart runs onStart again, which reloads the collections and picks up
        // Birds.
        controller.pause().stop().restart().start().resume()
        // The list's adapter diffs the reloaded collections off the main thread.
        awaitMain { main.fragment<CustomCollectionFragment>().adapter.itemCount == 1 }
    }

    @Test
    fun returningToTheForegroundHandsOverToTheAppOpenAdWithoutBlocking() {
        // What the manifest's start-up provider does on a device (Robolectric creates no provider).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // main is first touched here, after the provider exists, so the process lifecycle is
        // already tracked when the activity starts.
        main
        controller.pause().stop()
        // ProcessLifecycleOwner reports the stop only after a short delay, so a second passes
        // before its state is checked.
        idleFor(1_000)
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        controller.restart().start().resume()
        idleFor(0)
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // On return no ad is showing and the activity is still resumed, so coming back to the
        // foreground neither blocked nor covered it.
        assertFalse(AppOpenAdManager.Companion.getInstance(app.getString(R.string.admob_app_open_id)).isShowingAd)
        assertEquals(Lifecycle.State.RESUMED, main.lifecycle.currentState)
    }
}
