/*
 * A click listener whose construction code picks the action; other codes do nothing.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.obnevia.stamp.project.ui.valuable.GetAllValuableStampsRunner
import com.obnevia.stamp.project.ui.valuable.ValuableStampActivity
import kotlinx.coroutines.launch

/** The clicks of the valuable stamps screen, picked by [which]: 15 back, 16 load the list again. */
class BackClickListener(private val activity: ValuableStampActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            15 -> activity.finish()
            16 -> {
                // The cast throws ClassCastException unless the activity's view model is a
                // ValuableViewModel.
                val viewModel = activity.viewModel.value as ValuableViewModel
                // The reload runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                viewModel.viewModelScope.launch { GetAllValuableStampsRunner(viewModel.stampsState, viewModel.repository).run() }
            }
        }
    }
}
