package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's BillingResult (com.android.billingclient:billing, not served
 * here). {@code a} is the response code under the decompiled name the app reads.
 */
public final class BillingResult {
    public int a;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        /**
         * Only the code is kept, whereas Play Billing's result also carries a debug message.
         */
        public Builder setResponseCode(int responseCode) {
            result.a = responseCode;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }
}
