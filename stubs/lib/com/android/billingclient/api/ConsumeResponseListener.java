/*
 * Stand-in for the Play Billing library's ConsumeResponseListener (answered on the main thread).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
