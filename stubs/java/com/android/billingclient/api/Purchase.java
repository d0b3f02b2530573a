package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's Purchase (not served here). {@code c} is the purchase's
 * original JSON under the decompiled name the app reads ("purchaseState" 4 is pending,
 * "acknowledged", "purchaseToken", "productId").
 */
public final class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    public final JSONObject c;

    /**
     * The signature is ignored here, whereas Play Billing's Purchase keeps it for getSignature().
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        c = new JSONObject(originalJson);
    }

    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? PurchaseState.PURCHASED : PurchaseState.PENDING;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    public String getPurchaseToken() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        products.add(c.optString("productId"));
        return products;
    }
}
