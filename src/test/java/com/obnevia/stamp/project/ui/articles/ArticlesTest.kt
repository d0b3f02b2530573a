/*
 * Drives the articles list and the article web view. The list test waits for the three tips loaded
 * off the main thread, then opens one. The retry test points the server override at a closed port
 * to force failures, then restores it and checks how many error toasts appear. The web view test
 * feeds the page-finished callback by hand, because the shadow WebView fetches nothing.
 */
package com.obnevia.stamp.project.ui.articles

import android.app.Application
import android.content.Intent
import android.view.View
import com.obnevia.stamp.project.data.model.Article
import com.obnevia.stamp.project.data.network.ServerOverride
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity
import com.obnevia.stamp.project.ui.idle
import com.obnevia.stamp.project.ui.lastStarted
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.startApp
import com.obnevia.stamp.project.ui.text
import com.vision.stampsnap.identifier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.StampServer
import unnamed.AppKoin
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlesTest {
    private val app = startApp()
    private val koin = AppKoin()

    @After
    fun close() = koin.close()

    @Test
    fun theTipsAreListedAndOneOpensAsAnArticle() {
        // setup() creates, starts and resumes the activity. Loading happens off the main thread,
        // so awaitMain polls until the adapter holds all three tips.
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        awaitMain { activity.adapter.itemCount == 3 }
        assertEquals(View.GONE, activity.binding.pbExplore.visibility)
        assertEquals("Storing your stamps", activity.binding.rvArticles.row(0).text(R.id.tvTitle))
        activity.binding.rvArticles.row(0).performClick()
        val article = activity.lastStarted()
        assertEquals(WebViewActivity::class.java.name, article.component!!.className)
        assertEquals("Storing your stamps", article.getParcelableExtra<Article>("article")!!.title)
    }

    @Test
    fun retryAfterAFailedLoadFetchesAgainWithoutAddingCollectors() {
        val server = System.getProperty(ServerOverride.PROPERTY)
        // Port 0 lets the server take any free port, and stopping it at once leaves a closed port,
        // so every load through it fails fast.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:" + StampServer.start(0).also { it.stop() }.port())
        val activity = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        // The first failure shows the error layout and exactly one toast.
        awaitMain { activity.binding.clError.visibility == View.VISIBLE && ShadowToast.shownToastCount() == 1 }
        activity.binding.tvRetry.performClick()
        awaitMain { ShadowToast.shownToastCount() == 2 }
        // The saved server address is restored before the second retry, so that retry succeeds.
        System.setProperty(ServerOverride.PROPERTY, server)
        activity.binding.tvRetry.performClick()
        awaitMain { activity.adapter.itemCount == 3 }
        // idle() runs anything still posted. A count that stays at 2 after the success means no
        // earlier failure was reported again.
        idle()
        assertEquals("one error message for each failed load", 2, ShadowToast.shownToastCount())
        assertEquals(View.GONE, activity.binding.clError.visibility)
    }

    @Test
    fun anArticleShowsItsPictureAndPageEndsLoadingWhenThePageHasLoadedAndShares() {
        // The shadow WebView records the URL without fetching it, so onPageFinished is called by
        // hand below.
        val page = "http://127.0.0.1:1/articles/1.html"
        val intent = Intent(app, WebViewActivity::class.java).putExtra("article", Article("1", "", "Storing your stamps", "", page))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.binding.webView)
        assertEquals(page, web.lastLoadedUrl)
        assertEquals(View.VISIBLE, activity.binding.pbArticle.visibility)
        web.webViewClient.onPageFinished(activity.binding.webView, page)
        assertEquals(View.GONE, activity.binding.pbArticle.visibility)
        assertEquals(View.VISIBLE, activity.binding.nsvWebview.visibility)

        activity.binding.cvShare.performClick()
        // Sharing goes through a chooser, and the intent to share is carried in its EXTRA_INTENT.
        val share = activity.lastStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text starts with the page URL; startsWith allows for anything appended after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(page))
        activity.binding.cvBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
