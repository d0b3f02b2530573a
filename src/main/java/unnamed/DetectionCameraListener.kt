/*
 * Turns CameraView's capture and error events into the identify screen's next step. The loading
 * state goes on when the picture arrives, and a saved file goes to the activity's crop. Any
 * failure goes through onFailure, which ends loading and shows a message.
 */
package unnamed

import android.net.Uri
import com.obnevia.stamp.project.ui.detection.DetectionActivity
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.vision.stampsnap.identifier.R
import java.io.File

/**
 * The camera of the identify screen: a taken picture is written to a file of the app's picture
 * folder (deleted once the crop has returned) and goes to the square crop; a failure ends the
 * loading state with a message.
 */
class DetectionCameraListener(private val activity: DetectionActivity) : CameraListener() {
    override fun onPictureTaken(result: PictureResult) {
        activity.setLoading(true)
        // requireNotNull throws IllegalArgumentException when the URI has no path, before anything
        // is written.
        val file = File(requireNotNull(ImageLoader.createOutputUri(activity).path))
        result.toFile(file) { saved ->
            if (saved != null) activity.startCrop(Uri.fromFile(saved)) else onFailure()
        }
    }

    /**
     * A camera error and a failed save share one path, so the user sees the same message either
     * way.
     */
    override fun onCameraError(exception: CameraException) = onFailure()

    private fun onFailure() {
        activity.setLoading(false)
        activity.toast(activity.getString(R.string.an_error_occurs))
    }
}
