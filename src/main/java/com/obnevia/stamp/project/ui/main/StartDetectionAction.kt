/*
 * Click callback that starts DetectionActivity from the given MainActivity using an explicit
 * intent with no extras.
 */
package com.obnevia.stamp.project.ui.main

import android.content.Intent
import com.obnevia.stamp.project.ui.detection.DetectionActivity

class StartDetectionAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, DetectionActivity::class.java))
    }
}
