/*
 * Stand-in for the Play Billing library's PurchasesResponseListener (answered on the main thread).
 */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
