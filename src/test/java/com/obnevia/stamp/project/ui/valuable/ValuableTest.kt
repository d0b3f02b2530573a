/*
 * Robolectric tests of ValuableStampActivity against the local StampServer from AppKoin. They
 * cover the list of six stamps, opening one, going back, and recovering after a failed load.
 */
package com.obnevia.stamp.project.ui.valuable

import android.app.Application
import android.view.View
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.network.ServerOverride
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
import org.robolectric.annotation.Config
import server.StampServer
import unnamed.AppKoin
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValuableTest {
    private val app = startApp()
    private val koin = AppKoin()

    @After
    fun close() = koin.close()

    @Test
    fun theMostValuableStampsAreListedAndOneOpensItsDetail() {
        val activity = Robolectric.buildActivity(ValuableStampActivity::class.java).setup().get()
        // Exactly six stamps are expected, with Golden Eagle first.
        awaitMain { activity.stampAdapter.itemCount == 6 }
        assertEquals(View.GONE, activity.binding.pbValuable.visibility)
        assertEquals("Golden Eagle", activity.binding.rvStamps.row(0).text(R.id.tvName))
        activity.binding.rvStamps.row(0).performClick()
        val detail = activity.lastStarted()
        assertEquals("1000104", detail.getParcelableExtra<Stamp>("detected stamp")!!.id)
        // The detail intent carries the stamp, and this screen's name as clazz.
        assertEquals(ValuableStampActivity::class.java.name, detail.getStringExtra("clazz"))
        activity.binding.cvBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsTheListAgain() {
        // Keeps the address AppKoin set so that it can be restored for the retry.
        val server = System.getProperty(ServerOverride.PROPERTY)
        // A server starts on a free port and is stopped at once. Its port is then closed, so the
        // first load fails.
        System.setProperty(ServerOverride.PROPERTY, "http://127.0.0.1:" + StampServer.start(0).also { it.stop() }.port())
        val activity = Robolectric.buildActivity(ValuableStampActivity::class.java).setup().get()
        awaitMain { activity.binding.clError.visibility == View.VISIBLE }
        // The retry succeeds only if it uses this restored address.
        System.setProperty(ServerOverride.PROPERTY, server)
        activity.findViewById<View>(R.id.tvRetry)!!.performClick()
        awaitMain { activity.stampAdapter.itemCount == 6 }
        assertEquals(View.GONE, activity.binding.clError.visibility)
    }
}
