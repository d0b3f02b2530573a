package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's AcknowledgePurchaseParams (not served here). {@code a} is
 * the purchase token under the decompiled name the app writes.
 */
public final class AcknowledgePurchaseParams {
    public String a;

    public AcknowledgePurchaseParams(int marker) {
    }

    public String getPurchaseToken() {
        return a;
    }
}
