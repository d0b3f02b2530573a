/*
 * Tests the camera screen through Robolectric shadows. One path declares a camera and then refuses
 * the permission request; the settings dialog then either opens the app's details page or closes
 * the screen. The other path grants the permissions, toggles the torch and delivers JPEG bytes to
 * the camera view, then checks the result URI and the bytes in its file. Pausing and stopping the
 * controller then resets the flash icon.
 */
package com.obnevia.stamp.project.ui.collections.custom.stamp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.view.isVisible
import com.obnevia.stamp.project.ui.Screens
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.started
import com.obnevia.stamp.project.ui.tap
import com.obnevia.stamp.project.utils.dialog.ConfirmDialogFragment
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.deliverPicture
import com.vision.stampsnap.identifier.R
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CameraBinding
import unnamed.awaitMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraActivityTest {
    private val screens = Screens()

    @After
    fun close() = screens.close()

    @Test
    fun aRefusedPermissionOffersTheAppSettingsThenCloses() {
        // The camera feature is declared, so the activity goes on to request the permission.
        shadowOf(screens.context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        val asked = shadowOf(activity).lastRequestedPermission
        // The activity asks with request code 1001; refuse() answers with the same code and denies
        // every permission it asked for.
        assertEquals(1001, asked.requestCode)
        fun refuse() = activity.onRequestPermissionsResult(1001, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        refuse()
        // A denial shows a ConfirmDialogFragment tagged "Dialog", and confirming starts the
        // app-details settings screen for this package.
        activity.dialog<ConfirmDialogFragment>("Dialog").find<View>(R.id.cvConfirm).tap()
        val settings = activity.started().intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.vision.stampsnap.identifier", settings.dataString)
        // A second refusal shows the dialog again, and cancelling it finishes the activity.
        refuse()
        activity.dialog<ConfirmDialogFragment>("Dialog").find<View>(R.id.imgCancel).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPictureTakenReturnsItsFileAndTheTorchToggles() {
        // With both permissions granted up front, the activity opens the camera without asking.
        shadowOf(screens.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding as CameraBinding
        // One tap sets the flash to torch and swaps in the on icon.
        binding.imgFlash.tap()
        assertEquals(Flash.TORCH, binding.cameraView.flash)
        assertEquals(R.drawable.ic_flash_on, shadowOf(binding.imgFlash.drawable).createdFromResId)

        // An 8x8 bitmap compressed as JPEG at quality 90 gives the picture bytes, and
        // deliverPicture hands them to the camera view as if it had taken them.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        binding.cameraView.deliverPicture(jpeg)
        // The loading indicator shows while the picture is saved, then the activity finishes with
        // OK.
        awaitMain { binding.imgLoading.isVisible }
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picture = Uri.parse(shadowOf(activity).resultIntent.getStringExtra("camera from image"))
        // The file behind the returned URI holds exactly the delivered bytes.
        assertArrayEquals(jpeg, File(picture.path!!).readBytes())

        // Pausing and stopping turns the torch off, and the icon returns to the plain flash
        // drawable.
        controller.pause().stop()
        assertEquals(R.drawable.ic_flash, shadowOf(binding.imgFlash.drawable).createdFromResId)
    }

    @Test
    fun cancelCloses() {
        val activity = Robolectric.buildActivity(CameraActivity::class.java).setup().get()
        (activity.binding as CameraBinding).imgCancel.tap()
        assertTrue(activity.isFinishing)
    }
}
