package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's ProductDetails (not served here). The app reads it under
 * decompiled names: {@code b} the raw JSON, {@code d} the product type, {@code h} the subscription
 * offers, {@code a()} the one-time offer; the nested classes likewise ({@code a}, {@code b},
 * {@code c}). The stand-in gives every product a plain price: a subscription one monthly offer,
 * an in-app product one one-time offer.
 */
public final class ProductDetails {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final List<SubscriptionOfferDetails> h;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    /**
     * The details are built from the id and type alone, with a fixed price, rather than parsed
     * from the JSON the store returns as in Play Billing.
     */
    ProductDetails(String productId, String productType) {
        b = new JSONObject();
        try {
            b.put("productId", productId).put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        c = productId;
        d = productType;
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            h = new ArrayList<>();
            h.add(new SubscriptionOfferDetails("offer-" + productId,
                    new PricingPhase("$4.99", 4_990_000L, "P1M")));
            oneTimeOffer = null;
        } else {
            h = null;
            oneTimeOffer = new OneTimePurchaseOfferDetails("$19.99", 19_990_000L, "offer-" + productId);
        }
    }

    public String getProductId() {
        return c;
    }

    public String getProductType() {
        return d;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return h;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    public static final class SubscriptionOfferDetails {
        public final String a;
        public final PricingPhases b;

        SubscriptionOfferDetails(String offerToken, PricingPhase... phases) {
            a = offerToken;
            b = new PricingPhases(phases);
        }

        public String getOfferToken() {
            return a;
        }
    }

    public static final class PricingPhases {
        public final ArrayList<PricingPhase> a = new ArrayList<>();

        PricingPhases(PricingPhase... phases) {
            for (PricingPhase phase : phases) {
                a.add(phase);
            }
        }
    }

    public static final class PricingPhase {
        public final String a;
        public final long b;
        public final String c;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            a = formattedPrice;
            b = priceAmountMicros;
            c = billingPeriod;
        }

        public String getFormattedPrice() {
            return a;
        }

        public long getPriceAmountMicros() {
            return b;
        }

        public String getBillingPeriod() {
            return c;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros, String offerToken) {
            a = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            b = offerToken;
        }

        public String getFormattedPrice() {
            return a;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
