/*
 * Wraps one billing-client purchase and exposes its fields to IabHelper's callers; only code in
 * this package can create one.
 */
package com.prisavia.iap;

/**
 * An in-app purchase as IabHelper reports it: the store's purchase JSON and its signature.
 */
public class Purchase {
    final com.android.billingclient.api.Purchase purchase;

    Purchase(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
    }

    /**
     * Returns the first product id, or an empty string when the purchase lists none; any further
     * ids are not exposed.
     */
    public String getSku() {
        return purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
    }

    public String getToken() {
        return purchase.getPurchaseToken();
    }

    public String getOrderId() {
        return purchase.getOrderId();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    public String toString() {
        return "PurchaseInfo:" + purchase.getOriginalJson();
    }
}
