/*
 * Wraps the billing client in a listener-based API for setup, owned-purchase query, purchase flow
 * and consume. startSetup must run first: it builds the client with this helper's purchases
 * listener and sets mSetupDone only on an OK answer. Until then, launchPurchaseFlow,
 * queryInventoryAsync and consumeAsync each answer at once with IABHELPER_UNKNOWN_ERROR. A
 * purchase flow parks its listener in mPurchaseListener, and the client's purchase update reaches
 * it through onPurchases, which takes the listener, checks the signature and reports. dispose ends
 * the connection and makes a setup answer that arrives later be ignored.
 */
package com.prisavia.iap;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.List;

/**
 * In-app billing helper of the legacy purchase path (CustomIapHelper), over the Play Billing
 * client: setup, owned-purchase inventory, purchase flow and consume. A bought purchase counts only
 * when its signature verifies with the app's public key (base64 X.509 RSA key, SHA1withRSA over
 * the purchase JSON); otherwise the flow fails with that purchase. Results come on the main thread.
 */
public class IabHelper {
    /**
     * 0 is the billing client's OK code; the negative IABHELPER codes are the helper's own and are
     * reported through IabResult in place of a billing code.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_ERROR_BASE = -1000;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_ERROR = -1008;

    private static final String TAG = "IabHelper";

    /**
     * True only between an OK setup answer and the next disconnect or dispose; every public
     * operation checks it first.
     */
    boolean mDebugLog = false;
    boolean mSetupDone = false;
    /**
     * Once set by dispose, a setup answer that arrives later is dropped without telling the
     * listener.
     */
    boolean mDisposed = false;
    final Activity mContext;
    final String mSignatureBase64;
    BillingClient mClient;
    /**
     * A single slot for the flow in progress, so launching a second flow before the first answers
     * replaces the first listener.
     */
    OnIabPurchaseFinishedListener mPurchaseListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Activity ctx, String base64PublicKey) {
        mContext = ctx;
        mSignatureBase64 = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public boolean hasFinishSetupDone() {
        return mSetupDone;
    }

    /**
     * Throws only while set up; after a failed setup or a disconnect mSetupDone is false, so it
     * can be called again, and each call builds a new client.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        if (mSetupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        logDebug("Starting in-app billing setup.");
        mClient = BillingClient.newBuilder(mContext).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
                onPurchases(result, purchases);
            }
        }).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        mClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (mDisposed) {
                    return;
                }
                // Any non-OK code leaves the helper unusable, but the listener still hears that
                // code together with the client's debug message.
                mSetupDone = result.getResponseCode() == BILLING_RESPONSE_RESULT_OK;
                if (listener != null) {
                    listener.onIabSetupFinished(new IabResult(result.getResponseCode(),
                            mSetupDone ? "Setup successful." : "Error checking for billing v3 support: " + result.getDebugMessage()));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Nothing here reconnects: operations fail with "not set up" until startSetup runs
                // again.
                mSetupDone = false;
            }
        });
    }

    /**
     * Clearing mPurchaseListener means a purchase update arriving after dispose finds no listener
     * and is dropped in onPurchases.
     */
    public void dispose() {
        logDebug("Disposing.");
        mSetupDone = false;
        mDisposed = true;
        if (mClient != null) {
            mClient.endConnection();
        }
        mPurchaseListener = null;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing client answers through its purchases listener, not through activity results.
        return false;
    }

    /**
     * requestCode and extraData are not used. The flow runs in two async steps, product details
     * and then the billing screen, and the listener hears any failure of either step.
     */
    public void launchPurchaseFlow(final Activity act, final String sku, int requestCode, final OnIabPurchaseFinishedListener listener, String extraData) {
        if (!mSetupDone) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB helper is not set up."), null);
            return;
        }
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku).setProductType(BillingClient.ProductType.INAPP).build();
        mClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details) {
                        List<ProductDetails> list = details.getProductDetailsList();
                        if (result.getResponseCode() != BILLING_RESPONSE_RESULT_OK || list == null || list.isEmpty()) {
                            // Reported as 4, the billing client's item-unavailable code, whether
                            // the query failed or simply returned no product, so the real query
                            // code is not passed on.
                            listener.onIabPurchaseFinished(new IabResult(4, "Item unavailable: " + sku), null);
                            return;
                        }
                        // Set before launching so onPurchases can find it; cleared again below
                        // when launch fails, so a later update does not answer a flow that never
                        // started.
                        mPurchaseListener = listener;
                        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(list.get(0)).build();
                        BillingResult launched = mClient.launchBillingFlow(act, BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(Collections.singletonList(params)).build());
                        if (launched.getResponseCode() != BILLING_RESPONSE_RESULT_OK) {
                            mPurchaseListener = null;
                            listener.onIabPurchaseFinished(new IabResult(launched.getResponseCode(), "Unable to buy item"), null);
                        }
                    }
                });
    }

    /**
     * Takes and clears the listener before anything else, so each flow is answered once and an
     * update with no flow waiting is ignored.
     */
    void onPurchases(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        if (listener == null) {
            return;
        }
        int code = result.getResponseCode();
        if (code == BILLING_RESPONSE_RESULT_OK && purchases != null && !purchases.isEmpty()) {
            // Only the first purchase in the update is reported; any others in the list are not.
            Purchase purchase = new Purchase(purchases.get(0));
            if (!verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                logDebug("Purchase signature verification FAILED for sku " + purchase.getSku());
                // On a failed check the purchase is still handed over along with the failure code,
                // so the caller can see what was bought.
                listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.getSku()), purchase);
                return;
            }
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            listener.onIabPurchaseFinished(new IabResult(code, "Problem purchashing item."), null);
        }
    }

    /** SHA1withRSA over the purchase JSON with the app's base64 public key. */
    boolean verifyPurchase(String signedData, String signature) {
        // The key is decoded and parsed on every call. A bad key, bad base64 or a null signedData
        // ends in the catch and counts as not verified, and a null signature also returns false.
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes());
            return signature != null && sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            Log.e(TAG, "Signature verification error: " + e);
            return false;
        }
    }

    /**
     * The listener gets the client's response code unchanged, together with an inventory that
     * holds only the purchases whose signature verified; the rest are left out without notice.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        if (!mSetupDone) {
            listener.onQueryInventoryFinished(new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB helper is not set up."), null);
            return;
        }
        mClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult result, List<com.android.billingclient.api.Purchase> purchases) {
                        Inventory inventory = new Inventory();
                        for (com.android.billingclient.api.Purchase p : purchases) {
                            Purchase purchase = new Purchase(p);
                            // only purchases whose signature verifies are owned
                            if (verifyPurchase(purchase.getOriginalJson(), purchase.getSignature())) {
                                inventory.mPurchases.add(purchase);
                            }
                        }
                        listener.onQueryInventoryFinished(new IabResult(result.getResponseCode(), "Inventory refresh: " + result.getDebugMessage()), inventory);
                    }
                });
    }

    /**
     * Consumes by the purchase's token, and the listener gets the same Purchase object back with
     * an OK or error message chosen by the response code.
     */
    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        if (!mSetupDone) {
            listener.onConsumeFinished(purchase, new IabResult(IABHELPER_UNKNOWN_ERROR, "IAB helper is not set up."));
            return;
        }
        mClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getToken()).build(), new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String token) {
                listener.onConsumeFinished(purchase, new IabResult(result.getResponseCode(),
                        result.getResponseCode() == BILLING_RESPONSE_RESULT_OK ? "Successful consume of sku " + purchase.getSku() : "Error consuming sku " + purchase.getSku()));
            }
        });
    }

    /**
     * Writes only after enableDebugLogging(true); verification errors in verifyPurchase are logged
     * regardless.
     */
    void logDebug(String msg) {
        if (mDebugLog) {
            Log.d(TAG, msg);
        }
    }
}
