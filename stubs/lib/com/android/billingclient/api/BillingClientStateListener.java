/*
 * Stand-in for the Play Billing library's BillingClientStateListener (answered on the main thread).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
