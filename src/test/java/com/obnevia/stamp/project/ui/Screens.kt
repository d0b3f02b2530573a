package com.obnevia.stamp.project.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import unnamed.ProductCatalog
import unnamed.PurchaseOption
import unnamed.PurchaseType

/** The start-up steps of IdentifyStampApp the screens rest on: preferences and the interstitial (none loads here). */
fun startApp(): Application {
    val app = RuntimeEnvironment.getApplication()
    Kotpref.init(app)
    InterstitialAdManager.Companion.getInstance().interstitialAd = InterstitialAdLoader(app, "interstitial")
    return app
}

/** The last activity the screen started. */
fun Activity.lastStarted(): Intent = shadowOf(this).nextStartedActivity

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Makes the user premium the only way the billing stand-in allows: the test's own purchase. */
fun buyPremium(app: Application) {
    val manager = BillingManager.INSTANCE
    val builder = BillingClient.Builder(app)
    builder.c = manager
    builder.a = zzbe()
    manager.billingClient = builder.build()
    manager.productSource = ProductCatalog { listOf(PurchaseOption(PurchaseType.Subscription, "Monthly", "", false, "monthly")) }
    manager.billingClient.startConnection(manager)
    BillingClient.makeTestPurchase("monthly", BillingClient.ProductType.SUBS)
    idle()
}

fun forgetPurchases() {
    BillingClient.clearTestPurchases()
    BillingManager.INSTANCE.acknowledgedPurchases.clear()
    BillingPref.INSTANCE.setPremium(false)
}

/** A picture of the replacement server's catalogue. */
fun cataloguePicture(id: String): File = generateSequence(File("").absoluteFile) { it.parentFile }
    .map { File(it, "stubs/server/pictures/$id.png") }.first { it.exists() }

/** Row [index] of the list, laid out as on a screen. */
fun RecyclerView.row(index: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return getChildAt(index)
}

fun View.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()
