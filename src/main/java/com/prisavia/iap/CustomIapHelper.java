/*
 * Keeps one static helper around IabHelper that runs in-app billing for the cocos2d-x game.
 * InitIap must run first with a non-empty public key: it creates a fresh instance, starts billing
 * setup and, on success, queries the inventory and consumes every owned purchase. buy starts a
 * purchase flow whose result arrives through onActivityResult. The outcome is sent to the game on
 * the GL thread through MetaPlatform.invokeGame, and a successful purchase is then consumed.
 * restore repeats the inventory query and consume. onDestroy disposes the helper and clears the
 * singleton, so every static entry point does nothing until InitIap runs again.
 */
package com.prisavia.iap;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.MetaPlatform;

import java.util.List;

public class CustomIapHelper {
    private static final String TAG = "iapHelper";
    private static CustomIapHelper instance = null;
    IabHelper mHelper = null;
    IabHelper.QueryInventoryFinishedListener
            mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {
            // The query can finish after onDestroy has cleared the singleton, so the callback
            // checks that it is still alive before using it.
            if (instance == null || instance.mHelper == null) {
                return;
            }
            if (result.isFailure()) {
                return;
            } else {
                List<Purchase> purchases = inventory.getAllPurchases();
                for (Purchase p : purchases) {
                    // Consuming each owned purchase frees consumable items to be bought again, and
                    // it lets restore settle purchases that were never consumed.
                    instance.mHelper.consumeAsync(p, instance.mConsumeFinishedListener);
                }
            }
        }

    };
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener =
            new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result, final Purchase info) {
                    // A null singleton or helper is handled the same way as a billing failure. The
                    // game is then told about the failure or cancellation instead of getting a
                    // success.
                    if (instance == null || instance.mHelper == null || result.isFailure()) {
                        // 1 = failed with a purchase, 2 = cancelled without one
                        AppActivity._activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                if (info == null) {
                                    MetaPlatform.invokeGame(2, "purchase cancel");
                                } else {
                                    MetaPlatform.invokeGame(1, info.getSku());
                                }
                            }
                        });
                        return;
                    } else {
                        // Code 0 with the SKU tells the game the purchase succeeded. It is posted
                        // before the consume starts, so the game is told of the purchase without
                        // waiting for the consume result.
                        AppActivity._activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                    MetaPlatform.invokeGame(0, info.getSku());

                            }
                        });
                        mHelper.consumeAsync(info, mConsumeFinishedListener);
                    }
                }

            };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    if (result.isSuccess()) {
                    } else if (result.isFailure()) {
                    }
                }
            };


    /**
     * Creates a bare instance with no IabHelper if none exists, so the static billing calls stay
     * no-ops until InitIap sets one up.
     */
    public static CustomIapHelper getInstance() {
        if (instance == null) {
            return instance = new CustomIapHelper();
        }
        return instance;
    }
    /**
     * True only when InitIap has created a helper and that helper reports its setup is finished.
     */
    public static boolean hasBillingSetupDone(){
       return (instance != null && instance.mHelper.hasFinishSetupDone());
    }
    /**
     * 初始化Iap内购
     *
     * @param activity
     * @param base64EncodedPublicKey
     */
    public static void InitIap(Activity activity, String base64EncodedPublicKey) {
        try {
            if (TextUtils.isEmpty(base64EncodedPublicKey)) {
                return;
            }
            Log.d("GAME", "void InitIap(Activity a, String base64EncodedPublicKey");
            // Replaces any existing singleton, so the listeners in later callbacks resolve through
            // the newest instance.
            instance = new CustomIapHelper();
            instance.mHelper = new IabHelper(activity, base64EncodedPublicKey);
            instance.mHelper.enableDebugLogging(true);
            instance.mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    if (!result.isSuccess()) {
                        // TODO Check IAB Failure
                        Log.d(TAG, " ============= Check IAB Failure=========== ");
                    } else {
                        //--------------
                        // IAB在线，继续初始化
                        //--------------
                        if (instance == null || instance.mHelper == null) {
                            return;
                        } else {
                            instance.mHelper.queryInventoryAsync(instance.mGotInventoryListener);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // On any exception during setup, the singleton is dropped. After that,
            // hasBillingSetupDone returns false and buy and restore do nothing.
            if (instance != null) {
                instance.mHelper = null;
            }
            instance = null;
            Log.d(TAG, "miss goog_public_key");
        }
    }

    /**
     * 安全离开
     */
    public static void onDestroy() {
        // Clears both the helper and the singleton, so callbacks that arrive later hit their null
        // guards and return.
        if (instance != null && instance.mHelper != null) {
            instance.mHelper.dispose();
            instance.mHelper = null;
            instance = null;
        }
    }

    /**
     * 给Activity处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase listener is reached through handleActivityResult, so the host activity must
        // forward its results here for buy to report anything.
        if (instance != null && instance.mHelper != null) {
            instance.mHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    public static void buy(Activity activity, String sku) {
        if (instance != null && instance.mHelper != null) {
            // Launches with request code 10001 and an empty developer payload. The outcome is
            // delivered later to mPurchaseFinishedListener.
            instance.mHelper.launchPurchaseFlow(activity, sku, 10001, instance.mPurchaseFinishedListener, "");
        }
    }

    public static void restore() {
        // Goes through the same query-and-consume path that InitIap runs after setup, so every
        // owned purchase is consumed again here.
        if (instance != null && instance.mHelper != null) {
            instance.mHelper.queryInventoryAsync(instance.mGotInventoryListener);
        }
    }
}
