/*
 * Robolectric tests of ResultActivity, which identifies a cropped picture against the local
 * StampServer that AppKoin sets up. crop() writes either a catalogue picture or plain text into a
 * fresh output file, and open() passes that file's URI to the activity as the bitmap extra. Each
 * test waits on the main looper for the answer, then checks the list, the error and empty panels,
 * and what a tap starts.
 */
package com.obnevia.stamp.project.ui.result

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.obnevia.stamp.project.data.model.Stamp
import com.obnevia.stamp.project.data.model.response.DetectionResponse
import com.obnevia.stamp.project.ui.cataloguePicture
import com.obnevia.stamp.project.ui.detail.DetailActivity
import com.obnevia.stamp.project.ui.idle
import com.obnevia.stamp.project.ui.row
import com.obnevia.stamp.project.ui.startApp
import com.obnevia.stamp.project.ui.text
import com.vision.stampsnap.identifier.R
import java.io.File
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
import unnamed.AppKoin
import unnamed.ImageLoader
import unnamed.Resource
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultTest {
    private val app = startApp()
    /**
     * AppKoin is created per test instance and closed after each test, so the server and Koin
     * never outlive one test.
     */
    private val koin = AppKoin()

    @After
    fun close() = koin.close()

    /**
     * Writing text instead of an image gives a file that cannot be identified, which drives the
     * error path.
     */
    private fun crop(content: File?) = ImageLoader.createOutputUri(app).also { uri ->
        if (content != null) content.copyTo(File(uri.path!!), overwrite = true) else File(uri.path!!).writeText("no picture")
    }

    private fun open(crop: android.net.Uri) =
        Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java).putExtra("bitmap", crop.toString())).setup()

    @Test
    fun theCropIsIdentifiedAndATappedCandidateOpensItsDetailWhoseOkClosesTheResults() {
        val crop = crop(cataloguePicture("2000103"))
        val screen = open(crop)
        val activity = screen.get()
        awaitMain { activity.adapter.itemCount > 0 }
        // Once candidates arrive, the progress bar is gone and the first row names the matched
        // stamp.
        assertEquals(View.GONE, activity.binding.pbResults.visibility)
        assertEquals("Green Lighthouse", activity.binding.rvResults.row(0).text(R.id.tvName))

        activity.binding.rvResults.row(0).performClick()
        // The detail screen is started for a result, and the request code, the chosen stamp and
        // the crop URI travel with it.
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1002, detail.requestCode)
        assertEquals(DetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals("1000103", detail.intent.getParcelableExtra<Stamp>("detected stamp")!!.id)
        assertEquals(crop.toString(), detail.intent.getStringExtra("detected uri"))
        // Answering RESULT_OK from the detail screen finishes the results screen.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
        // Destroying the screen must delete the crop file.
        screen.pause().stop().destroy()
        assertFalse("the crop is deleted with the screen", File(crop.path!!).exists())
    }

    @Test
    fun anErrorOffersRetryAndAReplyWithoutCandidatesEndsInTheEmptyStateWithDetectAgain() {
        val crop = crop(null)
        val activity = open(crop).get()
        awaitMain { activity.binding.clError.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.pbResults.visibility)

        // Overwriting the text file with a real picture lets the retry succeed on the same URI.
        cataloguePicture("2000101").copyTo(File(crop.path!!), overwrite = true)
        activity.binding.tvRetry.performClick()
        awaitMain { activity.adapter.itemCount > 0 }
        assertEquals(View.GONE, activity.binding.clError.visibility)

        (activity.viewModel.value as ResultViewModel).uiState.value = Resource.Success(DetectionResponse("no match", "200", null))
        // A success with no stamp list has just been pushed straight into uiState. Idling lets the
        // screen switch to the empty state with the progress bar gone.
        idle()
        assertEquals(View.GONE, activity.binding.pbResults.visibility)
        assertEquals(View.VISIBLE, activity.binding.clEmpty.visibility)
        // Detect again finishes the screen.
        activity.binding.cvDetectAgain.performClick()
        assertTrue(activity.isFinishing)
    }
}
