/*
 * Tests the screen that shows one custom collection's stamps. Each test inserts the collection
 * "Mine" into the DAO from Screens, adds stamps linked to it through keep(), and opens the screen
 * with the collection as an extra. Filtering and sorting update the adapter asynchronously, so
 * each check waits on the adapter's current list. A second test checks that an OK result from the
 * new-stamp form is passed on when the screen closes.
 */
package com.obnevia.stamp.project.ui.collections.custom

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.core.view.isVisible
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.Screens
import com.obnevia.stamp.project.ui.collections.custom.stamp.NewStampActivity
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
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
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomCollectionsActivityTest {
    private val screens = Screens()
    private val dao get() = screens.dao
    /**
     * Inserting stores the generated id on the collection, so keep() can link stamps to it and
     * open() passes the saved instance.
     */
    private val mine = CustomCollection(name = "Mine").apply { id = dao.insertCollection(this) }

    @After
    fun close() = screens.close()

    /**
     * Each kept stamp is a catalogue Stamp with its issue date plus a CustomStamp that records
     * when it was acquired and ties it to Mine.
     */
    private fun keep(id: String, name: String, acquired: String, issued: String) {
        dao.insertStamp(Stamp(id = id, name = name, issuedOn = issued))
        dao.insertCustomStamp(CustomStamp(name = name, dateAcquired = acquired, collectionId = mine.id, stampId = id))
    }

    private fun open() = Robolectric.buildActivity(CustomCollectionsActivity::class.java,
        Intent(screens.context, CustomCollectionsActivity::class.java).putExtra("custom collection", mine)).setup().get()

    @Test
    fun itsStampsSearchAsYouTypeSortAndShowTheEmptyState() {
        keep("a", "Alpha", "Jan 05, 2020", "Jun 01, 1990")
        keep("b", "Beta", "Mar 01, 2021", "Jun 01, 1970")
        keep("g", "Gamma", "Feb 10, 2019", "Jun 01, 2005")
        val activity = open()
        val binding = activity.binding
        // The list changes asynchronously, so shows() waits until the adapter's names match
        // exactly, in that order.
        fun shows(vararg names: String) = awaitMain { activity.adapter.currentList.map { it.set.name } == names.toList() }
        assertEquals("Mine", binding.tvName.text)
        shows("Alpha", "Beta", "Gamma")

        // "AL" matches only "Alpha", so the search ignores case.
        binding.edtSearch.setText("AL")
        shows("Alpha")
        assertTrue(binding.imgClear.isVisible)
        binding.imgClear.tap()
        shows("Alpha", "Beta", "Gamma")

        binding.imgFilter.tap()
        assertTrue(activity.filterPopup!!.isShowing)
        activity.filterPopup!!.contentView.find<TextView>(R.id.tvYearReleased).tap()
        // By year released the order is newest first: Gamma 2005, Alpha 1990, Beta 1970.
        shows("Gamma", "Alpha", "Beta")
        activity.filterPopup!!.contentView.find<TextView>(R.id.tvDateAdded).tap()
        // By date added the order is the latest acquisition first: Beta March 2021, Alpha January
        // 2020, Gamma February 2019.
        shows("Beta", "Alpha", "Gamma")

        binding.edtSearch.setText("zeppelin")
        // A query that matches nothing shows the empty state.
        awaitMain { binding.clEmpty.isVisible }
        binding.cvBack.tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun createOpensTheNewStampFormAndAnOkResultClosesWithOk() {
        val activity = open()
        activity.binding.tvCreate.tap()
        val form = activity.started()
        assertEquals(NewStampActivity::class.java.name, form.intent.component!!.className)
        assertEquals(mine, form.intent.getParcelableExtra<CustomCollection>("collection"))
        // Sends an OK result back for the form's request; the screen passes RESULT_OK on and
        // finishes.
        shadowOf(activity).receiveResult(form.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
