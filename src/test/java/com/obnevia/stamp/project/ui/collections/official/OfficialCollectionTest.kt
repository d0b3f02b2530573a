/*
 * Opens the repository's first official collection in its own screen and checks the header, name
 * and country taken from the parcelled collection. It then taps a stamp row, reads the detail
 * intent that was started, and presses back. The repository comes from an AppKoin instance that is
 * built for each test and closed after it.
 */
package com.obnevia.stamp.project.ui.collections.official

import android.app.Application
import android.content.Intent
import com.obnevia.stamp.project.data.model.Stamp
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
import unnamed.AppKoin
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficialCollectionTest {
    private val app = startApp()
    private val koin = AppKoin()

    @After
    fun close() = koin.close()

    @Test
    fun aCollectionShowsItsNameCountryAndStampsAndAStampOpensItsDetail() {
        // The assertions below hold only while the repository's first collection is the
        // Netherlands set with two stamps, the second of them Purple Iris.
        val collection = koin.repository.getCollections()[0]
        val intent = Intent(app, OfficialCollectionsActivity::class.java).putExtra("official collection", collection)
        val activity = Robolectric.buildActivity(OfficialCollectionsActivity::class.java, intent).setup().get()
        val screen = activity.binding
        assertEquals("Garden Flowers", screen.tvName.text.toString())
        assertEquals("Garden Flowers", screen.tvCollectionName.text.toString())
        assertEquals("Netherlands", screen.tvContent.text.toString())
        // The stamp list fills after setup, so the test waits for the row count before reading any
        // row.
        awaitMain { activity.stampAdapter.itemCount == 2 }
        assertEquals("Purple Iris", screen.rvCollection.row(1).text(R.id.tvName))
        screen.rvCollection.row(1).performClick()
        val detail = activity.lastStarted()
        assertEquals("1000105", detail.getParcelableExtra<Stamp>("detected stamp")!!.id)
        // The detail learns which screen opened it from the class name under the clazz key.
        assertEquals(OfficialCollectionsActivity::class.java.name, detail.getStringExtra("clazz"))
        screen.cvBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
