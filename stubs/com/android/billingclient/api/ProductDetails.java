/* Stand-in for Google Play Billing (com.android.billingclient.api): the Play Store cannot be had here; it answers unpaid. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {
    private final String productId;
    private final String name;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String name, SubscriptionOfferDetails offer) {
        this.productId = productId;
        this.name = name;
        this.subscriptionOfferDetails = Collections.singletonList(offer);
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    /**
     * Gives the name, where Play Billing returns the product's own description text.
     */
    public String getDescription() {
        return name;
    }

    /**
     * Always a subscription here; Play Billing returns each product's configured type, INAPP for
     * one-time products.
     */
    public String getProductType() {
        return BillingClient.ProductType.SUBS;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return "";
        }

        public long getPriceAmountMicros() {
            return 0;
        }

        public String getPriceCurrencyCode() {
            return "";
        }
    }

    public static class SubscriptionOfferDetails {
        private final String basePlanId;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, PricingPhase phase) {
            this.basePlanId = basePlanId;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferId() {
            return null;
        }

        public List<String> getOfferTags() {
            return Collections.emptyList();
        }

        public String getOfferToken() {
            // Built from the base plan id; Play Billing's offer token is an opaque string from the
            // Play Store.
            return "offer-" + basePlanId;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public int getBillingCycleCount() {
            return 0;
        }

        public int getRecurrenceMode() {
            return 1;
        }
    }
}
