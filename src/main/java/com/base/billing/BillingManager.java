/*
 * Connects to Play Billing, queries subscription and in-app product details for the configured
 * ProductCatalog, and keeps the premium flag in BillingPref in line with owned purchases. Once
 * setup succeeds, onBillingSetupFinished issues both product queries and then queryPurchases.
 * Purchase results arrive through onPurchasesUpdated and checkHasPurchaseAcknowledged. Both route
 * purchases to acknowledgePurchase and publish the premium flag on purchaseEvents. billingClient
 * and productSource are public fields that must be assigned before a connection starts; without
 * productSource, every product list falls back to DefinitionFactoryHolder.INSTANCE.
 * refreshProducts publishes the products in catalog order through productsState.
 */
package com.base.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AcknowledgeCallback;
import unnamed.BillingResponseListener;
import unnamed.CollectionSizes;
import unnamed.Comparisons;
import unnamed.DefinitionFactoryHolder;
import unnamed.EmptyMaps;
import unnamed.ItemUtils;
import unnamed.KoinScopeUtils;
import unnamed.MapCapacity;
import unnamed.OverflowPolicy;
import unnamed.ProductCatalog;
import unnamed.PurchaseOption;
import unnamed.PurchaseType;
import unnamed.SharedFlowView;
import unnamed.StateFlowView;

/**
 * Manages Google Play Billing: product queries, purchase handling and the premium state.
 *
 * When the billing service disconnects, the connection is restarted up to 5 times.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static final Companion Companion = new Companion(0);
    public static final BillingManager INSTANCE = new BillingManager();

    public BillingClient billingClient;
    public ProductCatalog productSource;
    /**
     * Counts reconnect attempts after a disconnect. It is reset to 0 only by a successful purchase
     * update that carries purchases, so without such an update at most 5 reconnects happen over
     * the manager's lifetime.
     */
    public int retryCount;

    /**
     * Raw PurchaseOption entries; refreshProducts sorts and deduplicates them before publishing.
     */
    public final ArrayList products;
    public final MutableStateFlow productsState;
    public final StateFlowView productsFlow;

    public final kotlinx.coroutines.flow.e purchaseEvents;
    public final SharedFlowView purchaseEventsFlow;
    /**
     * Completed purchases collected from purchase query results. Nothing here ever removes
     * entries, so purchases from earlier queries keep counting toward premium.
     */
    public final ArrayList acknowledgedPurchases;

    /**
     * Sets up the product list, its state flow and the purchase event flow.
     */
    public BillingManager() {
        products = new ArrayList<>();
        productsState = KoinScopeUtils.mutableStateFlow(DefinitionFactoryHolder.INSTANCE);
        productsFlow = new StateFlowView<>(productsState);

        purchaseEvents = new kotlinx.coroutines.flow.e<>(0, 64, OverflowPolicy.SUSPEND);
        purchaseEventsFlow = new SharedFlowView<>(purchaseEvents);
        acknowledgedPurchases = new ArrayList<>();
    }
    /**
     * Static companion of the billing manager.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }
    /**
     * Maps each configured product id to its position in the catalog.
     */
    public static final Map getProductOrderMap(BillingManager manager) {
        ProductCatalog source = manager.productSource;
        if (source != null) {
            List<PurchaseOption> purchaseOptions = source.getProducts();
            if (purchaseOptions != null) {
                // Ids are collected in catalog order, so each index is the position among all
                // products, subscriptions and in-app alike. Example: a catalog of A
                // (subscription), B (in-app) and C (subscription) gives {A=0, B=1, C=2}.
                ArrayList productIds = new ArrayList<>(CollectionSizes.sizeOrDefault(purchaseOptions));
                for (PurchaseOption option : purchaseOptions) {
                    productIds.add(option.productId);
                }

                Iterable indexedIds = CollectionsKt.withIndex(productIds);
                int capacity = MapCapacity.mapCapacity(CollectionSizes.sizeOrDefault(indexedIds));
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

                Iterator iterator = indexedIds.iterator();
                while (iterator.hasNext()) {
                    IndexedValue entry = (IndexedValue) iterator.next();
                    Pair pair = new Pair<>(entry.getValue(), entry.getIndex());
                    // A repeated id overwrites its earlier entry, so the last position wins: ids
                    // [A, B, A] give {A=2, B=1}.
                    map.put(pair.getFirst(), pair.getSecond());
                }
                return map;
            }
        }
        return EmptyMaps.emptyMap();
    }
    /**
     * Returns the subscription offer holding the pricing phase with the largest 'b' amount,
     * or null when there is none.
     */
    public static ProductDetails.SubscriptionOfferDetails getLongestOffer(ProductDetails productDetails) {
        // With no offer list, both loops are skipped and null is returned.
        Iterable offers = productDetails.h;
        ProductDetails.SubscriptionOfferDetails maxOffer = null;
        if (offers != null) {
            ArrayList<ProductDetails.SubscriptionOfferDetails> offerList = new ArrayList<>(CollectionSizes.sizeOrDefault(offers));
            for (ProductDetails.SubscriptionOfferDetails offer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers) {
                offerList.add(offer);
            }
            if (!offerList.isEmpty()) {
                // The maximum starts at 0 and only a strictly larger phase value b replaces it.
                // Phases of 0 or less are therefore never chosen, and on a tie the offer found
                // first is kept. Example: offer X with phases 0 and 500 and offer Y with phase 300
                // yields X; if every phase is 0, the result is null.
                long maxValue = 0;
                for (ProductDetails.SubscriptionOfferDetails offer : offerList) {
                    for (ProductDetails.PricingPhase phase : (ArrayList<ProductDetails.PricingPhase>) offer.b.a) {
                        long value = phase.b;
                        if (value > maxValue) {
                            maxValue = value;
                            maxOffer = offer;
                        }
                    }
                }
            }
        }
        return maxOffer;
    }
    /**
     * Handles the result of a purchase flow: code 0 marks the user premium and acknowledges the
     * purchases, code 7 (already owned) marks the user premium and reloads the purchases.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Log.d("BillingUtils", "onPurchasesUpdated: Responsive code: " + result.a);

        switch (result.a) {
            case 0:
                // A success with a null list is ignored, and any code other than 0 or 7 is only
                // logged.
                if (purchases != null) {
                    retryCount = 0;

                    // Premium is only ever raised here and never cleared, so purchases that are
                    // all pending leave the stored flag as it was.
                    boolean hasCompletedPurchase = false;
                    for (Purchase purchase : purchases) {
                        if (isPurchased(purchase)) {
                            hasCompletedPurchase = true;
                        }
                    }
                    if (hasCompletedPurchase) {
                        BillingPref.INSTANCE.setPremium(true);
                    }

                    // The stored flag is published, not hasCompletedPurchase, so an earlier
                    // premium state is sent again even when every purchase here is pending.
                    purchaseEvents.b(BillingPref.INSTANCE.isPremium());

                    // Every purchase is passed on; acknowledgePurchase itself skips pending ones
                    // and marks already acknowledged ones premium.
                    for (Purchase purchase : purchases) {
                        acknowledgePurchase(purchase);
                    }
                }
                break;
            case 7:
                BillingPref.INSTANCE.setPremium(true);

                purchaseEvents.b(BillingPref.INSTANCE.isPremium());

                // Reloads the owned purchases, so acknowledgedPurchases and the acknowledgement
                // state catch up with the item the store reports as owned.
                queryPurchases();
                break;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        // A failed setup starts no queries and no retry; only onBillingServiceDisconnected
        // reconnects.
        if (result.a == 0) {
            QueryProductDetailsParams.Builder builder1 = new QueryProductDetailsParams.Builder(0);
            // Each detail query carries ids of a single type: "subs" in this one and "inapp" in
            // the next.
            List<PurchaseOption> subscriptionProducts = getSubscriptionProducts();
            ArrayList<QueryProductDetailsParams.Product> productsList =
                new ArrayList<>(CollectionSizes.sizeOrDefault(subscriptionProducts));
            for (PurchaseOption option : subscriptionProducts) {
                QueryProductDetailsParams.Product.Builder builder2 = new QueryProductDetailsParams.Product.Builder(0);
                builder2.a = option.productId;
                builder2.b = "subs";
                productsList.add(builder2.build());
            }
            builder1.setProductList(productsList);
            // Each async query gets its own BillingResponseListener tag: 2 for subscriptions, 3
            // for in-app, and 0 and 1 in queryPurchases.
            billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(builder1), new BillingResponseListener(this, 2));

            QueryProductDetailsParams.Builder builder3 = new QueryProductDetailsParams.Builder(0);
            List<PurchaseOption> inAppProducts = getInAppProducts();
            ArrayList<QueryProductDetailsParams.Product> inAppList =
                new ArrayList<>(CollectionSizes.sizeOrDefault(inAppProducts));
            for (PurchaseOption option : inAppProducts) {
                QueryProductDetailsParams.Product.Builder builder4 = new QueryProductDetailsParams.Product.Builder(0);
                builder4.a = option.productId;
                builder4.b = "inapp";
                inAppList.add(builder4.build());
            }
            builder3.setProductList(inAppList);
            billingClient.queryProductDetailsAsync(new QueryProductDetailsParams(builder3), new BillingResponseListener(this, 3));

            // Owned purchases are queried right after the detail requests are issued, without
            // waiting for their results.
            queryPurchases();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // At most 5 reconnects are made; a sixth disconnect leaves the client disconnected.
        // Passing this same listener again means a successful reconnect reruns
        // onBillingSetupFinished and all of its queries.
        if (retryCount < 5) {
            retryCount++;
            billingClient.startConnection(this);
        }
    }

    /**
     * Queries the owned subscriptions and in-app purchases.
     */
    public final void queryPurchases() {
        // billingClient must already be assigned, because both queries go through it.
        BillingClient client = this.billingClient;

        QueryPurchasesParams.Builder subTypeBuilder = new QueryPurchasesParams.Builder(0);
        subTypeBuilder.a = "subs";
        client.queryPurchasesAsync(new QueryPurchasesParams(subTypeBuilder), new BillingResponseListener(this, 0));

        QueryPurchasesParams.Builder inAppTypeBuilder = new QueryPurchasesParams.Builder(0);
        inAppTypeBuilder.a = "inapp";
        client.queryPurchasesAsync(new QueryPurchasesParams(inAppTypeBuilder), new BillingResponseListener(this, 1));
    }
    /**
     * Returns the configured in-app products.
     */
    public final List<PurchaseOption> getInAppProducts() {
        ProductCatalog source = productSource;
        if (source != null) {
            List<PurchaseOption> purchaseOptions = source.getProducts();
            if (purchaseOptions != null) {
                // Catalog order is kept, and only entries whose type is PurchaseType.InApp pass.
                List<PurchaseOption> inAppProducts = new ArrayList<>();
                for (PurchaseOption option : purchaseOptions) {
                    if (option.type == PurchaseType.InApp) {
                        inAppProducts.add(option);
                    }
                }
                return inAppProducts;
            }
        }
        // With no catalog or product list, DefinitionFactoryHolder.INSTANCE is returned instead of
        // a filtered list. The same object also seeds productsState and ProductAdapter.items.
        return DefinitionFactoryHolder.INSTANCE;
    }
    /**
     * Returns the configured subscription products.
     */
    public final List<PurchaseOption> getSubscriptionProducts() {
        ProductCatalog source = productSource;
        if (source != null) {
            List<PurchaseOption> purchaseOptions = source.getProducts();
            if (purchaseOptions != null) {
                List<PurchaseOption> subscriptionProducts = new ArrayList<>();
                for (PurchaseOption option : purchaseOptions) {
                    if (option.type == PurchaseType.Subscription) {
                        subscriptionProducts.add(option);
                    }
                }
                return subscriptionProducts;
            }
        }
        return DefinitionFactoryHolder.INSTANCE;
    }
    /**
     * Records the owned purchases, acknowledges those not yet acknowledged and updates the
     * premium state.
     */
    public final void checkHasPurchaseAcknowledged(BillingResult result, List<Purchase> purchases) {
        // Handles an owned-purchase query result; a failed result or a null list changes nothing.
        if (result.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (isPurchased(purchase)) {
                    // Pending purchases are left out, so they never count toward premium here.
                    acknowledgedPurchases.add(purchase);
                }
            }

            for (Purchase purchase : purchases) {
                // A purchase with no "acknowledged" key defaults to true and is not acknowledged
                // again.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    acknowledgePurchase(purchase);
                }
            }

            Log.d("BillingUtils", "handleCheckHasPurchaseAcknowledged: " + purchases.size());
            // Premium follows whether any completed purchase has been recorded so far. Because the
            // list accumulates, a subscription found by the "subs" query keeps premium true even
            // when the other query's result has no purchases.
            BillingPref.INSTANCE.setPremium(!acknowledgedPurchases.isEmpty());

            purchaseEvents.b(BillingPref.INSTANCE.isPremium());
        }
    }
    /**
     * Acknowledges a purchased, not yet acknowledged purchase; an already acknowledged one marks
     * the user premium.
     */
    public final void acknowledgePurchase(Purchase purchase) {
        // Pending purchases fall through both branches and change nothing.
        boolean isPurchased = isPurchased(purchase);

        if (isPurchased && !purchase.c.optBoolean("acknowledged", true)) {
            // The token is read from "token", falling back to "purchaseToken" when that key is
            // absent.
            String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }

            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams(0);
            params.a = token;

            // The outcome is handled by AcknowledgeCallback, which is given this manager and the
            // purchase.
            billingClient.acknowledgePurchase(params, new AcknowledgeCallback(0, this, purchase));
        } else if (isPurchased) {
            // An already acknowledged, completed purchase sets premium without any call to the
            // billing client.
            BillingPref.INSTANCE.setPremium(true);
        }
    }
    /**
     * Returns whether the purchase is completed rather than pending.
     */
    private static boolean isPurchased(Purchase purchase) {
        // purchaseState 4 in the raw JSON means pending
        return (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
    }
    /**
     * Publishes the products sorted by catalog order, without duplicate product ids.
     */
    public final void refreshProducts() {
        // Orders options by their catalog index from getProductOrderMap, which is rebuilt on every
        // comparison. Example: catalog [A, B, C] and products [C, A, C] sort to [A, C, C]. Ids
        // that are absent from the catalog give a null position, which is passed to
        // Comparisons.compareValues.
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                PurchaseOption firstOption = (PurchaseOption) first;
                Integer firstPosition = (Integer) getProductOrderMap(BillingManager.this).get(firstOption.productId);

                PurchaseOption secondOption = (PurchaseOption) second;
                Integer secondPosition = (Integer) getProductOrderMap(BillingManager.this).get(secondOption.productId);
                return Comparisons.compareValues(firstPosition, secondPosition);
            }
        };

        Iterable sortedProducts = (Iterable) ItemUtils.sortedWith(products, comparator);

        HashSet seenIds = new HashSet<>();
        ArrayList distinctProducts = new ArrayList<>();

        // Walks the sorted list and keeps the first option for each id, since HashSet.add returns
        // false for a repeat. Example: [A, C, C] publishes [A, C].
        for (Object product : sortedProducts) {
            if (seenIds.add(((PurchaseOption) product).productId)) {
                distinctProducts.add(product);
            }
        }

        // A list equal to the current state value is not emitted again to productsFlow collectors.
        productsState.setValue(distinctProducts);
    }
}
