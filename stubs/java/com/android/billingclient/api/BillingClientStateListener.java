package com.android.billingclient.api;

/** Stand-in for Google Play Billing's BillingClientStateListener (not served here). */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
