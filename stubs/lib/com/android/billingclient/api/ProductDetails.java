/*
 * Stand-in for the Play Billing library's ProductDetails: one product of the store's catalogue
 * (see BillingClient: the catalogue is the system property billing.products). A one-time product
 * has one offer; a subscription one base plan with one pricing phase.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final long priceAmountMicros;
    private final String currencyCode;

    ProductDetails(String productId, String productType, long priceAmountMicros, String currencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.priceAmountMicros = priceAmountMicros;
        this.currencyCode = currencyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    String formattedPrice() {
        // Gives the currency code and a plain number, for example "USD 1.99" from 1990000 micros,
        // not the locale-formatted price string the library returns.
        return String.format(java.util.Locale.US, "%s %.2f", currencyCode, priceAmountMicros / 1e6);
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails() : null;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails()) : null;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return formattedPrice();
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }
    }

    public final class SubscriptionOfferDetails {
        public String getOfferToken() {
            // A fixed token made from the product id, where the library returns an opaque token
            // from Google Play.
            return productId + ":base";
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase());
        }
    }

    public final class PricingPhase {
        public String getFormattedPrice() {
            return formattedPrice();
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return currencyCode;
        }
    }
}
