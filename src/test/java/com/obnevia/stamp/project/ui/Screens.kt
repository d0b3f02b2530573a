/*
 * Shared setup and view helpers for screen tests. Screens builds an AppKoin container, runs
 * startApp and exposes the DAO of the repository's local database; tests create one per instance
 * and close it after each test. The helpers idle the main looper after clicks and dialog lookups,
 * and find views, dialogs and started activities through Robolectric shadows. They also force a
 * RecyclerView layout, and turn premium on or off through the billing client's test purchases.
 */
package com.obnevia.stamp.project.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.zzbe
import com.base.ads.InterstitialAdLoader
import com.base.ads.InterstitialAdManager
import com.base.billing.BillingManager
import com.base.billing.BillingPref
import com.chibatching.kotpref.Kotpref
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppKoin
import unnamed.ProductCatalog
import unnamed.PurchaseOption
import unnamed.PurchaseType

/**
 * What IdentifyStampApp sets up before a screen opens: Koin (on the replacement server),
 * Kotpref and the interstitial controller (which loads nothing, so each "after the ad" runs at once).
 */
class Screens : AutoCloseable {
    /**
     * Property initializers run in declaration order, so AppKoin is built before startApp runs.
     */
    val app = AppKoin()
    val context = startApp()
    /**
     * A getter, so each read goes through the repository again instead of holding one DAO
     * reference.
     */
    val dao get() = app.repository.localDataSource.database.dao()

    override fun close() = app.close()
}

/**
 * Runs every main-looper task that is already due, without moving the clock the way idleFor does.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Clicks the view and lets the main looper run what the click posted. */
fun View.tap() {
    // performClick returns false when the view has no click listener, so check turns a silent
    // no-op into a failure that names the view.
    check(performClick()) { "not clickable: $this" }
    idle()
}

/** The dialog fragment shown under the tag, with its view. */
@Suppress("UNCHECKED_CAST")
fun <T : DialogFragment> FragmentActivity.dialog(tag: String): T {
    // Idling first lets a show() commit run before the lookup. The unchecked cast fails at the
    // call site if the fragment under the tag has another type.
    idle()
    return checkNotNull(supportFragmentManager.findFragmentByTag(tag)) { "no dialog $tag" } as T
}

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> DialogFragment.find(id: Int): T = requireView().find(id)

/**
 * Each read consumes one started-for-result request; the call fails with "nothing started" when
 * none is pending.
 */
fun Activity.started() = checkNotNull(shadowOf(this).nextStartedActivityForResult) { "nothing started" }

/** The row view at the position, laying the list out first (a dialog's window is not laid out here). */
fun RecyclerView.row(position: Int): View {
    // The list is given a width of exactly 1080 and a height of at most 1920, then laid out, so
    // only rows that fit are bound; a position past them makes the check fail.
    val spec = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    measure(spec, View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return checkNotNull(findViewHolderForAdapterPosition(position)) { "no row $position" }.itemView
}

/** The start-up steps of IdentifyStampApp the screens rest on: preferences and the interstitial (none loads here). */
fun startApp(): Application {
    val app = RuntimeEnvironment.getApplication()
    Kotpref.init(app)
    // Loads under the unit name "interstitial"; since nothing loads here, each action waiting on
    // the ad runs at once.
    InterstitialAdManager.Companion.getInstance().interstitialAd = InterstitialAdLoader(app, "interstitial")
    return app
}

/** The last activity the screen started. */
fun Activity.lastStarted(): Intent = shadowOf(this).nextStartedActivity

/** Makes the user premium the only way the billing stand-in allows: the test's own purchase. */
fun buyPremium(app: Application) {
    val manager = BillingManager.INSTANCE
    val builder = BillingClient.Builder(app)
    builder.c = manager
    builder.a = zzbe()
    manager.billingClient = builder.build()
    // The product source offers one monthly subscription, and its product id "monthly" matches the
    // test purchase made below.
    manager.productSource = ProductCatalog { listOf(PurchaseOption(PurchaseType.Subscription, "Monthly", "", false, "monthly")) }
    manager.billingClient.startConnection(manager)
    // The purchase is recorded on the client, and idle() then runs whatever it posted to the main
    // looper before the caller checks premium.
    BillingClient.makeTestPurchase("monthly", BillingClient.ProductType.SUBS)
    idle()
}

/**
 * Clears the client's test purchases, the manager's acknowledged set and the premium flag, so the
 * next test starts as an unpaid user.
 */
fun forgetPurchases() {
    BillingClient.clearTestPurchases()
    BillingManager.INSTANCE.acknowledgedPurchases.clear()
    BillingPref.INSTANCE.setPremium(false)
}

/** A picture of the replacement server's catalogue. */
fun cataloguePicture(id: String): File = generateSequence(File("").absoluteFile) { it.parentFile }
    .map { File(it, "stubs/server/pictures/$id.png") }.first { it.exists() }

/**
 * Fails with a NullPointerException when the view has no child with that id.
 */
fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
