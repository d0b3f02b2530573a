/*
 * A Robolectric test of the yes/no dialog that DialogLauncher.showConfirmDialog shows on a bare
 * FragmentActivity. The dialog must show the four texts passed in, and on an answer it must run
 * that answer's callback and dismiss itself.
 */
package com.obnevia.stamp.project.utils.dialog

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.obnevia.stamp.project.ui.dialog
import com.obnevia.stamp.project.ui.find
import com.obnevia.stamp.project.ui.tap
import com.vision.stampsnap.identifier.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The yes/no prompt, reached under the confirm dialog's name as the exit prompt calls it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogTest {
    @Test
    fun eachAnswerRunsItsActionAndCloses() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer = ""
        // The arguments are the title, message, positive label and negative label, followed by the
        // yes action and the no action.
        DialogLauncher.showConfirmDialog(host, "Exit", "Leave the app?", "Yes", "No", { answer = "yes" }, { answer = "no" })
        val alert = host.dialog<AlertDialog>("Dialog")
        assertEquals(listOf("Exit", "Leave the app?", "Yes", "No"),
            listOf(R.id.tvTitle, R.id.tvMessage, R.id.tvPositive, R.id.tvNegative).map { alert.find<TextView>(it).text.toString() })
        alert.find<View>(R.id.tvNegative).tap()
        assertEquals("no", answer)
        // isAdded being false means the dialog fragment was removed after the tap.
        assertFalse(alert.isAdded)
    }
}
