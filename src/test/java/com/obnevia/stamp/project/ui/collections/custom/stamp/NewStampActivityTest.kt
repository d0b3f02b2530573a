/*
 * Tests the form that adds a stamp to a custom collection. Every external step is answered through
 * Robolectric: answer() feeds a picked image back to the request that was just started, and the
 * crop request then gets its output URI back. The save runs off the main thread, so the test polls
 * until the detail screen is started and then reads back the saved set and stamp. A second test
 * covers the camera source, a blank name, and creating a collection whose name must be unused.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import com.obnevia.stamp.project.data.model.CustomCollection
import com.obnevia.stamp.project.data.relation.CustomStampAndStamp
import com.obnevia.stamp.project.ui.Screens
import com.obnevia.stamp.project.ui.collections.custom.CustomCollectionsActivity
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.utils.dialog.CustomCollectionDialogFragment
import com.obnevia.stamp.project.utils.dialog.EditDialog
import com.obnevia.stamp.project.utils.dialog.SelectCollectionDialog
import com.vision.stampsnap.identifier.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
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
import org.robolectric.shadows.ShadowDialog
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewStampActivityTest {
    private val screens = Screens()
    /**
     * Inserting stores the generated id, so the form's selected collection and the later DAO
     * lookup both refer to this row.
     */
    private val mine = CustomCollection(name = "Mine").apply { id = screens.dao.insertCollection(this) }

    @After
    fun close() = screens.close()

    private fun open() = Robolectric.buildActivity(NewStampActivity::class.java,
        Intent(screens.context, NewStampActivity::class.java).putExtra("collection", mine)).setup().get()

    /**
     * Takes the request the activity just started, answers it with OK and the given data, and
     * returns the request's intent for checks.
     */
    private fun NewStampActivity.answer(resultData: Intent): Intent {
        val request = started()
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, resultData)
        return request.intent
    }

    /**
     * Opens the upload sheet and taps one of its two options.
     */
    private fun NewStampActivity.upload(option: Int) {
        binding.tvUploadThumb.tap()
        dialog<EditDialog>("Edit Dialog").find<View>(option).tap()
    }

    @Test
    fun aStampWithItsCropPhotosAndEveryFieldIsSavedAndOpensItsCustomDetail() {
        val activity = open()
        val binding = activity.binding
        assertEquals("Mine", binding.tvSelectedCollection.text)
        binding.layoutEditName.edtText.setText("My stamp")
        binding.layoutEditCountry.edtText.setText("France")
        binding.layoutEditCompany.edtText.setText("La Poste")
        binding.layoutEditTechnique.edtText.setText("Intaglio")
        // Text fields alone are not enough: the save stays disabled until a thumbnail exists.
        assertFalse(binding.tvConfirm.isEnabled)

        binding.tvUploadThumb.tap()
        val sheet = activity.dialog<EditDialog>("Edit Dialog")
        // The positive option picks an image from the gallery, and the negative one opens the
        // camera.
        assertEquals(listOf("Select image", "Open camera"), listOf(R.id.tvPositive, R.id.tvNegative).map { sheet.find<TextView>(it).text.toString() })
        sheet.find<View>(R.id.tvPositive).tap()
        // The pick is an ACTION_PICK request; answering it with a media URI makes the activity
        // start a crop.
        assertEquals(Intent.ACTION_PICK, activity.answer(Intent().setData(Uri.parse("content://media/external/images/media/1"))).action)
        val crop = activity.started()
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // The crop result carries back the same output URI, which becomes the thumbnail and
        // enables the save.
        val thumbnail = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, thumbnail))
        assertTrue(binding.tvConfirm.isEnabled)

        // Each pass taps the add cell in the last row and answers the picker with a new media URI;
        // i from 0 to 3 gives media/2 to media/5.
        repeat(4) { i ->
            binding.rvPhotos.row(binding.rvPhotos.adapter!!.itemCount - 1).find<View>(R.id.clAdd).tap()
            activity.answer(Intent().setData(Uri.parse("content://media/external/images/media/${i + 2}")))
        }
        // After four photos the last row's add cell is hidden and no fifth row appears, so adding
        // stops at four.
        assertFalse(binding.rvPhotos.row(3).find<View>(R.id.clAdd).isVisible)
        assertEquals(4, binding.rvPhotos.adapter!!.itemCount)

        binding.tvDate.tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Months are zero-based in DatePickerDialog, so (2020, 0, 5) is 5 January 2020, shown
            // as "Jan 05, 2020".
            updateDate(2020, 0, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        assertEquals("Jan 05, 2020", binding.tvDate.text)

        binding.tvConfirm.tap()
        // single() also checks that the save produced exactly one set in Mine.
        val set = screens.dao.getCollection(mine.id).stamps.single()
        val stamp = screens.dao.getStampById(set.stampId).single()
        // The technique field is stored in catalogCodes, and the cropped thumbnail becomes the
        // stamp's only image.
        assertEquals(listOf("My stamp", "France", "La Poste", "Intaglio", thumbnail.toString()),
            listOf(stamp.name, stamp.country, stamp.company, stamp.catalogCodes, stamp.images.single()))
        assertEquals(listOf("Jan 05, 2020", "4"), listOf(set.dateAcquired, set.images!!.size.toString()))
        // The detail screen starts only after the save completes, so its request is awaited.
        val detail = awaitStarted(activity)
        assertEquals(DetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals(CustomCollectionsActivity::class.java.name, detail.intent.getStringExtra("clazz"))
        assertEquals(set, detail.intent.getParcelableExtra<CustomStampAndStamp>("custom stamp")!!.set)
        // An OK result from the detail screen finishes the form.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    /**
     * Polls until a started-for-result request exists and keeps it, because reading it consumes
     * it.
     */
    private fun awaitStarted(activity: NewStampActivity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var next: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        awaitMain { shadowOf(activity).nextStartedActivityForResult?.also { next = it } != null }
        return next!!
    }

    @Test
    fun theCameraPictureGoesToTheCropAndANewSetMustHaveAFreeName() {
        val activity = open()
        activity.upload(R.id.tvNegative)
        // The camera's result is sent against an intent for CameraActivity, and the saved file URI
        // rides in the "camera from image" extra.
        assertEquals(CameraActivity::class.java.name, activity.started().intent.component!!.className.also {
            shadowOf(activity).receiveResult(Intent(activity, CameraActivity::class.java), Activity.RESULT_OK,
                Intent().putExtra("camera from image", "file:///data/picture.jpg"))
        })
        val crop = activity.started()
        // The camera picture becomes the crop's input.
        assertEquals(Uri.parse("file:///data/picture.jpg"), crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))

        activity.binding.layoutEditName.edtText.setText("x")
        // Clearing the name down to a single space shows the illegal-name warning.
        activity.binding.layoutEditName.edtText.setText(" ")
        assertTrue(activity.binding.layoutEditName.tvIllegal.isVisible)

        activity.binding.clCollection.tap()
        activity.dialog<SelectCollectionDialog>("Select Collection Dialog").find<View>(R.id.tvCreate).tap()
        val naming = activity.dialog<CustomCollectionDialogFragment>("Custom Collection Dialog")
        // "Mine" already exists, so Done stays disabled. An unused name enables it, saves the
        // collection and selects it.
        naming.find<EditText>(R.id.edtName).setText("Mine")
        assertFalse(naming.find<TextView>(R.id.tvDone).isEnabled)
        naming.find<EditText>(R.id.edtName).setText("Birds")
        naming.find<TextView>(R.id.tvDone).tap()
        // The collection is inserted off the main thread, so the test waits until it can be read
        // back by name.
        awaitMain { screens.dao.getCollectionsByName("Birds").isNotEmpty() }
        assertEquals("Birds", activity.binding.tvSelectedCollection.text)
    }
}
