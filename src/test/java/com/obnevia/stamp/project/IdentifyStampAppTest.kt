/*
 * Checks in one test what application start-up leaves in place: the app instance, Koin, light
 * mode, crash collection, a ready billing client with the app as its product source, an unpaid
 * state, the catalogue's plans, the interstitial loader, the native ad manager, a process
 * lifecycle observer and tracking of the current activity.
 */
package com.obnevia.stamp.project

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.ads.InterstitialAdLoader
import com.base.ads.InterstitialAdManager
import com.base.ads.NativeAdManager
import com.base.billing.BillingManager
import com.base.billing.BillingPref
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PurchaseCatalog
import unnamed.PurchaseOption

@RunWith(RobolectricTestRunner::class)
class IdentifyStampAppTest {
    @Test
    fun startUpStartsKoinLightModeBillingFirebaseAndTheAds() {
        // Robolectric creates the application before the test body runs, so start-up has already
        // happened here.
        val app = RuntimeEnvironment.getApplication() as IdentifyStampApp
        assertSame(app, IdentifyStampApp.Companion.getInstance())
        assertNotNull(GlobalContext.getOrNull())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)

        val billing = BillingManager.INSTANCE
        assertSame(app, billing.productSource)
        assertTrue(billing.billingClient.isReady)
        // Idling lets the purchase query finish before premium is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BillingPref.INSTANCE.isPremium())
        // BillingManager is one object for the whole test run: earlier tests' plans may still be listed.
        val catalogue = PurchaseCatalog.subscriptions.map { it.productId }
        val plans = (billing.productsFlow.value as List<*>).map { (it as PurchaseOption).productId }
        // The listed ids, filtered to the catalogue's, must equal the catalogue; for example,
        // catalogue [a, b] with listed [x, a, b] filters to [a, b] and passes, in order and with
        // none missing.
        assertEquals(catalogue, plans.filter { it in catalogue })

        assertSame(InterstitialAdLoader.instance, InterstitialAdManager.Companion.getInstance().interstitialAd)
        assertNotNull(NativeAdManager.instance)
        // At least one observer is required, since other libraries may register observers too.
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount >= 1)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An activity built after start-up must become the app's current activity.
        assertSame(activity, app.currentActivity)
    }
}
