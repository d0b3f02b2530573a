/*
 * Turns CameraView's events on the camera screen into screen changes. The shutter and the capture
 * raise the loading overlay. A saved file ends the screen with its URI. A failed save or a camera
 * error lowers the overlay and shows a message. Every view access goes through the activity's
 * binding, which is read fresh on each call.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import com.obnevia.stamp.project.ui.collections.custom.stamp.CameraActivity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.vision.stampsnap.identifier.R
import java.io.File

/**
 * The camera screen's listener: the loader shows from the shutter on (so further taps are
 * ignored), the picture is written to a new file of the app and its URI goes back to the caller
 * as "camera from image" with RESULT_OK.
 */
class CameraEventListener(private val activity: CameraActivity) : CameraListener() {
    /**
     * The cast runs on every read, so a screen whose binding is not a CameraBinding fails here
     * with ClassCastException.
     */
    private val binding get() = activity.binding as CameraBinding

    override fun onPictureShutter() = setLoading(true)

    override fun onPictureTaken(result: PictureResult) {
        // Raised again here, so the overlay is up even when no shutter event came first; showing
        // it twice changes nothing.
        setLoading(true)
        // requireNotNull throws IllegalArgumentException when the URI has no path, before anything
        // is written.
        val file = File(requireNotNull(ImageLoader.createOutputUri(activity).path))
        result.toFile(file) { saved ->
            if (saved == null) {
                setLoading(false)
                activity.toast(activity.getString(R.string.an_error_occurs))
            } else {
                // The URI is stored as a string built by Uri.fromFile, so it has the file scheme,
                // and the caller must read it under this exact key.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("camera from image", Uri.fromFile(saved).toString()))
                activity.finish()
            }
        }
    }

    override fun onCameraError(exception: CameraException) {
        setLoading(false)
        activity.toast(activity.getString(R.string.camera_is_not_available))
    }

    private fun setLoading(loading: Boolean) {
        binding.imgLoading.isVisible = loading
        binding.viewLoading.isVisible = loading
    }
}
