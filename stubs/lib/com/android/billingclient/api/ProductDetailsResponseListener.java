/*
 * Stand-in for the Play Billing library's ProductDetailsResponseListener (answered on the main thread).
 */
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
