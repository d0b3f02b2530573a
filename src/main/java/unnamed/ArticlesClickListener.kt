/*
 * A click listener whose construction code picks the action; for any code other than 0, a click
 * does nothing.
 */
package unnamed

import android.view.View
import com.obnevia.stamp.project.ui.articles.ArticlesActivity

/** The clicks of the articles screen, picked by [which]: 0 back. */
class ArticlesClickListener(private val activity: ArticlesActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> activity.finish()
        }
    }
}
