/*
 * Starts the new-stamp screen for the hosting activity's current collection, passing it under the
 * "collection" extra; when no collection is set, invoking it does nothing.
 */
package com.obnevia.stamp.project.ui.collections.custom

import android.content.Intent
import com.obnevia.stamp.project.ui.collections.custom.stamp.NewStampActivity

class CreateStampLauncher(
    private val activity: CustomCollectionsActivity
) : () -> Unit {
    override fun invoke() {
        val intent = activity.collection?.let {
            Intent(activity, NewStampActivity::class.java).apply {
                putExtra("collection", it)
            }
        }
        intent?.let { activity.startActivityForResult(it, CustomCollectionsActivity.REQUEST_CODE_CREATE_NEW_STAMP) }
    }
}
