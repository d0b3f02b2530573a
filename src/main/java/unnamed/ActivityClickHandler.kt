/*
 * One listener class serves several views by switching on which. Only 4 is handled, by finishing
 * the activity, and any other value ignores the click.
 */
package unnamed

import android.view.View
import com.obnevia.stamp.project.ui.collections.official.OfficialCollectionsActivity

/** The clicks of an official collection, picked by [which]: 4 back. */
class ActivityClickHandler(private val activity: OfficialCollectionsActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            4 -> activity.finish()
        }
    }
}
