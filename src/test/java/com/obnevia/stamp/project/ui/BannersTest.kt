/*
 * Opens seven screens of the app and collects the visibility of their banner frames, first for an
 * unpaid user and then after a test purchase makes the user premium. startApp prepares preferences
 * and the interstitial, and AppKoin supplies the repository the official-collections screen needs.
 * close() ends Koin and forgets purchases, so premium never carries into a later test.
 */
package com.obnevia.stamp.project.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.obnevia.stamp.project.data.model.Article
import com.obnevia.stamp.project.ui.articles.ArticlesActivity
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity
import com.obnevia.stamp.project.ui.collections.official.OfficialCollectionsActivity
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.obnevia.stamp.project.ui.result.ResultActivity
import com.obnevia.stamp.project.ui.search.SearchActivity
import com.obnevia.stamp.project.ui.valuable.ValuableStampActivity
import com.vision.stampsnap.identifier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppKoin
import unnamed.ImageLoader

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannersTest {
    private val app = startApp()
    private val koin = AppKoin()

    @After
    fun close() {
        // Koin is closed first, then the purchases and premium flag are cleared.
        koin.close()
        forgetPurchases()
    }

    /**
     * Each screen of identifying, searching and browsing stamps, created as the app opens it; seen
     * before a banner's failed load (no ad fills here) hides its frame again.
     */
    private fun screens(): List<Activity> = listOf(
        Intent(app, DetectionActivity::class.java),
        Intent(app, ResultActivity::class.java).putExtra("bitmap", ImageLoader.createOutputUri(app).toString()),
        Intent(app, SearchActivity::class.java),
        Intent(app, ValuableStampActivity::class.java),
        Intent(app, ArticlesActivity::class.java),
        Intent(app, WebViewActivity::class.java).putExtra("article", Article("1", "", "", "", "")),
        Intent(app, OfficialCollectionsActivity::class.java).putExtra("official collection", koin.repository.getCollections()[0]),
    ).map { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).create().get() }

    /**
     * Looks up both banner frame ids on each screen. mapNotNull drops an id a layout lacks, so the
     * list holds only frames that exist, in screen order.
     */
    private fun banners(screens: List<Activity>) = screens.flatMap { screen ->
        listOf(R.id.flBannerAd, R.id.flSubBannerAd).mapNotNull { screen.findViewById<View>(it)?.visibility }
    }

    @Test
    fun bannersShowForUnpaidUsersAndHideForPremiumOnes() {
        // Seven screens with up to two frames each give 8 frames that exist, and all of them are
        // visible to an unpaid user.
        assertEquals(List(8) { View.VISIBLE }, banners(screens()))
        buyPremium(app)
        // screens() is called again after the purchase, so fresh activities are created, and the
        // same 8 frames are now gone.
        assertEquals(List(8) { View.GONE }, banners(screens()))
    }
}
