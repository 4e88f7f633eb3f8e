/*
 * Stand-in for the Play Billing library's PurchasesUpdatedListener (answered on the main thread).
 */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
