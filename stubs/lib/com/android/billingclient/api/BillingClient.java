/*
 * Stand-in for the Play Billing library's BillingClient (com.android.billingclient:billing), with
 * only the members the code calls. There is no Play Store here, so it answers unpaid:
 * - the connection succeeds (BILLING_UNAVAILABLE when the system property billing.available is
 *   "false");
 * - the store's catalogue is the system property billing.products, entries
 *   "productId:inapp|subs:priceMicros:currency" joined by ","; a product query answers the listed
 *   ones of the ids asked for and leaves the others out;
 * - a purchase flow ends USER_CANCELED (the user closes the sheet without paying), and owned
 *   purchases are none.
 * Only a test can make a purchase: the test helper of this package (among the tests) puts a
 * Purchase into paid (handed on by the next flow for that product) or owned. A purchase that a
 * flow handed on stays owned until consumed. Every answer comes on the main thread, as Play
 * Billing answers.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Set by tests only: productId -> the purchase that the next flow for it hands on. */
    static final Map<String, Purchase> paid = new HashMap<>();
    /** Owned purchases, each as {productType, Purchase}; filled by tests and by paid flows. */
    static final List<Object[]> owned = new ArrayList<>();
    /** The client last built (a test may drop its service connection). */
    static BillingClient current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private BillingClientStateListener stateListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        stateListener = listener;
        final boolean available = !"false".equals(System.getProperty("billing.available"));
        main.post(() -> {
            ready = available;
            listener.onBillingSetupFinished(available
                    ? BillingResult.of(BillingResponseCode.OK, "")
                    : BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device."));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /** The Play Store's service went away (tests): the client is no longer ready. */
    void disconnect() {
        ready = false;
        if (stateListener != null) {
            main.post(stateListener::onBillingServiceDisconnected);
        }
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(new ArrayList<>())));
            return;
        }
        Map<String, ProductDetails> catalogue = catalogue();
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = catalogue.get(product.productId);
            if (details != null && details.getProductType().equals(product.productType)) {
                found.add(details);
            }
        }
        main.post(() -> listener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), new QueryProductDetailsResult(found)));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (activity == null || params.products.isEmpty()) {
            return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "No activity or product.");
        }
        ProductDetails details = params.products.get(0).productDetails;
        final Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = paid.remove(details.getProductId());
            if (purchase != null) {
                owned.add(new Object[]{details.getProductType(), purchase});
            }
        }
        main.post(() -> {
            if (purchase != null) {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesListener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK, ""), purchases);
            } else {
                purchasesListener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled."), null);
            }
        });
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            synchronized (BillingClient.class) {
                for (Iterator<Object[]> it = owned.iterator(); it.hasNext(); ) {
                    if (((Purchase) it.next()[1]).getPurchaseToken().equals(params.purchaseToken)) {
                        it.remove();
                        code = BillingResponseCode.OK;
                        break;
                    }
                }
            }
        }
        final BillingResult result = BillingResult.of(code, code == BillingResponseCode.OK ? "" : "Item not owned.");
        main.post(() -> listener.onConsumeResponse(result, params.purchaseToken));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Object[] entry : owned) {
                if (entry[0].equals(params.productType)) {
                    purchases.add((Purchase) entry[1]);
                }
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), purchases));
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    /** billing.products: "productId:type:priceMicros:currency" entries joined by ",". */
    static Map<String, ProductDetails> catalogue() {
        Map<String, ProductDetails> catalogue = new HashMap<>();
        String setting = System.getProperty("billing.products", "");
        for (String entry : setting.split(",")) {
            String[] parts = entry.trim().split(":");
            if (parts.length == 4) {
                catalogue.put(parts[0], new ProductDetails(parts[0], parts[1], Long.parseLong(parts[2]), parts[3]));
            }
        }
        return catalogue;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            current = client;
            return client;
        }
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }
}
