package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tests only: what the Play Billing stand-in can't do by itself, a paid purchase. pay() makes the
 * next purchase flow for the product end bought; own() gives the user an owned purchase;
 * disconnect() drops the client's service connection; reset() forgets all of it.
 */
public final class TestBilling {
    private TestBilling() {}

    /** The purchase JSON as Play gives it (purchaseState 0 = purchased). */
    public static Purchase purchase(String productId, String token, String orderId) throws JSONException {
        JSONObject json = new JSONObject().put("orderId", orderId).put("packageName", "com.dortator.chef.kitchen.craze.fever")
                .put("productId", productId).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false);
        return new Purchase(json.toString(), "test-signature");
    }

    public static synchronized void pay(Purchase purchase) {
        BillingClient.paid.put(purchase.getProducts().get(0), purchase);
    }

    public static synchronized void own(String productType, Purchase purchase) {
        synchronized (BillingClient.class) {
            BillingClient.owned.add(new Object[]{productType, purchase});
        }
    }

    public static void disconnect() {
        BillingClient.current.disconnect();
    }

    public static void reset() {
        synchronized (BillingClient.class) {
            BillingClient.paid.clear();
            BillingClient.owned.clear();
        }
    }
}
