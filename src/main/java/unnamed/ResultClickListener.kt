/*
 * One listener class serves three buttons; any other which value makes a click do nothing.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.ui.result.DetectStampWorker
import com.obnevia.stamp.project.ui.result.ResultActivity
import com.obnevia.stamp.project.ui.result.ResultViewModel
import kotlinx.coroutines.launch

/**
 * The clicks of the result screen, picked by [which]: 0 back and 1 detect again both close it
 * (the camera screen below takes over), 2 retry runs the identification of the picture again.
 */
class ResultClickListener(private val activity: ResultActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0, 1 -> activity.finish()
            2 -> {
                // The value behind activity.viewModel must be a ResultViewModel, or the cast
                // throws.
                val viewModel = activity.viewModel.value as ResultViewModel
                // The run lives in the view model's scope, so it ends when the view model is
                // cleared; a second tap starts another run without stopping the first.
                viewModel.viewModelScope.launch { DetectStampWorker(viewModel, activity.imageUri).run() }
            }
        }
    }
}
