package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served
 * here). It answers "unpaid": the connection succeeds, product details come back for the ids asked
 * (each with a plain price), purchase queries find nothing, and a purchase flow answers that
 * billing is unavailable. Only a test's own call, {@link #makeTestPurchase}, makes a purchase
 * exist: it is then owned, found by queries and delivered to the client's listener. Answers come
 * on the main thread, later, as the real client's do. {@code b()} and {@code c()} are the
 * decompiled names of {@code getConnectionState()} and {@code isReady()}.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;
    }

    private static final Map<Purchase, String> testPurchases = new LinkedHashMap<>();
    private static BillingClient lastClient;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Builder; {@code a} and {@code c} are the decompiled pending-purchases and listener fields. */
    public static final class Builder {
        public zzbe a;
        public PurchasesUpdatedListener c;

        public Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            c = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            a = new zzbe();
            return this;
        }

        public BillingClient build() {
            // Only the listener is checked here; Play Billing's build() also throws
            // IllegalArgumentException when enablePendingPurchases() was not called first.
            if (c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            lastClient = new BillingClient(c);
            return lastClient;
        }
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The state is CONNECTED before setup is reported, so isReady() is true at once, whereas
        // Play Billing stays CONNECTING until the setup callback.
        connectionState = ConnectionState.CONNECTED;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public int getConnectionState() {
        return connectionState;
    }

    public int b() {
        return getConnectionState();
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public boolean c() {
        return isReady();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        // Every id asked for gets details, whether or not such a product exists, whereas Play
        // Billing returns only products set up in the store.
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        List<Purchase> owned = new ArrayList<>();
        for (Map.Entry<Purchase, String> entry : testPurchases.entrySet()) {
            if (entry.getValue().equals(params.productType)) {
                owned.add(entry.getKey());
            }
        }
        mainHandler.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (Purchase purchase : testPurchases.keySet()) {
            if (purchase.getPurchaseToken().equals(params.a)) {
                put(purchase.c, "acknowledged", true);
                code = BillingResponseCode.OK;
            }
        }
        int answer = code;
        mainHandler.post(() -> ackListener.onAcknowledgePurchaseResponse(result(answer)));
    }

    /** No purchase can be made here: billing is unavailable, and the listener is told so too. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE);
        mainHandler.post(() -> listener.onPurchasesUpdated(unavailable, null));
        return unavailable;
    }

    /**
     * Test hook, for tests only: makes a purchased, not yet acknowledged purchase of the product
     * exist, owned from now on, and delivers it to the listener of the client built last.
     */
    public static Purchase makeTestPurchase(String productId, String productType) {
        JSONObject json = new JSONObject();
        put(json, "productId", productId);
        put(json, "purchaseToken", "test-token-" + (testPurchases.size() + 1));
        put(json, "purchaseState", 0);
        put(json, "acknowledged", false);
        Purchase purchase;
        try {
            purchase = new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        testPurchases.put(purchase, productType);
        List<Purchase> delivered = new ArrayList<>();
        delivered.add(purchase);
        BillingClient client = lastClient;
        client.mainHandler.post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), delivered));
        return purchase;
    }

    /** Test hook, for tests only: forgets the purchases made by {@link #makeTestPurchase}. */
    public static void clearTestPurchases() {
        testPurchases.clear();
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
