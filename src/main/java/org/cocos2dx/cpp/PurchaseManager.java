/*
 * Connects the native game layer to Google Play Billing through the BillingManager and
 * PurchaseHandler singletons, and reports every outcome back through the native callback methods.
 * init posts one runnable to the main thread, and that runnable does the whole setup in order: it
 * parses the SKU lists, wires the verification listener and static app/device fields, reads
 * advertising ids, starts the heartbeat reporter, uploads the SDK version at most once a day,
 * registers the billing listeners, and finally builds and connects the BillingClient. After that,
 * purchaseItem, purchaseSub, consumeAsync and the query methods are gated by checkBillEnvironment,
 * which reads isBillingSetupDone; only the setup listener writes that flag. curSku carries the SKU
 * of the purchase in flight to the purchase callbacks. buyedPurchaseList caches purchases by token
 * so verifyAsync can find them later. init must run first, because googleBillingUtil and
 * verifyPurchaseUtil stay null until its runnable has executed.
 */
package org.cocos2dx.cpp;

import app.storage.AbstractBarcodeWriter;
import app.storage.JsonUtils;

import billing.verify.BillingManager;
import billing.verify.CancelListener;
import billing.verify.ConsumeListener;
import billing.verify.HeartbeatTask;
import billing.verify.PriceChoice;
import billing.verify.PurchaseFinishedListener;
import billing.verify.PurchaseHandler;
import billing.verify.PurchaseOrder;
import billing.verify.PurchaseQueryListener;
import billing.verify.PurchaseReporter;
import billing.verify.PurchaseVerifier;
import billing.verify.PurchasesQueryCallback;
import billing.verify.SetupListener;
import billing.verify.VerifyListener;

import app.archive.ArchiveCodec;
import app.core.ResponseHandler;
import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.support.AppHelpers;
import app.util.HttpUtils;
import adid.AdIdProvider;
import adid.AdidCallback;
import adidtask.AdIdTask;
import callback.CancelResponseHandler;
import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;
import listener.PurchaseListener;
import outline.StringOutlines;
import store.PurchaseStore;
import store.StoreHolder;
import store.StoreType;
import versionupload.ModuleInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager
{
    // Tag for the logs
    public static final String TAG = "--java--purchase-";
    /**
     * SKU of the purchase in flight: purchaseItem and purchaseSub set it, and each purchase
     * callback reads it and resets it to "". Only one value is held, so a second purchase call
     * before the first finishes overwrites it.
     */
    private static String curSku = "";
    /**
     * Written only by the three setup callbacks registered in init. It stays false until
     * onSetupSuccess, so checkBillEnvironment refuses every call until the connection is up.
     */
    private static boolean isBillingSetupDone;
    /**
     * Assigned near the end of init's main-thread runnable, even when Play services are
     * unavailable. Until then it is null, so callers depend on checkBillEnvironment returning
     * false first.
     */
    private static BillingManager googleBillingUtil;

    /**
     * Same PurchaseHandler singleton that init configures. verifyAsync uses it to verify a cached
     * purchase, and the subscription query callback uses it to reach the verifier for cancel
     * requests.
     */
    private static PurchaseHandler verifyPurchaseUtil;
    /**
     * Filled from purchase completions and purchase queries through addBuyedPurchase, which skips
     * tokens already present. Nothing in this class removes entries, so verifyAsync can match any
     * token seen since the process started.
     */
    private static List<Purchase> buyedPurchaseList = new ArrayList<>();

    private static Handler verifyHandler = null;
    private static int verifyHandlerCount = 0;

    /**
     * Created on the main looper by queryPurchasesInApp only when billing is not ready, and used
     * by queryInappRunnable to repost itself.
     */
    private static Handler queryInappHandler = null;
    private static int queryInappHandlerCount = 0;
    /**
     * Polls until billing is ready. queryPurchasesInApp resets the count to 0 and schedules the
     * first run after 100 ms. Each failed check reposts with a 500 ms delay and increments the
     * count, and the run that sees a count above 10 stops. Traced: the runs at counts 0 to 10
     * repost 11 times, and the run at count 11 gives up, so there are 12 checks spread over about
     * 100 + 11*500 = 5600 ms.
     */
    static Runnable queryInappRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (checkBillEnvironment())
            {
                // Clears any other pending post of this runnable on the handler before querying,
                // so one ready check cannot be followed by a second query from a queued copy.
                queryInappHandler.removeCallbacks(queryInappRunnable);
                // The result comes back asynchronously through the queryPurchasesCallback
                // registered in init, which forwards it to queryPurchasesInAppCallback.
                googleBillingUtil.queryPurchases(BillingClient.ProductType.INAPP, true);
            }
            else
            {
                //超过10次重试后停止
                if(queryInappHandlerCount > 10)
                {
                    // Resetting the count lets a later polling round start from zero even if it
                    // reused this handler; queryPurchasesInApp also resets it.
                    queryInappHandlerCount = 0;
                    Log.d(TAG, "---removeCallbacks----");
                    queryInappHandler.removeCallbacks(queryInappRunnable);
                    return;
                }
                Log.d(TAG, "---queryPurchasesInApp----postDelayed 500 and queryInappHandlerCount:" + queryInappHandlerCount);
                queryInappHandler.postDelayed(this, 500);
                queryInappHandlerCount++;
            }
        }
    };

    private static Handler querySubsHandler = null;
    private static int querySubsHandlerCount = 0;
    /**
     * Same polling scheme as queryInappRunnable, but with its own handler and counter, so in-app
     * and subscription polling can run at the same time without affecting each other's retry
     * budget.
     */
    static Runnable querySubRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (checkBillEnvironment())
            {
                querySubsHandler.removeCallbacks(querySubRunnable);
                googleBillingUtil.queryPurchases(BillingClient.ProductType.SUBS, true);
            }
            else
            {
                //超过10次重试后停止
                if(querySubsHandlerCount > 10)
                {
                    querySubsHandlerCount = 0;
                    Log.d(TAG, "---queryPurchasesSubs----removeCallbacks");
                    querySubsHandler.removeCallbacks(querySubRunnable);
                    return;
                }
                Log.d(TAG, "---queryPurchasesSubs----post delay 500");
                querySubsHandler.postDelayed(this, 500);
                querySubsHandlerCount++;
            }
        }
    };

    // Native pattern, functions that need to map to the cpp functions
    // 通知查询订单结果
    public static native void queryPurchasesInAppCallback(String purchase);
    // 通知查询订阅结果
    public static native void queryPurchasesSubsCallback(String purchase);
    //回调主体付款完成后的消息 status参数 0=购买成功 1=购买失败 2-用户主动取消购买
    public static native void purchaseItemComplete(int rcode,String SKU,String message, String orderId);
    //消耗结束后的消息 0消耗成功 1消耗失败
    public static native void comsumeItemComplete(int rcode,String message, int code);
    //校验付款订单的结果 0成功 1重试 -1失败 -2未找到订单
    public static native void verifyPurchaseUtilComplete(int rcode,String SKU,String message,int statusCode, int resultCode,String orderId);
    //通知货币代码
    public static native void checkPurchaseCurrencyComplete(String currencyCode);
    //查询商品价格 参数SKU品型 参数二 价格
    public static native void checkPurchaseItemPrice(String SKU, String price);
    //查询未消耗品
    public static native void checkMissingPurchaseComplete(int ret, String sku, String purchase_token);

    /**
     * Returns false only when GoogleApiAvailability reports a result other than SUCCESS for the
     * Cocos2dx activity context. If getInstance() yields null, the method falls through and still
     * returns true.
     */
    public static boolean checkPlayServices()
    {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        if (googleApiAvailability != null)
        {
            int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(Cocos2dxActivity.getContext());
            Log.d(TAG, "---checkPlayServices-----isGooglePlayServicesAvailable:" + isGooglePlayServicesAvailable);
            if (isGooglePlayServicesAvailable != ConnectionResult.SUCCESS)
            {
                Log.d(TAG, "---checkPlayServices-----isGooglePlayServicesAvailable is false");
                return false;
            }
        }
        else
        {
            Log.d(TAG, "---checkPlayServices-----googleApiAvailability is false-----");
        }
        Log.d(TAG, "---checkPlayServices-----isGooglePlayServicesAvailable is True");
        return true;
    }

    //检查支付环境是否可用
    public static boolean checkBillEnvironment()
    {
        // The && short-circuits, so the setup flag matters only once Play services check out.
        // Every call re-queries Play services availability rather than caching it.
        Log.d(TAG, "---checkBillEnvironment-----isBillingSetupDone:" + isBillingSetupDone);
        return checkPlayServices() && isBillingSetupDone;
    }

    //付款前的初始化，在UI线程执行
    public static void init(final String consumables_sku_json, final String sub_sku_json, final String non_consumables_sku_json)
    {
        // All of init's work is posted to the main looper, so init returns before any setup has
        // happened. Billing readiness arrives later through the setup listener, which is why the
        // query methods poll and the purchase methods report code 40001/40000 when called too
        // early.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Each array stays null when its JSON list is empty or fails to parse. Nulls are
                // normalised to empty arrays below, except subSKUS, which is null-checked before
                // use.
                String[] consumables_sku = null;
                String[] non_consumables_sku = null;
                String[] inAppSKUS = null;
                String[] subSKUS = null;
                try
                {
                    // 解析消耗型 商品 传进来的商品id 转成java中的array
                    JSONArray iapJson = new JSONArray(consumables_sku_json);
                    // Expects an array of objects keyed by "sku". For example,
                    // [{"sku":"a"},{"sku":"b"}] gives consumables_sku = ["a","b"]. An object
                    // without a "sku" key contributes "" because optString returns an empty string
                    // for a missing key.
                    int iapJsonLen = iapJson.length();
                    if(iapJsonLen > 0)
                    {
                        consumables_sku = new String[iapJsonLen];
                        for(int i = 0; i<iapJsonLen; i++)
                        {
                            JSONObject iapObject = iapJson.getJSONObject(i);
                            if (iapObject != null)
                            {
                                consumables_sku[i] = iapObject.optString("sku");
                                Log.d(TAG, "---PurchaseManager---consumables_sku_json--sku-----" + consumables_sku[i]);
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    Log.d(TAG, "---PurchaseManager---consumables_sku_json JSONException---");
                    e.printStackTrace();
                }

                try
                {
                    // A separate try block means a malformed non-consumable list does not discard
                    // the consumables already parsed, and vice versa.
                    JSONArray iapJson = new JSONArray(non_consumables_sku_json);
                    int iapJsonLen = iapJson.length();
                    if(iapJsonLen > 0)
                    {
                        non_consumables_sku = new String[iapJsonLen];
                        for(int i = 0; i<iapJsonLen; i++)
                        {
                            JSONObject iapObject = iapJson.getJSONObject(i);
                            if (iapObject != null)
                            {
                                non_consumables_sku[i] = iapObject.optString("sku");
                                Log.d(TAG, "---PurchaseManager---non_consumables_sku_json--sku-----" + non_consumables_sku[i]);
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    Log.d(TAG, "---PurchaseManager---non_consumables_sku_json JSONException---");
                    e.printStackTrace();
                }

                // 空列表或解析失败时按没有商品处理
                if (consumables_sku == null)
                {
                    consumables_sku = new String[0];
                }
                if (non_consumables_sku == null)
                {
                    non_consumables_sku = new String[0];
                }

                // Consumables fill the front of inAppSKUS and non-consumables follow at offset
                // nConsumableSize. With 2 consumables and 1 non-consumable, nSize is 3 and the
                // non-consumable lands at index 2. Both kinds go to BillingManager as one in-app
                // list, so the distinction is not kept past this point.
                int nConsumableSize = consumables_sku.length;
                int nSize = consumables_sku.length + non_consumables_sku.length;
                inAppSKUS = new String[nSize];
                for(int i=0; i<consumables_sku.length; i++)
                {
                    inAppSKUS[i] = consumables_sku[i];
                    Log.d(TAG, "---PurchaseManager---inAppSKUS--sku-----" + inAppSKUS[i] + " i:" + i);
                }

                for(int i=0; i<non_consumables_sku.length; i++)
                {
                    int index = nConsumableSize + i;
                    inAppSKUS[index] = non_consumables_sku[i];
                    Log.d(TAG, "---PurchaseManager---inAppSKUS--sku-----" + inAppSKUS[index] + " index" + index);
                }

                try
                {
                    // Subscriptions are parsed into their own array. A JSON error here leaves
                    // subSKUS null, and the subscription list on BillingManager is then left as it
                    // was.
                    JSONArray iapJson = new JSONArray(sub_sku_json);
                    int iapJsonLen = iapJson.length();
                    if(iapJsonLen > 0)
                    {
                        subSKUS = new String[iapJsonLen];
                        for(int i = 0; i<iapJsonLen; i++)
                        {
                            JSONObject iapObject = iapJson.getJSONObject(i);
                            if (iapObject != null)
                            {
                                subSKUS[i] = iapObject.optString("sku");
                                Log.d(TAG, "---PurchaseManager---sub_sku_json--sku-----" + subSKUS[i]);
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    Log.d(TAG, "---PurchaseManager---sub_sku_json JSONException---");
                    e.printStackTrace();
                }

                Log.d(TAG, "---PurchaseManager---verifyPurchaseUtil begin---");
                PurchaseHandler purchaseHandler = PurchaseHandler.instance;
                // A static field on JsonUtils, so this 15000 ms (15 second) timeout is shared by
                // everything that reads it in the process, not just verification.
                JsonUtils.defaultTimeoutMs = 15000;

                // 设置内购验证监听
                VerifyListener verifyListener = new VerifyListener()
                {
                    @Override
                    public void onVerifyFinish(PurchaseOrder purchaseOrder)
                    {
                        // Maps the verification result to the native code. The result is 0 only
                        // when status is 200 and resultCode is 0. Status 400 or 500 gives 1,
                        // meaning retry. Anything else gives -1, including status 200 with a
                        // non-zero resultCode: for example, status 200 with resultCode 3 misses
                        // both cases in the switch and yields -1.
                        int verifyFaile = -1;
                        int verifySuccess = 0;
                        int verifyRetry = 1;

                        int code = purchaseOrder.status;
                        int innerCode = purchaseOrder.resultCode;
                        int result;
                        if(code == 200 && innerCode == 0)
                        {
                            result = verifySuccess;
                        }
                        else
                        {
                            switch (code)
                            {
                                case 400:
                                case 500:
                                    result = verifyRetry; //行为异常或者服务器异常，重试
                                    break;
                                default:
                                    result = verifyFaile;
                                    break;
                            }
                        }
                        Log.d(TAG, "---PurchaseManager---setOnVerifyPurchaseListener--onVerifyFinish = " + result);
                        // The purchase token travels in the "message" argument, and the raw status
                        // and resultCode are passed alongside so native code can tell the cases
                        // apart.
                        verifyPurchaseUtilComplete(result,purchaseOrder.productId, purchaseOrder.purchaseToken,code, innerCode, purchaseOrder.orderId);
                    }

                    //校验超时或者失败
                    @Override
                    public void onVerifyError(int i, PurchaseOrder purchaseOrder)
                    {
                        // Unlike onVerifyFinish, this path treats status 200 as retryable too. So
                        // 200, 400 and 500 all yield 1 here, and every other status yields -1,
                        // whatever the resultCode.
                        Log.d(TAG, "---PurchaseManager---setOnVerifyPurchaseListener--onVerifyError-----");
                        int retcode = -1; //不是重试，而且验证失败
                        int onVerifyErrorcode = purchaseOrder.status;
                        int onVerifyErrorresultCode = purchaseOrder.resultCode;
                        if(onVerifyErrorcode == 200 || onVerifyErrorcode == 400  || onVerifyErrorcode == 500)
                            retcode = 1;  //行为异常或者服务器异常，重试

                        verifyPurchaseUtilComplete(retcode,purchaseOrder.productId, purchaseOrder.purchaseToken,onVerifyErrorcode, onVerifyErrorresultCode, purchaseOrder.orderId);
                    }
                };
                // The verifier must have its listener, activity and cache set before any purchase
                // is verified; verifyAsync and the purchase flow depend on these assignments
                // having run.
                PurchaseVerifier verifier = purchaseHandler.verifier;
                verifier.listener = verifyListener;

                AppActivity activity = AppActivity._activity;
                // Stays "" unless the MD5 below is computed, and it is sent in the x-fb-sn header
                // either way.
                String uploadSign = "";
                verifier.activity = activity;

                // 设备和应用信息
                AbstractBarcodeWriter.nid = Locale.getDefault().getLanguage();
                // These static AbstractBarcodeWriter fields are filled from the default locale,
                // Build.VERSION.RELEASE, Build.MODEL and the package name, and they are read
                // elsewhere through the same static fields.
                AbstractBarcodeWriter.sdkVersion = Locale.getDefault().getCountry();
                AbstractBarcodeWriter.bid = Build.VERSION.RELEASE;
                AbstractBarcodeWriter.signKey = Build.MODEL;
                AbstractBarcodeWriter.appKey = activity.getPackageName();
                // Falls back to "" when the package lookup throws, so AbstractBarcodeWriter.secret
                // is never left unassigned by this step.
                String versionName;
                try
                {
                    versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    versionName = "";
                }
                AbstractBarcodeWriter.secret = versionName;
                // Sets the context only if no earlier caller has stored one, so an existing value
                // is kept. The same guard appears again before the reporter setup.
                if (AbstractBarcodeWriter.context == null)
                {
                    AbstractBarcodeWriter.context = activity.getApplicationContext();
                }
                // Points the verifier's cache at the PurchaseStore singleton, with the store type
                // marked as Google.
                StoreHolder.storeType = StoreType.GOOGLE;
                verifier.cache = PurchaseStore.instance;

                //read the app's google ads id
                try
                {
                    // Because this runnable was posted to the main looper, Looper.myLooper() is
                    // the main looper here, so the AdIdTask branch is the one taken. The
                    // synchronous AdIdProvider call, which would block, is used only when this
                    // code runs on a background thread.
                    final Context applicationContext = activity.getApplicationContext();
                    final PurchaseListener adIdListener = new PurchaseListener(5);
                    if (Looper.myLooper() != Looper.getMainLooper())
                    {
                        Log.i("PlayServicesHelper", "Reading GoogleAdId in background thread");
                        AbstractBarcodeWriter.channel = AdIdProvider.INSTANCE.getAdvertisingId(applicationContext);
                    }
                    else
                    {
                        new AdIdTask(adIdListener).execute(new Context[]{applicationContext});
                    }
                }
                catch (Exception e)
                {
                    // The message is fetched and discarded, so any failure while reading the ad id
                    // is swallowed and the related static field is simply left unset.
                    e.getLocalizedMessage();
                }

                // use reflect
                if(SdkUtils.isClassAvailable("com.adjust.sdk.Adjust")){
                    if(SdkUtils.isClassAvailable("com.adjust.sdk.OnAdidReadListener")){
                        try{
                            final Class<?> aClass = Class.forName("com.adjust.sdk.Adjust");
                            final Method getAdid = aClass.getMethod("getAdid", new Class<?>[]{ Class.forName("com.adjust.sdk.OnAdidReadListener")});

                            InvocationHandler invocationHandler = new AdidCallback(0);
                            // Each call the SDK makes on the proxy is routed to
                            // AdidCallback.invoke, which receives the Method and its arguments.
                            Object proxy = Proxy.newProxyInstance(Class.forName("com.adjust.sdk.OnAdidReadListener").getClassLoader(), new Class[]{Class.forName("com.adjust.sdk.OnAdidReadListener")}, invocationHandler);
                            getAdid.invoke(aClass, proxy);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        AbstractBarcodeWriter.language = SdkUtils.getAdvertisingId();
                    }
                }

                // The reporter shares the PurchaseStore singleton and the activity with the
                // verifier.
                PurchaseReporter reporter = PurchaseReporter.INSTANCE;
                if (AbstractBarcodeWriter.context == null)
                {
                    AbstractBarcodeWriter.context = activity.getApplicationContext();
                }
                StoreHolder.storeType = StoreType.GOOGLE;
                reporter.store = PurchaseStore.instance;
                reporter.activity = activity;
                try
                {
                    // The null check keeps repeated init calls from creating a second Timer. The
                    // heartbeat first runs after 1000 ms and then every 5000 ms on the Timer's own
                    // thread.
                    if (reporter.timer == null)
                    {
                        reporter.timer = new Timer();
                        HeartbeatTask heartbeatTask = new HeartbeatTask(reporter, 0);
                        reporter.timer.schedule(heartbeatTask, 1000L, 5000L);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // 上报版本号
                ModuleInfo info = new ModuleInfo();
                // The list holds one ModuleInfo, so the loop below writes exactly one module
                // entry, made of the constants 7 and "7.0.7".
                List<ModuleInfo> infoList = new ArrayList<>();
                infoList.add(info);
                String appKey = AbstractBarcodeWriter.appKey;
                Context uploadContext = activity.getApplicationContext();
                SharedPreferences sharedPreferences;
                if (uploadContext != null)
                {
                    try
                    {
                        // Mode 0 is Context.MODE_PRIVATE. A failure here leaves sharedPreferences
                        // null.
                        sharedPreferences = uploadContext.getSharedPreferences("yf_upload_sharedpreference", 0);
                    }
                    catch (Exception e)
                    {
                        sharedPreferences = null;
                    }
                }
                else
                {
                    sharedPreferences = null;
                }
                // 每天最多上报一次
                String lastUploadDate = sharedPreferences.getString("last_game_googleiap", null);
                // The stored value is compared with today's string from ArchiveCodec.dateFormat.
                // When they are equal the upload is skipped. The new date is committed
                // synchronously before the request is sent, so an upload that fails later is not
                // retried on the same day.
                String today = ArchiveCodec.dateFormat.format(new Date());
                if (!today.equals(lastUploadDate))
                {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("last_game_googleiap", today);
                    editor.commit();
                    PackageManager packageManager = activity.getPackageManager();
                    String appVersion = "";
                    try
                    {
                        appVersion = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
                    }
                    catch (Exception e)
                    {
                    }
                    // Builds a body shaped like
                    // {"platform":1,"app_version":"...","bid":appKey,"list":[{"module":7,"sdk_version":"7.0.7"}]}.
                    // A JSONException is logged and whatever was already put is still sent.
                    JSONObject requestJson = new JSONObject();
                    try
                    {
                        requestJson.put("platform", 1);
                        requestJson.put("app_version", appVersion);
                        requestJson.put("bid", appKey);
                        JSONArray moduleArray = new JSONArray();
                        int size = infoList.size();
                        for (int i = 0; i < size; i++)
                        {
                            JSONObject moduleJson = new JSONObject();
                            moduleJson.put("module", 7);
                            moduleJson.put("sdk_version", "7.0.7");
                            moduleArray.put(moduleJson);
                        }
                        requestJson.put("list", moduleArray);
                    }
                    catch (JSONException e)
                    {
                        SdkUtils.logException(e);
                    }
                    // String.getBytes() uses the platform default charset, which is UTF-8 on
                    // Android, matching the utf-8 decode used only for the log line below.
                    byte[] bytes = requestJson.toString().getBytes();
                    try
                    {
                        SdkUtils.logInfo("[googleiap 版本上报] requestContet => " + new String(bytes, "utf-8"));
                    }
                    catch (Exception e)
                    {
                    }
                    // 超过1024字节时压缩
                    boolean gzip;
                    int length;
                    // For example, a 300-byte body is sent as is, while a 1500-byte body is
                    // gzipped first. The length is captured inside the condition for the debug
                    // log.
                    if (bytes != null && (length = bytes.length) > 1024)
                    {
                        if (SdkUtils.appDebug)
                        {
                            SdkUtils.logInfo("[Acme_GZIP] do gzip, length = " + length + "; ");
                        }
                        gzip = true;
                    }
                    else
                    {
                        gzip = false;
                    }
                    if (gzip)
                    {
                        try
                        {
                            bytes = ArchiveCodec.gzipCompress(bytes);
                        }
                        catch (IOException e)
                        {
                            SdkUtils.logException(e);
                            bytes = null;
                        }
                    }
                    // A fresh random UUID per upload. It is sent as the x-fb-nid header and
                    // appended to the signed data, so the same body produces a different signature
                    // on every upload.
                    String nonce = UUID.randomUUID().toString();
                    // The order is compress, then xorWithKey with appKey, then sign. The signature
                    // is therefore computed over the bytes in the state they are in after this
                    // call, which are the same bytes sent below.
                    ArchiveCodec.xorWithKey(appKey, bytes);
                    // 签名为 内容+nonce 的MD5
                    byte[] nonceBytes = nonce.getBytes();
                    // signData is body bytes followed by nonce bytes. A UUID string is 36
                    // characters, so a 200-byte body gives a 236-byte array.
                    byte[] signData = new byte[bytes.length + nonceBytes.length];
                    System.arraycopy(bytes, 0, signData, 0, bytes.length);
                    System.arraycopy(nonceBytes, 0, signData, bytes.length, nonceBytes.length);
                    // An empty body produces no signature, and uploadSign stays "".
                    if (bytes.length != 0)
                    {
                        try
                        {
                            byte[] digest = MessageDigest.getInstance("MD5").digest(signData);
                            StringBuilder builder = new StringBuilder();
                            // Each digest byte becomes two lowercase hex digits. The & 0xff turns
                            // a negative byte such as -1 into 255, giving "ff", and the padding
                            // turns 0x0A into "0a" instead of "a". MD5's 16 bytes therefore always
                            // give a 32-character string.
                            for (int i = 0; i < digest.length; i++)
                            {
                                String hex = Integer.toHexString(digest[i] & 0xff);
                                if (hex.length() == 1)
                                {
                                    hex = "0" + hex;
                                }
                                builder.append(hex);
                            }
                            uploadSign = builder.toString();
                        }
                        catch (NoSuchAlgorithmException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // This block only assembles a debug log string and runs only when
                    // SdkUtils.appDebug is set.
                    if (SdkUtils.appDebug)
                    {
                        StringBuilder builder = androidx.datastore.preferences.protobuf.a_2.o("[GameOps 版本上报] bid:", appKey, " nid:", nonce, " xor:");
                        StringOutlines.appendParts(builder, bytes, " sign:", uploadSign, " 是否压缩:");
                        StringOutlines.appendFlag(builder, gzip);
                    }
                    // The headers carry appKey, the nonce and the signature, which are exactly the
                    // inputs the MD5 above was computed over together with the body.
                    HashMap headers = androidx.datastore.preferences.protobuf.a_2.p("x-fb-bid", appKey, "x-fb-nid", nonce);
                    headers.put("x-fb-sn", uploadSign);
                    headers.put("Content-Type", "application/json");
                    // The path is appended directly to YiFanCommon.gameopsBase, so a configured
                    // base must end with "/". A fixed base URL is used when none is set.
                    String uploadUrl = YiFanCommon.gameopsBase != null ? YiFanCommon.gameopsBase + "utils/sdk/version/upload" : "https://gameops.acme.example/utils/sdk/version/upload";
                    SdkUtils.logInfo("[googleiap 版本上报] url=> " + uploadUrl);
                    HttpUtils.sendSignedRequest(uploadUrl, null, false, headers, bytes, new ResponseHandler(appKey, 7));
                }

                // The same singleton as purchaseHandler above; this is the assignment that makes
                // verifyAsync and the subscription cancel path usable.
                verifyPurchaseUtil = PurchaseHandler.instance;

                BillingManager billingManager = BillingManager.instance;
                // Each SKU list is replaced only when it is non-empty, so an empty configuration
                // leaves BillingManager's existing list untouched.
                if (nSize > 0)
                {
                    billingManager.inAppSkus = Arrays.asList(inAppSKUS);
                }
                if (subSKUS != null && subSKUS.length > 0)
                {
                    billingManager.subsSkus = Arrays.asList(subSKUS);
                }

                //设置 初始化的监听
                billingManager.setupListener = new SetupListener()
                {
                    @Override
                    public void onSetupError()
                    {
                        // Setup error and setup failure both clear the flag, so purchase, consume
                        // and query calls are refused or polled until a later onSetupSuccess.
                        // These three callbacks are the only writers of isBillingSetupDone.
                        isBillingSetupDone = false;
                        Log.d(TAG, "---PurchaseManager---init--onSetupError-----");
                    }

                    @Override
                    public void onSetupFail(int responseCode)
                    {
                        isBillingSetupDone = false;
                        Log.d(TAG, "---PurchaseManager---init--onSetupFail-----responseCode:" + responseCode);
                    }

                    @Override
                    public void onSetupSuccess()
                    {
                        isBillingSetupDone = true;
                        Log.d(TAG, "---PurchaseManager---init--onSetupSuccess-----");
                    }
                };

                //设置查询的回调
                billingManager.queryFinishedListener = new PurchaseQueryListener()
                {
                    @Override
                    public void onQuerySuccess(String s, List<PriceChoice> list)
                    {
                        Log.d(TAG, "---PurchaseManager---init--onQuerySuccess-----");
                        // Reports one price per product, then the currency once. The currency
                        // comes from the last element, since each iteration overwrites it, and it
                        // is skipped when the list is empty.
                        if(list != null)
                        {
                            String currency = "";
                            int size = list.size();
                            for (int i = 0; i < size; i++)
                            {
                                PriceChoice bean = list.get(i);
                                // Converts micro-units to units. For example, 1990000 micros gives
                                // 1.99, reported as "1.99", and 5000000 gives "5.0", because
                                // Double.toString always includes a fractional part.
                                Double price = new Double(bean.priceMicros / 1000000.0);
                                checkPurchaseItemPrice(bean.productDetails.getProductId(), price.toString());
                                currency = bean.currency;
                            }
                            Log.d(TAG, "---PurchaseManager---OnQueryFinishedListener--onQuerySuccess-----currency:" + currency);
                            if(!currency.equals(""))
                            {
                                checkPurchaseCurrencyComplete(currency);
                            }
                        }
                    }

                    // 请求商品价格有误时触发
                    @Override
                    public void onQueryFail(int code, String s, List<PriceChoice> list) {
                        // 打印错误日志，包括错误代码和字符串
                        Log.d(TAG, "---PurchaseManager---OnQueryFinishedListener--onQueryFail---responseCode--" + code);
                        Log.d(TAG, "---PurchaseManager---OnQueryFinishedListener--onQueryFail-----");
                        Log.d(TAG, "---PurchaseManager---OnQueryFinishedListener--onQueryFail---s--"+s);
                    }

                    //  请求商品价格出错
                    @Override
                    public void onQueryError() {
                        // 打印请求商品价格出错的日志
                        Log.d(TAG, "---PurchaseManager---OnQueryFinishedListener--onQueryError-----");
                    }
                };

                //设置 购买的监听
                billingManager.purchaseFinishedListener = new PurchaseFinishedListener()
                {
                    @Override
                    public void onPurchaseCompleted(int code, Purchase p){
                        // Caches the purchase so a later verifyAsync with its token can find it,
                        // then reports status 0 to native code. Verification does not start here;
                        // native code must call verifyAsync with the token it received.
                        Log.d(TAG, "---PurchaseManager---OnPurchaseFinishedListener--onPurchaseSuccess-----");
                        PurchaseManager.addBuyedPurchase(p);
                        Log.d(TAG, "---PurchaseManager.OnPurchaseFinishedListener, add = " + p.toString());
                        String purchaseToken = p.getPurchaseToken();
                        String orderId = p.getOrderId();
                        // Resolve from purchases when possible, fallback to current requested sku.
                        String purchaseSku = resolvePurchaseSku(p, curSku);
                        Log.d(TAG, "---PurchaseManager---OnPurchaseFinishedListener--onPurchaseSuccess-----curSku:" + curSku + " purchaseSku:" + purchaseSku + " orderId:" + orderId);

                        // As in the verify callback, the purchase token is passed in the message
                        // slot. The SKU comes from the purchase itself when resolvable, so it is
                        // correct even if curSku was overwritten.
                        purchaseItemComplete(0, purchaseSku, purchaseToken, orderId);

                        curSku = "";
                        AnalyticsManager.FirebasePurchaseLogEvent();
                    }

                    // Pending purchases produce no native callback and leave curSku set. It is
                    // cleared only by a later outcome, or overwritten by the next purchase call.
                    @Override
                    public void onPurchasePending(int code, Purchase p){
                    }

                    @Override
                    public void onPurchaseFailed(int i){
                        // Response code 1 (USER_CANCELED in Play Billing) is reported as status 2,
                        // the same as onPurchaseCanceled. Any other code is reported as status 1
                        // with the code as the message. For example, code 7 gives
                        // purchaseItemComplete(1, sku, "7", "").
                        Log.d(TAG, "---PurchaseManager---OnPurchaseFinishedListener--onPurchaseFail-----responseCode--" + i);
                        //1用户取消购买
                        if (i == 1)
                        {
                            purchaseItemComplete(2,curSku, "", "");
                        }
                        else
                        {
                            purchaseItemComplete(1,curSku, i+"", "");
                        }
                        curSku = "";
                    }

                    @Override
                    public void onPurchaseError(String s) {
                        Log.d(TAG, "---PurchaseManager---OnPurchaseFinishedListener--onPurchaseError-----" + s);
                        // Every local validation error raised through onPurchaseError by
                        // purchaseItem and purchaseSub, such as an empty SKU or an unknown
                        // product, reaches native code as status 1 with message "40002". The text
                        // passed in only appears in the log.
                        purchaseItemComplete(1,curSku,"40002", "");
                        curSku = "";
                    }

                    @Override
                    public void onPurchaseCanceled() {
                        // Cancellation reports status 2 with empty token and order id, matching
                        // the response-code-1 branch of onPurchaseFailed.
                        purchaseItemComplete(2,curSku, "", "");
                        curSku = "";
                    }

                };

                //设置 消耗品消耗的监听
                billingManager.consumeFinishedListener = new ConsumeListener()
                {
                    @Override
                    public void onConsumeFail(int responseCode, String token)
                    {
                        Log.d(TAG, "---PurchaseManager---setOnConsumeFinishedListener--onConsumeFail-----");
                        // The status is 1 with the billing response code in the third argument.
                        // The token is passed in the message slot so native code can tell which
                        // consumption failed.
                        comsumeItemComplete(1, token, responseCode);
                    }

                    @Override
                    public void onConsumeSuccess(String token)
                    {
                        Log.d(TAG, "---PurchaseManager---setOnConsumeFinishedListener--onConsumeSuccess-----");
                        comsumeItemComplete(0, token, 0);
                    }

                    @Override
                    public void onRepeatConsume(String token) {
                        Log.d(TAG, "---PurchaseManager---setOnConsumeFinishedListener--onRepeatConsume-----" + token);
                        // A repeated consume is reported as success (0) but with code 1, which
                        // lets native code tell it apart from a fresh onConsumeSuccess, which uses
                        // code 0.
                        comsumeItemComplete(0, token, 1);
                    }
                };

                new Object(){

                    public void onQueryUnConsumeSuccess(int i, List<PurchaseOrder> list) {
                        Log.d(TAG, "---PurchaseManager---onQueryUnConsumeSuccess-----");
                        int size = list.size();
                        for (int j=0; j<size; j++)
                        {
                            PurchaseOrder purchaseOrder = list.get(j);
                            Log.d(TAG, "---PurchaseManager---onQueryUnConsumeSuccess-------sku: " + purchaseOrder.productId);
                        }
                    }

                    public void onQueryUnConsumeFail(int i, String s) {
                        Log.d(TAG, "---PurchaseManager---setOnQueryUnConsumeOrderListener--onQueryUnConsumeFail-----");
                    }
                };

                billingManager.queryPurchasesCallback = new PurchasesQueryCallback() {
                    @Override
                    public void onQueryPurchasesAsyncCallback(String productType, List<Purchase> listPurchase)
                    {
                        // Every returned purchase is cached first, whatever its type, so both
                        // in-app purchases and subscriptions become available to verifyAsync.
                        if(listPurchase != null)
                        {
                            for(Purchase p : listPurchase)
                            {
                                PurchaseManager.addBuyedPurchase(p);
                                Log.d(TAG, "---PurchaseManager.onQueryPurchasesAsyncCallback, add = " + p.toString());
                            }
                        }

                        if(productType == BillingClient.ProductType.INAPP)
                        {
                            if(listPurchase == null)
                            {
                                Log.d(TAG, "---queryPurchasesInApp----listPurchase is null");
                                return;
                            }
                            else
                            {
                                // The JSON is built from List.toString, which wraps elements in
                                // brackets separated by ", ". Removing each Purchase's toString
                                // prefix leaves the raw purchase JSON. For example, "[Purchase.
                                // Json: {...}, Purchase. Json: {...}]" becomes "[{...}, {...}]".
                                // This depends on Purchase.toString starting with exactly that
                                // prefix.
                                String json = listPurchase.toString();
                                json = json.replace("Purchase. Json: ", "");
                                Log.d(TAG, "---queryPurchasesInApp----json:" + json);
                                queryPurchasesInAppCallback(json);
                            }
                        }
                        else if(productType == BillingClient.ProductType.SUBS)
                        {
                            if(listPurchase == null)
                            {
                                Log.d(TAG, "---queryPurchasesSubs----listPurchases is null");
                                return;
                            }
                            else
                            {
                                String json = listPurchase.toString();
                                json = json.replace("Purchase. Json: ", "");
                                Log.d(TAG, "---queryPurchasesSubs----json:" + json);

                                // The subscription list is reported to native code first. Only
                                // then is a cancel request sent for each entry.
                                queryPurchasesSubsCallback(json);

                                // 对每个订阅向服务器发送取消请求
                                for(Purchase p : listPurchase)
                                {
                                    Log.d(TAG, "---queryPurchasesSubs----getPurchaseToken:" + p.getPurchaseToken());
                                    Log.d(TAG, "---queryPurchasesSubs----getSkus:" + p.getSkus());
                                    Log.d(TAG, "---queryPurchasesSubs----getOrderId:" + p.getOrderId());
                                    Log.d(TAG, "---queryPurchasesSubs----getPurchaseTime:" + p.getPurchaseTime());
                                    Log.d(TAG, "---queryPurchasesSubs----getPurchaseState:" + p.getPurchaseState());
                                    Log.d(TAG, "---queryPurchasesSubs----getQuantity:" + p.getQuantity());
                                    Log.d(TAG, "---queryPurchasesSubs----getDeveloperPayload:" + p.getDeveloperPayload());
                                    Log.d(TAG, "---queryPurchasesSubs----getSignature:" + p.getSignature());

                                    PurchaseHandler handler = verifyPurchaseUtil;
                                    // Only the first product of each purchase is used as the
                                    // subscription id, and it is paired with that purchase's token
                                    // in the request and in the response handler.
                                    String subscriptionId = p.getSkus().get(0);
                                    String purchaseToken = p.getPurchaseToken();
                                    PurchaseVerifier cancelVerifier = handler.verifier;
                                    try
                                    {
                                        JSONObject params = new JSONObject();
                                        params.put("packageName", AbstractBarcodeWriter.appKey);
                                        params.put("purchaseToken", purchaseToken);
                                        params.put("subscriptionId", subscriptionId);
                                        // The request body carries only the "sign" field. The
                                        // package name, token and subscription id are passed only
                                        // through what ShareEncoder.encryptToBase64 produces.
                                        String sign = ShareEncoder.encryptToBase64(params.toString());
                                        JSONObject body = new JSONObject();
                                        body.put("sign", sign);
                                        // The response is handled by CancelResponseHandler, which
                                        // receives the verifier. Its cancelListener is assigned at
                                        // the end of this same runnable. A JSON or request failure
                                        // for one subscription is caught here and does not stop
                                        // the loop over the rest.
                                        AppHelpers.postJsonRequestCallback(PurchaseHandler.url("https://xt.acme.example/", "iap/subscribe/google/cancel"), body.toString(), new CancelResponseHandler(cancelVerifier, subscriptionId, purchaseToken, 9));
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                };

                // 创建BillingClient并连接
                Context context = AppActivity._activity;
                // The client is built only once. A second init keeps the existing client and
                // connection, though it still replaces the listeners above.
                if (billingManager.billingClient == null)
                {
                    Context appContext = billingManager.context = context.getApplicationContext();
                    GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                    // Play services are checked again on the application context. If they are
                    // unavailable, onSetupError is invoked directly, so isBillingSetupDone stays
                    // false and no connection is attempted.
                    if (googleApiAvailability != null && googleApiAvailability.isGooglePlayServicesAvailable(appContext) == ConnectionResult.SUCCESS)
                    {
                        billingManager.billingClientBuilder = BillingClient.newBuilder(billingManager.context);
                        PendingPurchasesParams.Builder pendingBuilder = PendingPurchasesParams.newBuilder();
                        pendingBuilder.enableOneTimeProducts();
                        pendingBuilder.enablePrepaidPlans();
                        // Pending purchases are enabled for one-time products and prepaid plans.
                        // The connection result arrives later through setupListener.
                        billingManager.billingClient = billingManager.billingClientBuilder.setListener(new Z4.c_2(billingManager)).enablePendingPurchases(pendingBuilder.build()).build();
                        billingManager.startConnection();
                    }
                    else
                    {
                        SetupListener setupListener = billingManager.setupListener;
                        if (setupListener != null)
                        {
                            setupListener.onSetupError();
                        }
                    }
                }
                // Assigned whether or not a client was created, so later calls find a non-null
                // manager. They still go through checkBillEnvironment first.
                googleBillingUtil = billingManager;

                // 闭包取消订阅监听
                final CancelListener cl = new CancelListener() {
                    @Override
                    public void onCancelFinish(String sku, String purchaseToken){
                        Log.d(TAG, "---setOnCancelListener---onCancelFinish subscriptionId:" + sku + " purchaseToken:" + purchaseToken);
                        Log.d(TAG, "取消订阅成功");
                    }

                    @Override
                    public void onCancelError(String sku, String purchaseToken, int responseCode)
                    {
                        Log.d(TAG, "---setOnCancelListener---onCancelError subscriptionId:" + sku + " responseCode:" + responseCode);
                        Log.d(TAG, "取消订阅失败");
                    }
                };

                // 将取消订阅监听赋值
                verifyPurchaseUtil.verifier.cancelListener = cl;
            }
        });
    }

    public static void checkMissingPurchase()
    {
    }

    /**
     * Linear scan by purchase token. The first Purchase object stored for a token is kept, and
     * later objects with the same token are dropped, even if their state has changed.
     */
    public static void addBuyedPurchase(Purchase p)
    {
        for(Purchase purchase : buyedPurchaseList)
        {
            if(purchase.getPurchaseToken().equals(p.getPurchaseToken()))
            {
                return;
            }
        }
        buyedPurchaseList.add(p);
    }

    private static String resolvePurchaseSku(Purchase purchase, String fallbackSku)
    {
        // Resolution order: the first entry of getProducts(), then "productId" in the original
        // JSON, then the first entry of "productIds", and finally fallbackSku. A null purchase
        // goes straight to the fallback.
        if (purchase != null)
        {
            try
            {
                List<String> products = purchase.getProducts();
                if (products != null && !products.isEmpty())
                {
                    String productId = products.get(0);
                    if (productId != null && !productId.isEmpty())
                    {
                        Log.d(TAG, "---PurchaseManager---resolvePurchaseSku--purchase.getProducts() productId-----" + productId);
                        return productId;
                    }
                }
            }
            catch (Throwable e)
            {
                Log.d(TAG, "---PurchaseManager---resolvePurchaseSku--getProducts error-----" + e.getMessage());
            }

            try
            {
                JSONObject purchaseJson = new JSONObject(purchase.getOriginalJson());
                // optString returns "" for a missing key, so the isEmpty test treats an absent and
                // an empty productId the same and moves on to "productIds".
                String productId = purchaseJson.optString("productId");
                if (!productId.isEmpty())
                {
                    Log.d(TAG, "---PurchaseManager---resolvePurchaseSku--json productId-----" + productId);
                    return productId;
                }

                JSONArray productIds = purchaseJson.optJSONArray("productIds");
                if (productIds != null && productIds.length() > 0)
                {
                    String firstProductId = productIds.optString(0);
                    if (!firstProductId.isEmpty())
                    {
                        Log.d(TAG, "---PurchaseManager---resolvePurchaseSku--json productIds firstProductId-----" + firstProductId);
                        return firstProductId;
                    }
                }
            }
            catch (JSONException e)
            {
                Log.d(TAG, "---PurchaseManager---resolvePurchaseSku--json error-----");
            }
        }

        return fallbackSku;
    }

    //主动验证接口
    public static void verifyAsync(String _purchaseToken, String _sku)
    {
        // Only purchases already cached through a purchase completion or a query can be verified.
        // When the token matches, the result arrives asynchronously through the VerifyListener set
        // in init. When it does not match, -2 is reported immediately, with status 0 and
        // resultCode 0.
        Log.d(TAG, "PurchaseManager---verifyAsync:" + _purchaseToken + ", " + _sku);
        for(Purchase purchase : buyedPurchaseList)
        {
            if(purchase.getPurchaseToken().equals(_purchaseToken))
            {
                verifyPurchaseUtil.handlePurchase(purchase);
                return;
            }
        }

        // 没找到可验证的订单， 返回错误
        Log.d(TAG, "PurchaseManager---verifyAsync-----not find:" + _purchaseToken);
        // 通知cocos验证结果
        verifyPurchaseUtilComplete(-2, _sku, _purchaseToken, 0, 0, "");
    }

    //购买商品
    public static void purchaseItem(String sku)
    {
        // curSku is set before validation, so every error reported through the purchase listener
        // carries the requested SKU. An empty product-details map triggers queryProductDetails and
        // returns, so calling again after the query completes can succeed. Only products whose
        // type is INAPP start a billing flow.
        if (checkBillEnvironment())
        {
            Log.d(TAG, "---purchaseItem-----sku-----" + sku);
            curSku = sku;
            BillingManager billingManager = googleBillingUtil;
            AppActivity activity = AppActivity._activity;
            if (TextUtils.isEmpty(sku))
            {
                PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                if (listener != null)
                {
                    listener.onPurchaseError("skuid is null!");
                }
            }
            else
            {
                HashMap<?, ?> detailsMap = billingManager.productDetailsMap;
                if (detailsMap == null || detailsMap.isEmpty())
                {
                    PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                    if (listener != null)
                    {
                        listener.onPurchaseError("SDK init fail or SDK is initing!");
                    }
                    billingManager.queryProductDetails();
                    return;
                }
                ProductDetails details = (ProductDetails) billingManager.productDetailsMap.get(sku);
                if (details == null)
                {
                    PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                    if (listener != null)
                    {
                        listener.onPurchaseError("This skuid was't seted when sdk init!");
                    }
                }
                else if (BillingClient.ProductType.INAPP.equals(details.getProductType()))
                {
                    billingManager.launchBillingFlow(activity, details);
                }
                else
                {
                    PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                    if (listener != null)
                    {
                        listener.onPurchaseError("This skuid's type is not 'inapp'!");
                    }
                }
            }
        }
        else
        {
            Log.d(TAG, ".--purchaseItem -NOT BILLING  SETUP  DONE.");
            // Billing not ready on the in-app path is reported as status 1 with "40001", which
            // distinguishes it from the subscription path's "40000" and the listener path's
            // "40002".
            purchaseItemComplete(1, sku, "40001", "");
        }
    }

    /**
     * Mirrors purchaseItem but requires type SUBS. When the product-details map is empty it only
     * reports an error and does not call queryProductDetails, so the map must be filled by other
     * means before this can succeed.
     */
    public static void purchaseSub(String sku)
    {
        if (checkBillEnvironment())
        {
            Log.d(TAG, "---purchaseSub-----sku-----" + sku);
            curSku = sku;
            BillingManager billingManager = googleBillingUtil;
            AppActivity activity = AppActivity._activity;
            if (TextUtils.isEmpty(sku))
            {
                PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                if (listener != null)
                {
                    listener.onPurchaseError("skuid is null!");
                }
            }
            else
            {
                HashMap<?, ?> detailsMap = billingManager.productDetailsMap;
                if (detailsMap != null && !detailsMap.isEmpty())
                {
                    ProductDetails details = (ProductDetails) billingManager.productDetailsMap.get(sku);
                    if (details == null)
                    {
                        PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                        if (listener != null)
                        {
                            listener.onPurchaseError("This skuid was not seted when sdk init!");
                        }
                    }
                    else if (BillingClient.ProductType.SUBS.equals(details.getProductType()))
                    {
                        billingManager.launchBillingFlow(activity, details);
                    }
                    else
                    {
                        PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                        if (listener != null)
                        {
                            listener.onPurchaseError("This skuid's type is not 'subs'!");
                        }
                    }
                }
                else
                {
                    PurchaseFinishedListener listener = billingManager.purchaseFinishedListener;
                    if (listener != null)
                    {
                        listener.onPurchaseError("SDK init fail or SDK is initing!");
                    }
                }
            }
        }
        else
        {
            Log.d(TAG, ".--purchaseItem -NOT BILLING  SETUP  DONE.");
            purchaseItemComplete(1, sku, "40000", "");
        }
    }

    //消耗商品
    public static void consumeAsync(String token)
    {
        // When billing is not ready, nothing is consumed and no comsumeItemComplete is sent, so
        // the caller gets no reply. Otherwise the outcome arrives through the consume listener set
        // in init.
        Log.d(TAG, "---consumeAsync-----begin---");
        if (checkBillEnvironment())
        {
            googleBillingUtil.consumeItem(token, true);
        }
    }

    public static void UpdateProductPrices(String productIds){}

    /**
     * When billing is ready, it queries immediately. Otherwise a new main-looper handler and a
     * reset counter start queryInappRunnable after 100 ms, which then retries every 500 ms for up
     * to 11 reposts.
     */
    public static void queryPurchasesInApp()
    {
        Log.d(TAG, "---queryPurchasesInApp-----begin---");
        if (checkBillEnvironment())
        {
            googleBillingUtil.queryPurchases(BillingClient.ProductType.INAPP, true);
        }
        else
        {
            queryInappHandler = new Handler(Looper.getMainLooper());
            queryInappHandlerCount = 0;
            Log.d(TAG, "---queryPurchasesInApp----postDelayed 100 ");
            queryInappHandler.postDelayed(queryInappRunnable, 100);
        }
    }

    /**
     * Same scheme as queryPurchasesInApp, but using the subscription handler, counter and
     * runnable, so the two pollings stay independent.
     */
    public static void queryPurchasesSubs()
    {
        Log.d(TAG, "---queryPurchasesSubs-----begin---");
        if (checkBillEnvironment())
        {
            googleBillingUtil.queryPurchases(BillingClient.ProductType.SUBS, true);
        }
        else
        {
            querySubsHandler = new Handler(Looper.getMainLooper());
            querySubsHandlerCount = 0;
            Log.d(TAG, "---queryPurchasesSubs----postDelayed 100");
            querySubsHandler.postDelayed(querySubRunnable, 100);
        }
    }
}
