package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play Billing's QueryProductDetailsParams (not served here), with the
 * decompiled builders the app fills: {@code Product.Builder.a} is the product id and {@code b} its
 * type ("subs" or "inapp").
 */
public final class QueryProductDetailsParams {
    public final List<Product> productList;

    public QueryProductDetailsParams(Builder builder) {
        productList = builder.productList;
    }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder(int marker) {
        }

        /**
         * Any list is accepted, whereas Play Billing's builder rejects a list that mixes product
         * types.
         */
        public Builder setProductList(List<Product> productList) {
            this.productList = new ArrayList<>(productList);
            return this;
        }
    }

    public static final class Product {
        public final String productId;
        public final String productType;

        private Product(Builder builder) {
            productId = builder.a;
            productType = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;

            public Builder(int marker) {
            }

            public Product build() {
                return new Product(this);
            }
        }
    }
}
