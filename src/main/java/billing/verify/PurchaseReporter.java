/*
 * Tracks purchases in memory from submission until a verification status arrives, and posts each
 * submitted purchase to a remote endpoint. submitPurchase puts a PurchaseOrder into orders under
 * its purchase token, builds a JSON body from the order and static device values, and posts it
 * wrapped under a "sign" field with a RetryCallback. updateStatus finds the order by that token,
 * records the status and the first result code, saves statuses other than 100 through store, and
 * then either drops the order or, for status 100 within the time limit, queues a TaskRunner.
 * needsFlush is raised whenever an order is dropped while a callback is set.
 */
package billing.verify;

import app.core.ShareEncoder;
import app.core2.TaskRunner;
import app.log.SdkUtils;
import app.storage.AbstractBarcodeWriter;
import app.storage.JsonUtils;
import app.support.AppHelpers;
import executor.BackgroundExecutor;
import listener.PurchaseListener;
import store.PurchaseStore;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

public final class PurchaseReporter {
    /**
     * The same pattern writes localTime in submitPurchase and parses it back in updateStatus, so
     * the two must stay matched. It gives a form ending like "T12:00:00Z+0000", with a literal Z
     * followed by the numeric zone offset.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Pending orders keyed by purchaseToken. This map is null until the first submitPurchase, and
     * updateStatus returns at once while it is null.
     */
    public ConcurrentHashMap<String, PurchaseOrder> orders;
    public Timer timer;
    public static final PurchaseReporter INSTANCE = new PurchaseReporter();
    /**
     * It starts true and is only set to true in this class, each time an order leaves orders while
     * callback is non-null.
     */
    public static volatile boolean needsFlush = true;
    public PurchaseListener callback = null;
    public PurchaseStore store = null;
    public AppActivity activity;
    /**
     * Once true, later status-100 results queue no further TaskRunner while the flag stays set.
     */
    public boolean retryScheduled = false;

    public PurchaseReporter() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'Z");
    }

    public static void updateStatus(PurchaseReporter reporter, String purchaseToken, int status, int responseCode, String message) {
        ConcurrentHashMap currentOrders = reporter.orders;
        if (currentOrders == null) {
            return;
        }
        // submitPurchase stores each order under its own purchaseToken, so an order found by this
        // key has the same token.
        PurchaseOrder tempOrder = (PurchaseOrder) currentOrders.get(purchaseToken);
        if (!purchaseToken.equals(tempOrder.purchaseToken)) {
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            tempOrder.responseData = message;
        }
        tempOrder.status = status;
        // isFirate is true only while resultCode still holds -1. The first call records
        // responseCode, and later calls keep that first code and return before the removal or
        // retry steps below.
        boolean isFirate = true;
        if (tempOrder.resultCode != -1) {
            isFirate = false;
        }
        if (isFirate) {
            tempOrder.resultCode = responseCode;
        }
        tempOrder.lastVerifyTime = System.currentTimeMillis();
        // Status 100 is not written to store, so only settled statuses are persisted under
        // orderId. A failed save is printed and does not stop the steps that follow.
        if (tempOrder.status != 100) {
            try {
                reporter.store.save(tempOrder.orderId, tempOrder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int orderStatus = tempOrder.status;
        // For status 200, both result codes lead to the same effect on the first result: the order
        // is removed and needsFlush is raised if a callback exists.
        if (orderStatus == 200) {
            if (!isFirate) {
                return;
            }
            if (responseCode == 0) {
                reporter.orders.remove(tempOrder.purchaseToken);
                if (reporter.callback != null) {
                    needsFlush = true;
                    return;
                }
                return;
            }
            reporter.orders.remove(tempOrder.purchaseToken);
            if (reporter.callback != null) {
                needsFlush = true;
                return;
            }
            return;
        }
        // Any status other than 100 or 200, including 500, also removes the order, so only status
        // 100 can keep an order in the map.
        if (orderStatus != 100) {
            if (orderStatus == 500) {
                reporter.orders.remove(tempOrder.purchaseToken);
                if (reporter.callback != null) {
                    needsFlush = true;
                    return;
                }
                return;
            }
            reporter.orders.remove(tempOrder.purchaseToken);
            if (reporter.callback != null) {
                needsFlush = true;
                return;
            }
            return;
        }
        // Status 100: retry while the purchase is still recent, otherwise give up and mark it done
        boolean isInTime = true;
        try {
            // The age of the order is measured from localTime plus a 3000 ms margin. For example,
            // an order stored 10 s ago counts as 13000 ms against JsonUtils.defaultTimeoutMs. If
            // parsing fails, isInTime stays true and the order is treated as recent.
            long diff = (System.currentTimeMillis() - reporter.dateFormat.parse(tempOrder.localTime).getTime()) + 3000L;
            if (diff > JsonUtils.defaultTimeoutMs) {
                isInTime = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A repeated status 100 after the first result code was kept neither schedules a retry nor
        // ends the order.
        if (!isFirate) {
            return;
        }
        if (isInTime) {
            if (!reporter.retryScheduled) {
                reporter.retryScheduled = true;
                BackgroundExecutor.instance.execute(new TaskRunner(reporter, 10));
            }
            return;
        }
        // Out of time, the order is closed as status 200 with resultCode 2. This is set after the
        // save step, so these values are not written to store.
        tempOrder.status = 200;
        tempOrder.resultCode = 2;
        "inapp".equals(tempOrder.productType);
        reporter.orders.remove(tempOrder.purchaseToken);
        if (reporter.callback != null) {
            needsFlush = true;
        }
    }

    /**
     * The order is placed in orders before any network work, so updateStatus can find it even if
     * building or posting the request fails. Any exception in that part is printed and leaves the
     * order pending.
     */
    public final void submitPurchase(
            String skuType,
            String productId,
            String price,
            long priceAmountMicros,
            String currencyCode,
            String orderId,
            String purchaseToken,
            long purchaseTime,
            String expandInfo,
            String mmpCondition,
            String callbackConfig,
            String extra) {
        ConcurrentHashMap currentOrders = this.orders;
        // The map is created lazily and is replaced only when it holds no orders, so pending
        // entries are never discarded here.
        if (currentOrders == null || currentOrders.size() == 0) {
            this.orders = new ConcurrentHashMap();
        }
        this.orders.size();
        PurchaseOrder order = new PurchaseOrder();
        order.productType = skuType;
        order.price = price;
        order.priceAmountMicros = priceAmountMicros;
        order.priceCurrencyCode = currencyCode;
        order.productId = productId;
        order.orderId = orderId;
        order.packageName = AbstractBarcodeWriter.appKey;
        order.purchaseTime = purchaseTime;
        order.purchaseToken = purchaseToken;
        order.mmpCondition = mmpCondition;
        order.callbackConfig = callbackConfig;
        order.extra = extra;
        // The timestamp written here is the one updateStatus later parses to decide whether a
        // retry is still in time.
        order.localTime = this.dateFormat.format(new Date());
        order.retryCount = 0;
        if (!TextUtils.isEmpty(expandInfo)) {
            // expandInfo is cut to its first 50 characters. For example, an 80-character value
            // keeps characters 0 to 49, and an empty or null value leaves the field unset.
            if (expandInfo.length() > 50) {
                order.expandInfo = expandInfo.substring(0, 50);
            } else {
                order.expandInfo = expandInfo;
            }
        }
        // A second submission with the same purchaseToken replaces the earlier order in the map.
        this.orders.put(order.purchaseToken, order);
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("orderId", order.orderId);
            jsonObj.put("packageName", order.packageName);
            jsonObj.put("purchaseTime", order.purchaseTime);
            jsonObj.put("purchaseToken", order.purchaseToken);
            // Only productType "inapp" sends the id as productId. Every other type, including
            // "subs", sends it as subscriptionId.
            if ("inapp".equals(order.productType)) {
                jsonObj.put("productId", order.productId);
            } else {
                jsonObj.put("subscriptionId", order.productId);
            }
            jsonObj.put("billingResponse", 0);
            jsonObj.put("localTime", order.localTime);
            jsonObj.put("expandInfo", order.expandInfo);
            jsonObj.put("appVersion", AbstractBarcodeWriter.secret);
            jsonObj.put("sdkVersion", "7.0.7");
            jsonObj.put("price", order.price);
            jsonObj.put("priceAmountMicros", order.priceAmountMicros);
            jsonObj.put("priceCurrencyCode", order.priceCurrencyCode);
            jsonObj.put("mmpCondition", order.mmpCondition);
            jsonObj.put("callbackConfig", order.callbackConfig);
            try {
                // This has its own try block, so a failure while collecting device info drops only
                // easProperties and the request is still sent.
                jsonObj.put("easProperties", JsonUtils.buildDeviceInfo(this.activity).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObj.put("platform", "1");
            jsonObj.put("gaid", AbstractBarcodeWriter.channel);
            jsonObj.put("appsflyerId", null);
            // When the Adjust listener class is not on the classpath, adjustId is filled from
            // SdkUtils.getAdvertisingId(). Otherwise the existing value is sent.
            if (!SdkUtils.isClassAvailable("com.adjust.sdk.OnAdidReadListener")) {
                AbstractBarcodeWriter.language = SdkUtils.getAdvertisingId();
            }
            jsonObj.put("adjustId", AbstractBarcodeWriter.language);
            jsonObj.put("zenratraId", "");
            jsonObj.put("osv", AbstractBarcodeWriter.bid);
            jsonObj.put("model", AbstractBarcodeWriter.signKey);
            jsonObj.put("language", AbstractBarcodeWriter.nid);
            jsonObj.put("country", AbstractBarcodeWriter.sdkVersion);
            // The full JSON text goes through ShareEncoder.encryptToBase64, and the body that is
            // posted holds only that result under "sign".
            String sign = ShareEncoder.encryptToBase64(jsonObj.toString());
            JSONObject signObj = new JSONObject();
            signObj.put("sign", sign);
            String url = PurchaseHandler.url("https://xt.sdk.example/", "iap/purchase/google/submit");
            // Only "subs" switches to the subscribe submit path. Any other product type uses the
            // purchase submit path.
            if ("subs".equals(order.productType)) {
                url = PurchaseHandler.url("https://xt.sdk.example/", "iap/subscribe/google/submit");
            }
            "[send] requestUrl==>".concat(url);
            // The RetryCallback receives this reporter and the order, which links the server
            // response back to this pending entry.
            AppHelpers.postJsonRequestCallback(url, signObj.toString(), new RetryCallback(this, order));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
