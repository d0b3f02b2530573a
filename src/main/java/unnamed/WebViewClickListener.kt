/*
 * Handles two buttons of an article screen with one listener class; which picks the action, and
 * any other value makes a click do nothing.
 */
package unnamed

import android.view.View
import com.obnevia.stamp.project.ui.articles.webview.WebViewActivity
import com.obnevia.stamp.project.utils.StampUtils

/** The clicks of an article, picked by [which]: 0 back, 1 share the article's link. */
class WebViewClickListener(private val activity: WebViewActivity, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> activity.finish()
            // With no article or no content, an empty string is shared instead of failing.
            1 -> with(StampUtils) { activity.shareContent(activity.article?.content.orEmpty()) }
        }
    }
}
