package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing's QueryPurchasesParams (not served here), with the decompiled
 * builder the app fills: {@code Builder.a} is the product type.
 */
public final class QueryPurchasesParams {
    public final String productType;

    public QueryPurchasesParams(Builder builder) {
        // A null type is kept and later matches no purchase, whereas Play Billing's build() throws
        // when no product type is set.
        productType = builder.a;
    }

    public static final class Builder {
        public String a;

        public Builder(int marker) {
        }
    }
}
