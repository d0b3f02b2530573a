package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's internal pending-purchases parameters, under the decompiled
 * name the app builds ({@code BillingClient.Builder.enablePendingPurchases()}).
 */
public final class zzbe {
}
