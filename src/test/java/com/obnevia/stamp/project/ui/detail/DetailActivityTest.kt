/*
 * Exercises the detail screen for a catalogue stamp, built through DetailActivity.newIntent with
 * the result screen's class name as caller, a stamp holding only an id, name and image, and a crop
 * file URI. The screen looks up the rest of the stamp itself, and the tests wait on visibility
 * changes for that load to finish. Covered are the paywalled prices and the history entry,
 * favourite toggling, sharing and detect-again, the error and retry path for an unknown id, and
 * the custom-stamp form with collection creation and photo slots.
 */
package com.obnevia.stamp.project.ui.detail

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.Screens
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.idle
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.utils.dialog.CustomCollectionDialogFragment
import com.obnevia.stamp.project.utils.dialog.CustomStampDialog
import com.obnevia.stamp.project.utils.dialog.SelectCollectionDialog
import com.vision.stampsnap.identifier.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.awaitMain

/** The detail of a catalogue stamp, opened as the result list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailActivityTest {
    private val screens = Screens()

    @After
    fun close() = screens.close()

    /**
     * Every test starts from the same partial stamp and only the id changes, so everything shown
     * beyond name and image comes from the screen's own lookup of that id.
     */
    private fun open(id: String) = Robolectric.buildActivity(
        DetailActivity::class.java,
        DetailActivity.newIntent(screens.context, "com.obnevia.stamp.project.ui.result.ResultActivity",
            Stamp(id = id, images = listOf("2000102"), name = "Blue Heron"), "file:///crop.jpg")
    ).setup().get()

    @Test
    fun aStampShowsItsDetailsPricesBehindThePaywallAndGoesToHistory() {
        val activity = open("1000102")
        val binding = activity.binding
        // Prices become visible only after the lookup finishes, so the specification and price
        // assertions below wait for it.
        awaitMain { binding.clPrices.isVisible }
        assertEquals("Water Birds", binding.tvSeries.text)
        // For stamp 1000102 the lookup yields 20 specification rows, and below, 3 price rows.
        assertEquals(20, activity.specAdapter.itemCount)
        assertTrue(binding.imgDetected.isVisible)
        // Opening the detail stores the stamp once, so getAll holds exactly this id.
        assertEquals("1000102", screens.dao.getAll().single().id)

        assertEquals(3, activity.priceAdapter.itemCount)
        val row = binding.rvPrice.getChildAt(0)
        // Without a subscription each price row shows the subscribe text instead of a price, and
        // tapping the row opens SubscriptionActivity.
        assertEquals(activity.getString(R.string.please_subscribe_to_get_price), row.find<TextView>(R.id.tvPrice).text)
        row.tap()
        assertEquals(SubscriptionActivity::class.java.name, activity.started().intent.component!!.className)
        binding.imgPriceMessage.tap()
        assertTrue(binding.imgMessage.isVisible)
    }

    @Test
    fun favoriteTogglesShareAndDetectAgainReturnsOk() {
        val activity = open("1000102")
        awaitMain { activity.binding.clSpecification.isVisible }
        activity.binding.cvAddFavorite.tap()
        // Adding is asynchronous, so the test waits until the database holds one favourite and the
        // button shows as selected; the second tap removes it again.
        awaitMain { screens.dao.getFavorites().size == 1 && activity.binding.imgAddFavorite.isSelected }
        activity.binding.cvAddFavorite.tap()
        awaitMain { screens.dao.getFavorites().isEmpty() }

        activity.binding.cvShare.tap()
        assertEquals(Intent.ACTION_CHOOSER, activity.started().intent.action)
        activity.binding.cvDetectAgain.tap()
        // Detect-again hands RESULT_OK back to the caller and closes the detail.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anUnknownStampShowsTheErrorAndRetryAsksAgain() {
        // An id the lookup cannot resolve ends in the error panel.
        val activity = open("42")
        awaitMain { activity.binding.clError.isVisible }
        activity.binding.tvRetry.performClick()
        // Retry hides the error and shows loading at once, before the repeated lookup fails again.
        assertTrue(activity.binding.pbLoading.isVisible)
        assertFalse(activity.binding.clError.isVisible)
        awaitMain { activity.binding.clError.isVisible }
    }

    /** The custom-stamp form: pick or create a collection (a name must be legal and unused), up to five photos. */
    @Test
    fun addingToACollectionCreatedOnTheWay() {
        // An existing Birds collection gives the picker one row and makes Birds a name already in
        // use.
        screens.dao.insertCollection(CustomCollection(name = "Birds"))
        val activity = open("1000102")
        awaitMain { activity.binding.clSpecification.isVisible }
        activity.binding.cvAddCollection.tap()
        val form = activity.dialog<CustomStampDialog>("Custom Stamp Dialog")
        val save = form.find<TextView>(R.id.tvAddCollection)
        assertEquals("Blue Heron", form.find<EditText>(R.id.edtName).text.toString())
        // The form starts with the stamp's name, but saving stays disabled until a collection is
        // chosen.
        assertFalse(save.isEnabled)

        form.find<android.view.View>(R.id.clCollection).tap()
        val picker = activity.dialog<SelectCollectionDialog>("Select Collection Dialog")
        assertEquals(1, picker.adapter.itemCount)
        picker.find<TextView>(R.id.tvCreate).tap()
        val naming = activity.dialog<CustomCollectionDialogFragment>("Custom Collection Dialog")
        val name = naming.find<EditText>(R.id.edtName)
        val done = naming.find<TextView>(R.id.tvDone)
        name.setText("Birds")
        // A duplicate name disables Done and shows the illegal-name notice; a name made only of
        // spaces also keeps Done disabled.
        assertFalse(done.isEnabled)
        assertTrue(naming.find<TextView>(R.id.tvIllegalName).isVisible)
        name.setText("   ")
        assertFalse(done.isEnabled)
        name.setText("Sea birds")
        assertTrue(done.isEnabled)
        done.tap()
        awaitMain { screens.dao.getCollectionsByName("Sea birds").isNotEmpty() }
        assertEquals("Sea birds", form.find<TextView>(R.id.tvSelectedCollection).text)
        // The newly created collection is selected in the form, which enables saving.
        assertTrue(save.isEnabled)

        val photos = form.find<RecyclerView>(R.id.rvPhotos)
        // Each pass taps the add slot in the last row, answers the picker with media URI i, and
        // lets the main looper run so the photo reaches the list.
        repeat(5) { i ->
            photos.row(photos.adapter!!.itemCount - 1).find<android.view.View>(R.id.clAdd).tap()
            val pick = activity.started()
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/$i")))
            idle()
        }
        // After five photos the list holds five rows and no add slot, so five is the limit.
        assertEquals(5, photos.adapter!!.itemCount)
        photos.row(0).find<android.view.View>(R.id.imgDelete).tap()
        // Deleting the first photo (media 0) leaves media 1 to 4, and the add slot returns in row
        // 4, so there are still five rows.
        assertEquals(5, photos.adapter!!.itemCount)
        assertTrue(photos.row(4).find<android.view.View>(R.id.clAdd).isVisible)

        save.tap()
        val collection = screens.dao.getCollectionsByName("Sea birds").single()
        awaitMain { screens.dao.getCollection(collection.id).stamps.isNotEmpty() }
        val saved = screens.dao.getCollection(collection.id).stamps.single()
        // Only the four remaining photos are saved, in order, media 1 to 4.
        assertEquals(listOf(1, 2, 3, 4).map { "content://media/external/images/media/$it" }, saved.images)
        // Saving also stores the catalogue stamp itself under its id.
        assertEquals("Blue Heron", screens.dao.getStampById("1000102").single().name)
    }
}
