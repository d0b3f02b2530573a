/*
 * Robolectric tests that drive the shared BillingManager through a test BillingClient. They cover
 * connecting at start-up, listing plans from a fixed catalogue, a test purchase that turns premium
 * on and is acknowledged, capped reconnection, and StampUtils.purchasedFlow. Purchase events are
 * collected from before each test on an unconfined scope, so every emission is recorded as it
 * happens. Because the manager is one object for the whole run, cleanup clears its test purchases,
 * acknowledged purchases, products, retry count and premium flag.
 */
package com.base.billing

import android.app.Application
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.zzbe
import com.chibatching.kotpref.Kotpref
import com.obnevia.stamp.project.utils.StampUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ProductCatalog
import unnamed.PurchaseOption
import unnamed.PurchaseType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = BillingManager.INSTANCE
    private val events = mutableListOf<Any?>()
    /**
     * Unconfined runs the collector at once on the calling thread, so events reach the list
     * without any extra idling.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val catalog = ProductCatalog {
        listOf(
            PurchaseOption(PurchaseType.Subscription, "3 Day Free Trial", "", true, "trial"),
            PurchaseOption(PurchaseType.Subscription, "Monthly", "", false, "monthly"),
            PurchaseOption(PurchaseType.InApp, "Lifetime", "", false, "lifetime"),
        )
    }

    @Before
    fun start() {
        Kotpref.init(app)
        // Collection starts before connect, so the events from the first purchase query are
        // captured.
        scope.launch { manager.purchaseEventsFlow.collect { events += it } }
    }

    @After
    fun forgetPurchases() {
        // Cancelling stops this test's collector from adding to the list of a later test.
        scope.cancel()
        BillingClient.clearTestPurchases()
        manager.acknowledgedPurchases.clear()
        manager.products.clear()
        manager.retryCount = 0
        BillingPref.INSTANCE.setPremium(false)
    }

    /** The start-up steps of IdentifyStampApp.onCreate for billing. */
    private fun connect() {
        // Mirrors app start: the manager goes on the builder's c field and a fresh zzbe on a, the
        // built client is stored, and the connection starts with the manager as its state
        // listener.
        val builder = BillingClient.Builder(app)
        builder.c = manager
        builder.a = zzbe()
        manager.billingClient = builder.build()
        manager.billingClient.startConnection(manager)
        // The catalogue is set before the looper is idled, so the work the idle runs sees it.
        manager.productSource = catalog
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidStartIsNotPremiumEvenWithAStaleFlagAndListsThePlansInCatalogueOrder() {
        // A stale premium flag must be cleared by the first purchase query when the client holds
        // no purchase.
        BillingPref.INSTANCE.setPremium(true)
        connect()
        assertFalse(BillingPref.INSTANCE.isPremium())
        assertEquals(listOf(false, false), events)
        val plans = (manager.productsFlow.value as List<*>).map { it as PurchaseOption }
        assertEquals(listOf("trial", "monthly", "lifetime"), plans.map { it.productId })
        // Every option must have been matched to store details with the same product id.
        assertTrue(plans.all { it.productDetails?.productId == it.productId })
    }

    @Test
    fun aPurchaseMadeByTheTestMakesThePremiumStateIsAcknowledgedAndStaysOnRequery() {
        connect()
        events.clear()
        // The test purchase reaches the manager when the looper idles; the manager then stores
        // premium and acknowledges the purchase.
        val purchase = BillingClient.makeTestPurchase("monthly", BillingClient.ProductType.SUBS)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BillingPref.INSTANCE.isPremium())
        assertTrue(purchase.isAcknowledged)
        // Events were cleared after connect, so these two true values come only from the purchase.
        assertEquals(listOf(true, true), events)
        // A requery must keep premium on, because the purchase stays in the client until cleanup.
        manager.queryPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BillingPref.INSTANCE.isPremium())
    }

    @Test
    fun aLostConnectionIsRestartedAtMostFiveTimes() {
        connect()
        // Seven disconnects leave the counter at five, so reconnection attempts stop at the cap.
        repeat(7) { manager.onBillingServiceDisconnected() }
        assertEquals(5, manager.retryCount)
    }

    @Test
    fun purchasedFlowGivesTheStoredFlagFirstThenThePremiumStateOnEachPurchaseEvent() {
        connect()
        val seen = mutableListOf<Boolean>()
        scope.launch { StampUtils.purchasedFlow.collect { seen += it } }
        // The flow emits the stored flag as soon as collection starts, before any purchase.
        assertEquals(listOf(false), seen)
        BillingClient.makeTestPurchase("monthly", BillingClient.ProductType.SUBS)
        shadowOf(Looper.getMainLooper()).idle()
        // The initial false is followed by two true values, one for each event the purchase
        // produces.
        assertEquals(listOf(false, true, true), seen)
    }
}
