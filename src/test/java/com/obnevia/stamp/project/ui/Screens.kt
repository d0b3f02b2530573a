package com.obnevia.stamp.project.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.base.ads.InterstitialAdController
import com.base.ads.InterstitialAdManager
import com.chibatching.kotpref.Kotpref
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppKoin

/**
 * What IdentifyStampApp sets up before a screen opens: Koin (on the replacement server),
 * Kotpref and the interstitial controller (which loads nothing, so each "after the ad" runs at once).
 */
class Screens : AutoCloseable {
    val app = AppKoin()
    val context = RuntimeEnvironment.getApplication()
    val dao get() = app.repository.localDataSource.database.dao()

    init {
        Kotpref.init(context)
        InterstitialAdManager.Companion.getInstance().interstitialAd = InterstitialAdController(context, "test")
    }

    override fun close() = app.close()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Clicks the view and lets the main looper run what the click posted. */
fun View.tap() {
    check(performClick()) { "not clickable: $this" }
    idle()
}

/** The dialog fragment shown under the tag, with its view. */
@Suppress("UNCHECKED_CAST")
fun <T : DialogFragment> FragmentActivity.dialog(tag: String): T {
    idle()
    return checkNotNull(supportFragmentManager.findFragmentByTag(tag)) { "no dialog $tag" } as T
}

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> DialogFragment.find(id: Int): T = requireView().find(id)

fun Activity.started() = checkNotNull(shadowOf(this).nextStartedActivityForResult) { "nothing started" }

/** The row view at the position, laying the list out first (a dialog's window is not laid out here). */
fun RecyclerView.row(position: Int): View {
    val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    measure(spec, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView
}
