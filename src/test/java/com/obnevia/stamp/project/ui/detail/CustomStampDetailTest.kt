/*
 * Drives a stamp that the user keeps in their own collection along the app's own path: a row tap
 * on the collection screen starts the detail, and that started intent is replayed into a fresh
 * DetailActivity. One test edits the stamp through the form and the collection picker, then checks
 * in the database that it moved between collections. The other walks the options sheet, cancelling
 * once and then deleting after confirmation. Each test gets its own Screens, whose dao all the
 * helpers share, and closes it afterwards.
 */
package com.obnevia.stamp.project.ui.detail

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.model.CustomStamp
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.ui.Screens
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.utils.dialog.ConfirmDialogFragment
import com.obnevia.stamp.project.utils.dialog.CustomStampDialog
import com.obnevia.stamp.project.utils.dialog.EditDialog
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
import org.robolectric.annotation.Config
import unnamed.awaitMain

/** A stamp of a user collection, opened from the collection's screen as the app opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomStampDetailTest {
    private val screens = Screens()
    private val dao get() = screens.dao
    /**
     * This must stay below screens, because property initialisers run top to bottom and
     * collection() reads screens.dao.
     */
    private val birds = collection("Birds")

    @After
    fun close() = screens.close()

    /**
     * Stores the collection and copies the id the dao returns back onto the object, so later
     * lookups by collection.id find the stored row.
     */
    private fun collection(name: String) = CustomCollection(name = name).apply { id = screens.dao.insertCollection(this) }

    /**
     * Keeps catalogue stamp s1 in the given collection with one photo; the detail shows the price
     * 12.5 as "$12.5" and the date as "Date: Jan 05, 2020".
     */
    private fun keep(collection: CustomCollection) = dao.insertCustomStamp(CustomStamp("My heron", 12.5, "Jan 05, 2020",
        "From grandpa", collection.id, "s1", listOf("content://media/external/images/media/7")))

    /**
     * The catalogue stamp s1 supplies the series Water Birds, which the detail shows as its
     * information line, while the name, price and notes come from the kept copy.
     */
    private fun openFromList(): DetailActivity {
        dao.insertStamp(Stamp(id = "s1", name = "Blue Heron", series = "Water Birds", images = listOf("2000102")))
        keep(birds)
        val list = Robolectric.buildActivity(CustomCollectionsActivity::class.java,
            Intent(screens.context, CustomCollectionsActivity::class.java).putExtra("custom collection", birds)).setup().get()
        awaitMain { list.adapter.itemCount == 1 }
        list.binding.rvStamp.row(0).tap()
        val opened = list.started()
        // The list starts the detail for a result under request code 1002, and the detail is then
        // built from exactly that intent.
        assertEquals(1002, opened.requestCode)
        return Robolectric.buildActivity(DetailActivity::class.java, opened.intent).setup().get()
    }

    @Test
    fun showsTheUsersStampAndEditsItIntoAnotherCollection() {
        val waders = collection("Waders")
        val activity = openFromList()
        with(activity.binding) {
            assertEquals(listOf("My heron", "$12.5", "Date: Jan 05, 2020", "Set: Birds", "From grandpa", "Water Birds"),
                listOf(tvName, tvCustomPrice, tvCustomDate, tvCustomSet, tvDescriptions, tvInformation).map { it.text.toString() })
            // A user's stamp shows its photos and the options button but not the favourite button.
            assertTrue(clPhotos.isVisible && cvOptions.isVisible)
            assertFalse(cvAddFavorite.isVisible)
        }

        activity.binding.imgEdit.tap()
        val form = activity.dialog<CustomStampDialog>("Custom Stamp Dialog")
        form.find<EditText>(R.id.edtName).setText("My blue heron")
        form.find<View>(R.id.clCollection).tap()
        val picker = activity.dialog<SelectCollectionDialog>("Select Collection Dialog")
        // With Birds holding the stamp and Waders just created, the picker's first row is Waders
        // here.
        picker.find<RecyclerView>(R.id.rvCustomCollection).row(0).tap()
        picker.find<TextView>(R.id.tvDone).tap()
        assertEquals("Waders", form.find<TextView>(R.id.tvSelectedCollection).text)
        form.find<TextView>(R.id.tvAddCollection).tap()

        // The set line changes only after the save completes, so the test waits for it before
        // checking the name and the database; Birds ends empty and Waders holds the renamed stamp.
        awaitMain { activity.binding.tvCustomSet.text == "Set: Waders" }
        assertEquals("My blue heron", activity.binding.tvName.text)
        assertEquals("My blue heron", dao.getCollection(waders.id).stamps.single().name)
        assertTrue(dao.getCollection(birds.id).stamps.isEmpty())
    }

    @Test
    fun optionsCancelOrDeleteAfterConfirmingAndAStampHeldElsewhereKeepsItsRow() {
        val activity = openFromList()
        // This second copy of s1, kept in Ships after the detail is open, is what keeps the
        // catalogue row alive once the Birds copy is deleted.
        keep(collection("Ships"))
        activity.binding.cvOptions.tap()
        val sheet = activity.dialog<EditDialog>("Edit Dialog")
        assertEquals(listOf("Share", "Delete"), listOf(R.id.tvPositive, R.id.tvNegative).map { sheet.find<TextView>(it).text.toString() })
        assertFalse(sheet.find<View>(R.id.tvSub).isVisible)
        sheet.find<View>(R.id.cvCancel).tap()
        // Cancel only dismisses the sheet and deletes nothing.
        assertFalse(sheet.isAdded)

        activity.binding.cvOptions.tap()
        activity.dialog<EditDialog>("Edit Dialog").find<View>(R.id.tvNegative).tap()
        val confirm = activity.dialog<ConfirmDialogFragment>("Dialog")
        // The confirmation names the stamp about to be deleted, here My heron.
        assertEquals("Do you want to delete My heron?", confirm.find<TextView>(R.id.tvMessage).text)
        confirm.find<View>(R.id.cvConfirm).tap()
        awaitMain { activity.isFinishing }
        assertTrue(dao.getCollection(birds.id).stamps.isEmpty())
        // Birds loses its copy, but Ships still holds s1, so exactly one catalogue row remains.
        assertEquals(1, dao.getStampById("s1").size)
    }
}
