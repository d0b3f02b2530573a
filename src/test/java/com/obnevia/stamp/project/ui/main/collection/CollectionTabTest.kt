/*
 * Tests the collections tab of the main screen: totals computed from stored custom stamps, the
 * paywall picture, creating, opening and deleting custom sets, and listing and opening official
 * sets. Data goes into the shared dao before MainActivity is launched, so the tab's first load
 * sees it. Open actions are also invoked on a fresh, unattached fragment to cover a tab that is
 * already gone.
 */
package com.obnevia.stamp.project.ui.main.collection

import android.view.View
import androidx.fragment.app.DialogFragment
import android.widget.EditText
import androidx.core.view.isVisible
import com.base.billing.SubscriptionActivity
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.OfficialCollection
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.obnevia.stamp.project.ui.collections.official.OfficialCollectionsActivity
import com.obnevia.stamp.project.ui.dao
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.fragment
import com.obnevia.stamp.project.ui.awaitMain
import com.obnevia.stamp.project.ui.idleFor
import com.obnevia.stamp.project.ui.launch
import com.obnevia.stamp.project.ui.main.MainActivity
import com.obnevia.stamp.project.ui.main.collection.custom.CustomCollectionFragment
import com.obnevia.stamp.project.ui.main.collection.custom.OpenCollectionDetailAction as OpenCustomSetAction
import com.obnevia.stamp.project.ui.main.collection.official.OfficialCollectionFragment
import com.obnevia.stamp.project.ui.main.collection.official.OpenCollectionDetailAction as OpenOfficialSetAction
import com.obnevia.stamp.project.ui.nextStarted
import com.obnevia.stamp.project.ui.premium
import com.obnevia.stamp.project.ui.target
import com.obnevia.stamp.project.ui.text
import com.vision.stampsnap.identifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CollectionTabTest {
    /**
     * Each custom stamp is backed by a catalogue stamp with the same id, and that stamp's country
     * is what the country total counts.
     */
    private fun stampIn(collection: Long, id: String, country: String, price: Double) {
        dao().insertStamp(Stamp(id, listOf("p$id"), name = "Stamp $id", country = country))
        dao().insertCustomStamp(CustomStamp("Stamp $id", price, collectionId = collection, stampId = id))
    }

    @Test
    fun totalsComeFromTheStoredSetsAndThePremiumPictureOpensThePaywall() {
        // Without premium, the premium picture is shown.
        premium(false)
        val birds = dao().insertCollection(CustomCollection(name = "Birds"))
        stampIn(birds, "1", "France", 1.5)
        stampIn(birds, "2", "Japan", 1234.0)
        val main = launch(MainActivity::class.java)
        val binding = main.fragment<CollectionFragment>().binding
        // The value is the sum of the custom prices, 1.5 + 1234.0 = 1235.5, shown with a dollar
        // sign and a thousands separator; France and Japan make two countries.
        assertEquals("$1,235.5", binding.tvValue.text.toString())
        assertEquals("2" to "Countries", binding.tvCountry.text.toString() to binding.tvTitleCountry.text.toString())
        assertEquals("2" to "Stamps", binding.tvCount.text.toString() to binding.tvTitleStamps.text.toString())
        assertEquals(listOf("Custom sets", "Official sets"), (0..1).map { binding.tlCollections.getTabAt(it)!!.text })
        assertTrue(binding.clPremiumButton.isVisible)

        // Selecting tab 1 moves the collection pager with it.
        binding.tlCollections.getTabAt(1)!!.select()
        assertEquals(1, binding.vpCollection.currentItem)
        binding.imgPremium.performClick()
        assertEquals(SubscriptionActivity::class.java.name, nextStarted().target)
    }

    @Test
    fun setsAreCreatedOpenedAndDeletedOnlyAfterConfirming() {
        val main = launch(MainActivity::class.java)
        val sets = main.fragment<CustomCollectionFragment>()
        // With no stored sets, the empty view is shown with its own create button.
        assertTrue(sets.binding.clEmpty.isVisible)

        sets.binding.clEmptyCreate.performClick()
        val create = main.dialog<DialogFragment>("Custom Collection Dialog").requireView()
        create.findViewById<EditText>(R.id.edtName)!!.setText("Ships")
        create.find<View>(R.id.tvDone).tap()
        // Lets the insert and the list update run before the adapter's current list is read.
        idleFor(0)
        assertEquals(listOf("Ships"), sets.adapter.currentList.map { it.collection.name })
        assertFalse(sets.binding.clEmpty.isVisible)

        sets.binding.rvCustomCollection.row(0).tap()
        val opened = nextStarted()
        assertEquals(CustomCollectionsActivity::class.java.name, opened.target)
        // The opened screen receives the whole set as a parcelable under the custom collection
        // key.
        assertEquals("Ships", opened.getParcelableExtra<CustomCollection>("custom collection")!!.name)
        // An ad that closes after the tab has gone opens nothing.
        OpenCustomSetAction(CustomCollectionFragment(), sets.adapter.currentList[0]).invoke()

        val row = sets.binding.rvCustomCollection.findViewHolderForAdapterPosition(0)!!.itemView
        row.find<View>(R.id.imgOptions).tap()
        main.dialog<DialogFragment>("Edit Dialog").find<View>(R.id.tvNegative).tap()
        // Choosing delete from the sheet only asks first; the set is removed once the confirmation
        // is accepted, and then the empty view returns.
        assertEquals(1, dao().getCollections().size)
        main.dialog<DialogFragment>("Dialog").find<View>(R.id.cvConfirm).tap()
        idleFor(0)
        assertTrue(dao().getCollections().isEmpty())
        assertTrue(sets.binding.clEmpty.isVisible)
    }

    @Test
    fun officialSetsAreListedAndOpen() {
        val main = launch(MainActivity::class.java)
        main.fragment<CollectionFragment>().binding.tlCollections.getTabAt(1)!!.select()
        val official = main.fragment<OfficialCollectionFragment>()
        // Official sets come with the app's data, so the list is not empty at launch.
        assertTrue(official.adapter.itemCount > 0)
        assertFalse(official.binding.clEmpty.isVisible)
        official.binding.rvCollection.row(0).tap()
        val opened = nextStarted()
        assertEquals(OfficialCollectionsActivity::class.java.name, opened.target)
        assertEquals(official.adapter.currentList[0].name, opened.getParcelableExtra<OfficialCollection>("official collection")!!.name)
        // This runs on a detached fragment, as for custom sets, and the test only needs it to
        // return without throwing.
        OpenOfficialSetAction(OfficialCollectionFragment(), official.adapter.currentList[0]).invoke()

        // A set with no stamps is listed without pictures.
        official.adapter.submitList(listOf(OfficialCollection(0, "Empty", emptyList())))
        // submitList diffs the new list off the main thread, so the test waits for the replaced
        // list before reading the row.
        awaitMain { official.adapter.currentList.size == 1 }
        assertEquals("Empty", official.binding.rvCollection.row(0).text(R.id.tvName))
    }
}
