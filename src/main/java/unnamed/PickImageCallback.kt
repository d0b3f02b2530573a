/*
 * Takes the picker activity's result and starts the detection activity's crop only when the result
 * is OK and carries a URI.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obnevia.stamp.project.ui.detection.DetectionActivity

/** The gallery's answer on the identify screen: a picked picture goes to the square crop. */
class PickImageCallback(private val activity: DetectionActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // No returned intent, or one without data, gives null, so a cancelled pick does nothing.
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            activity.startCrop(uri)
        }
    }
}
