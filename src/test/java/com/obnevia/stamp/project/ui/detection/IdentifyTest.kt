/*
 * Tests the identify screen along three paths. A gallery pick goes through uCrop and then on to
 * the result screen. With the camera allowed, the tips dialog shows once and the torch toggles;
 * with the camera refused, the app settings are offered. Activity and permission results are fed
 * back by hand through Robolectric's shadows, so each test replays the pick, crop or permission
 * answer in the order the screen asks for them.
 */
package com.obnevia.stamp.project.ui.detection

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.idle
import com.obnevia.stamp.project.ui.lastStarted
import com.obnevia.stamp.project.ui.result.ResultActivity
import com.obnevia.stamp.project.ui.startApp
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.utils.dialog.ConfirmDialogFragment
import com.obnevia.stamp.project.utils.Pref
import com.otaliastudios.cameraview.controls.Flash
import com.vision.stampsnap.identifier.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IdentifyTest {
    private val app = startApp()

    @Test
    fun aGalleryPictureIsCroppedToASquareOf512AndOpensTheResults() {
        val picture = File(app.cacheDir, "gallery.png")
        // The picture is 900 by 600, wider than it is tall, so a 512 by 512 output shows that the
        // crop forces a square.
        ImageIO.write(BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB), "png", picture)
        val activity = Robolectric.buildActivity(DetectionActivity::class.java).setup().get()
        activity.binding.clGallery.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Answering the pick with a file URI to that picture makes the screen start the crop.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, crop.intent.component!!.className)
        // UCropActivity really runs, and its own result code and intent go back to the detection
        // screen as if the user had finished cropping.
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // Lets the main looper run the work that follows the crop result before the test reads
        // what was started.
        idle()

        val result = activity.lastStarted()
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        val cropped = shadowOf(cropper).resultIntent
        assertEquals(512 to 512, cropped.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, 0) to cropped.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, 0))
        // The result screen gets the cropped image as a URI string under the bitmap key, and it
        // points to a non-empty file.
        assertTrue(File(Uri.parse(result.getStringExtra("bitmap")).path!!).length() > 0)
        assertEquals(View.GONE, activity.binding.imgLoading.visibility)
        assertTrue("the user's own picture stays", picture.exists())
    }

    @Test
    fun withTheCameraAllowedTheTipsShowOnceAndOnTheirButtonTheTorchTogglesAndCloseEnds() {
        // Reporting a camera and granting both permissions sends the screen down the camera path
        // instead of asking for permission.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val first = Robolectric.buildActivity(DetectionActivity::class.java).setup().get()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Reads the delegated tips preference through its getter, passing the owning object and
        // the property; the value is true after the first launch.
        assertTrue(Pref.showTipsPref.getValue(Pref.INSTANCE, Pref.properties[1]) as Boolean)
        // Resetting clears the latest dialog, so the null check below concerns only the second
        // launch.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(DetectionActivity::class.java).setup().get()
        assertEquals(null, ShadowDialog.getLatestDialog())
        again.binding.clTips.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        again.binding.imgFlash.performClick()
        assertEquals(Flash.TORCH, again.binding.cameraView.flash)
        // Turning the torch on also switches the icon to ic_flash_on, and a second click sets the
        // flash back to off.
        assertEquals(R.drawable.ic_flash_on, shadowOf(again.binding.imgFlash.drawable).createdFromResId)
        again.binding.imgFlash.performClick()
        assertEquals(Flash.OFF, again.binding.cameraView.flash)
        again.binding.imgCancel.performClick()
        assertTrue(again.isFinishing)
        // Close finishes only the activity it belongs to.
        assertFalse(first.isFinishing)
    }

    @Test
    fun aRefusedPermissionOffersTheAppSettingsThenCloses() {
        // Only the camera feature is set and nothing is granted, so the screen requests
        // permissions when it starts.
        shadowOf(app.packageManager).setSystemFeature("android.hardware.camera", true)
        val activity = Robolectric.buildActivity(DetectionActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // Replays a refusal under request code 1001 for every permission the screen asked for.
        fun refuse() = activity.onRequestPermissionsResult(1001, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        refuse()
        activity.dialog<ConfirmDialogFragment>("Dialog").find<View>(R.id.cvConfirm).tap()
        // Confirming the dialog opens the app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, activity.started().intent.action)
        refuse()
        activity.dialog<ConfirmDialogFragment>("Dialog").find<View>(R.id.imgCancel).tap()
        // Cancelling the dialog after a second refusal closes the screen.
        assertTrue(activity.isFinishing)
    }
}
