/*
 * Stand-in for the Play Billing library's PendingPurchasesParams: which pending purchases the app
 * takes (kept, not otherwise used: the stand-in makes no purchase, pending or not).
 */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    boolean oneTimeProducts;
    boolean prepaidPlans;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PendingPurchasesParams params = new PendingPurchasesParams();

        public Builder enableOneTimeProducts() {
            params.oneTimeProducts = true;
            return this;
        }

        public Builder enablePrepaidPlans() {
            params.prepaidPlans = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return params;
        }
    }
}
