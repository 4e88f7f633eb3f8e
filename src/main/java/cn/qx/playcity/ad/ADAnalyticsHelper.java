/*
 * Connects the game's Android layer to Adjust and Firebase analytics. initAdjust configures the
 * Adjust SDK and forwards activity resume and pause events to it through callbacks registered on
 * the application. The deep-link entry points read the intent's data URI and split it into query
 * parameters and a host-then-path segment list for AndroidNativeSchemeBridge. They then pass the
 * URI to Adjust. The ad methods either send an Adjust event with callback parameters, forward an
 * ad event as JSON to the game through AndroidCommon.dispatchEvent, or log a Firebase event valued
 * in USD.
 */
package cn.qx.playcity.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustDeeplink;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.alibaba.fastjson.JSONObject;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.androidnative.AndroidNativeSchemeBridge;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.cocos2dx.cpp.AnalyticsManager;
import org.cocos2dx.cpp.Common;
import org.cocos2dx.cpp.GameApplication;

public class ADAnalyticsHelper {
   private static final String TAG = "ADAnalyticsHelper";

   /**
    * The lifecycle callbacks are registered before Adjust.initSdk, so every later activity resume
    * and pause reaches Adjust while the other callbacks only log. Each call registers one more
    * listener.
    */
   public static void initAdjust(final GameApplication app){
      AdjustConfig config = new AdjustConfig(app, "ADJUST_APP_TOKEN", "production");

      config.setLogLevel(LogLevel.VERBOSE);

      Log.i(TAG, "initAdjust");
      app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
         @Override
         public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Log.i(TAG, "initAdjust onActivityCreated");
         }
         @Override
         public void onActivityStarted(Activity activity) {
            Log.i(TAG, "initAdjust onActivityStarted");
         }

         @Override
         public void onActivityResumed(Activity activity) {
            // Any exception from Adjust is caught and printed, so an analytics failure cannot
            // escape into the activity's resume handling.
            try {
               Log.i(TAG, "initAdjust onActivityResumed");
               Adjust.onResume();
            }catch (Exception e){
               e.printStackTrace();
            }
         }

         @Override
         public void onActivityPaused(Activity activity) {
            try {
               Log.i(TAG, "initAdjust onActivityPaused");
               Adjust.onPause();
            }catch (Exception e){
               e.printStackTrace();
            }
         }

         @Override
         public void onActivityStopped(Activity activity) {
            Log.i(TAG, "initAdjust onActivityStopped");
         }

         @Override
         public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            Log.i(TAG, "initAdjust onActivitySaveInstanceState");
         }

         @Override
         public void onActivityDestroyed(Activity activity) {
            Log.i(TAG, "initAdjust onActivityDestroyed");
         }
      });

      Adjust.initSdk(config);
   }

   public static void fetchAdjustDeepLinkWhenOnCreate(Activity activity){
      // The launching intent goes through the same parsing as one delivered later to onNewIntent.
      fetchAdjustDeepLinkWhenOnNewIntent(activity.getIntent());
   }

   public static void fetchAdjustDeepLinkWhenOnNewIntent(Intent intent){
      if(intent != null){
         Uri url = intent.getData();
         if(url!=null) {
            // The bridge is cleaned before the new params and pathes are set for this link.
            AndroidNativeSchemeBridge.clean();
            Log.i(TAG, "Adjust DeepLink url = " + url.toString());
            Log.i(TAG, "Adjust DeepLink scheme = " + url.getScheme());
            Log.i(TAG, "Adjust DeepLink host = " + url.getHost());
            Log.i(TAG, "Adjust DeepLink path = " + url.getPath());
            // getQueryParameter returns the first value for a name, so a repeated key such as
            // ?a=1&a=2 stores only a=1.
            HashMap<String, String> params = new HashMap<>();
            for (String k : url.getQueryParameterNames()) {
               params.put(k, url.getQueryParameter(k));
            }
            AndroidNativeSchemeBridge.setParams(params);
            // For example, a link with host shop and path /item/42/ yields [shop, item, 42]. The
            // host comes first, and the empty pieces from the leading and trailing slashes are
            // dropped.
            ArrayList<String> pathes = new ArrayList<>();
            if (url.getHost() != null) {
               pathes.add(url.getHost());
            }
            if (url.getPath() != null) {
               String[] spath = url.getPath().split("/");
               for (String subPath : spath) {
                  if (!subPath.isEmpty()) {// 路径有可能是 path/path/，防止产生空
                     pathes.add(subPath);
                  }
               }
            }
            AndroidNativeSchemeBridge.setPathes(pathes);
            // The bridge gets the params and pathes even when no app activity is set; only the
            // Adjust call needs its context.
            if (AndroidCommon.appActivity != null) {
               Adjust.processDeeplink(new AdjustDeeplink(url), AndroidCommon.appActivity.getApplicationContext());
            }
         }
      }
   }

   /**
    * Null arguments become empty strings, so all four ad parameters are always attached. The event
    * token is chosen by the Amazon channel check. ad_event is fixed at "1", and ad_date is the
    * current time in whole seconds, e.g. 1700000000123 ms gives "1700000000".
    */
   public static void pushAdjustAdData(String pid, String ad_type, String ad_source, String page){
      pid = (pid == null) ? "" : pid;
      ad_type = (ad_type == null) ? "" : ad_type;
      ad_source = (ad_source == null) ? "" : ad_source;
      page = (page == null) ? "" : page;
      AdjustEvent event;
      if(Common.isAmazonChannel()){
         event = new AdjustEvent("exjvhk");
      }else{
         event = new AdjustEvent("gt6dhc");
      }
      event.addCallbackParameter("ad_pid", pid);
      event.addCallbackParameter("ad_adtype", ad_type);
      event.addCallbackParameter("ad_adnet", ad_source);
      event.addCallbackParameter("ad_page", page);
      event.addCallbackParameter("ad_event", "1");
      event.addCallbackParameter("ad_date", ((int) (System.currentTimeMillis()/1000))+"");
      Adjust.trackEvent(event);
   }

   public static void pushFirebaseAdImpressionData(String ad_pid, String ad_adtype, String ad_adnet, double ad_revenue){
   }

   public static void dispatchAdmobAdEvent(String eventName, String adPlatform, String adType, String adId, String currencyCode, double revenue) {
      // Adds error code 0 and empty error and mediation messages for events that carry no error.
      dispatchAdmobAdEvent(eventName, adPlatform, adType, adId, currencyCode, revenue, 0, "", "");
   }

   public static void dispatchAdmobAdEvent(String eventName, String adPlatform, String adType, String adId, String currencyCode, double revenue, int errorCode, String errorMessage, String mediatedNetworkMessage){
      // A null event name sends nothing. Other null strings become empty, and negative revenue is
      // clamped to 0. Revenue is put as text, so 1.5 becomes "1.5", while errorCode stays a number
      // in the JSON.
      if(eventName == null) return;
      JSONObject data = new JSONObject();
      adType = (adType == null) ? "" : adType;
      adId = (adId == null) ? "" : adId;
      currencyCode = (currencyCode == null) ? "" : currencyCode;
      errorMessage = (errorMessage == null) ? "" : errorMessage;
      mediatedNetworkMessage = (mediatedNetworkMessage == null) ? "" : mediatedNetworkMessage;
      revenue = (revenue < 0) ? 0 : revenue;
      data.put("adPlatform", adPlatform == null ? "" : adPlatform);
      data.put("adType", adType);
      data.put("adId", adId);
      data.put("currencyCode", currencyCode);
      data.put("revenue", revenue+"");
      data.put("errorCode", errorCode);
      data.put("errorMessage", errorMessage);
      data.put("mediatedNetworkMessage", mediatedNetworkMessage);
      AndroidCommon.dispatchEvent(eventName, JSONUtils.toObjectJSONString(data));
   }

   public static void pushFirebaseAdDataForTaichi(String eventName, double revenue) {
      // The event's value is the revenue, with the currency always "USD". It is logged through the
      // FirebaseAnalytics instance that AnalyticsManager returns.
      CTLogger.devWithTag(TAG, "pushFirebaseAdDataForTaichi eventName = " + eventName + ", score = " + revenue);
      Bundle bundle = new Bundle();
      bundle.putDouble("value", revenue);
      bundle.putString("currency", "USD");
      AnalyticsManager.getFirebaseAnalytics().logEvent(eventName, bundle);
   }

}
