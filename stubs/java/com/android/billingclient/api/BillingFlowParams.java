package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's BillingFlowParams (not served here): the decompiled fields the
 * paywall fills by hand ({@code Builder.a} the product list, {@code ProductDetailsParams.Builder.a}/
 * {@code b} the product and its offer token, the flow's {@code a}..{@code g}).
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public List<ProductDetailsParams> e;
    public ArrayList f;
    public boolean g;

    public BillingFlowParams(int marker) {
    }

    public static final class Builder {
        public ArrayList<ProductDetailsParams> a;
        public SubscriptionUpdateParams.Builder b = new SubscriptionUpdateParams.Builder(0);

        public Builder(int marker) {
            b.a = true;
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails a;
        public final String b;

        public ProductDetailsParams(Builder builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;

            public Builder(int marker) {
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;

        public SubscriptionUpdateParams(int marker) {
        }

        public static final class Builder {
            public boolean a;

            public Builder(int marker) {
            }
        }
    }
}
