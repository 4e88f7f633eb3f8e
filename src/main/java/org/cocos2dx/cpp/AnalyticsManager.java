/*
 * Static bridge between native game code and several analytics SDKs. init binds the Facebook event
 * logger and Firebase to AppActivity._activity and starts YFDataAgent, whose asynchronous
 * callbacks fill the cached region. Per-backend boolean flags, set by the setter methods, decide
 * which SDKs each Analysis* call forwards to. The parameterised events parse JSON arrays of
 * key/value objects into a Bundle or map. Adjust attribution and the Adjust and advertising IDs
 * arrive asynchronously, either through the two native callbacks or into static caches that later
 * calls return. init must run first, or the Facebook and Firebase sends are skipped by their null
 * checks.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.zenratra.sdk.dataacqu.YFDataAgent;
import com.zenratra.sdk.dataacqu.listener.AcquInitCallBack;
import com.zenratra.sdk.dataacqu.listener.RegionCallback;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {
	
    static final String TAG = "AnalyticsManager";

    /**
     * Set by init, or lazily by getFirebaseAnalytics; while it is null, event methods skip
     * Firebase logging.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    
    /**
     * Backend switches start out false and gate which SDK calls the event methods make.
     */
    private static boolean is_fb_analytic_active_ = false;
    private static boolean is_umeng_analytic_active_ = false;
    private static boolean is_ga_analytic_active_ = false;
    /**
     * Written by setAnalysisDebug; it is public so other code can read the debug state.
     */
    public static boolean is_dev_mode_ = false;
    private static boolean is_adjust_analytic_active_ = false;
    private static boolean is_yunbu_analytic_active_ = false;
    private static boolean is_yifan_eas_pro_analytic_active_ = false;
    private static boolean is_yifan_aliyun_analytic_active_ = false;
    /**
     * Cached Adjust device ID; it stays empty until the listener in GetAdjustID stores a result.
     */
    private static String adjust_id_ = "";

	private static AppEventsLogger fb_logger_;
	/**
	 * Region string from YFDataAgent. It stays empty until getRegion succeeds with a non-null
	 * value, so getGeo can return empty but never null.
	 */
	private static String mCurrentGeo = "";
	/**
	 * Advertising ID cache. Empty means no lookup has run or the last one returned no ID.
	 * "UNKNOWN" means a lookup is running or failed with an exception. Any other value is the ID.
	 */
	private static String cachedGoogleGAID_ = "";

    // GA Dimensions 1
    public static void SetDimensions01(String detail) {
    }

    // GA Dimensions 2
    public static void SetDimensions02(String detail) {
    }

    // GA Dimensions 3
    public static void SetDimensions03(String detail) {
    }

    /**
     * Must run after AppActivity._activity is set, because the logger and the Firebase instance
     * are bound to it.
     */
    public static void init() {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        fb_logger_ = AppEventsLogger.newLogger(AppActivity._activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppActivity._activity);

		CTLogger.devWithTag(TAG, "init");
		YFDataAgent.init(AppActivity._activity.getApplication(), new AcquInitCallBack() {
			@Override
			public void onInitSuccess() {
				CTLogger.devWithTag(TAG, "onInitSuccess");
				// The region request is chained inside onInitSuccess so it only runs once the
				// agent is ready; init and region failures are only logged.
				YFDataAgent.getRegion(new RegionCallback() {
					@Override
					public void onRegSuccess(String s) {
						CTLogger.devWithTag(TAG, "onRegSuccess: s = " + s);
						// A null region keeps the previous value.
						if (s != null) {
							mCurrentGeo = s;
						}
					}

					@Override
					public void onRegFailed(String s) {
						CTLogger.devWithTag(TAG, "onRegFailed: s = " + s);
					}
				});
			}

			@Override
			public void onInitFailed(String s) {
				CTLogger.devWithTag(TAG, "onInitFailed errorMsg = " + s);
			}
		});
    }

	public static String getGeo() {
		return mCurrentGeo;
	}

	public static void  SetYiFanAliYunAnalyticActive(boolean is_active) {
    }
    
    // Adjust Callback
	public static void setAdjustCampaign(String adid) {
		// Passes the string to the native handler unchanged, with no Adjust flag check.
		HandleAdjustCampaignCallback(adid);
	}

	public static void getUserCampaign() {
		// The result arrives later through the listener. The listener always ends by calling the
		// native network/campaign handler, with three empty strings when there is no attribution.
		Adjust.getAttribution(new OnAttributionReadListener() {
			@Override
			public void onAttributionRead(com.adjust.sdk.AdjustAttribution attribution) {
				if (attribution == null) {
					setAdjustNetworkCampaign("", "", "");
					return;
				}
				
				String campaign_str = attribution.campaign;
				String network = attribution.network;
				
				String trackerName = attribution.trackerName;
				
				// An empty network with tracker name "Organic" is reported as network "Organic".
				// For example, network null and trackerName "Organic" gives ("Organic", campaign,
				// adgroup). A null network with any other tracker stays null.
				if ((network == null || network.equals("")) && (trackerName != null && trackerName.equals("Organic"))) {
					network = "Organic";
				}
				
				CTLogger.dev("[AppActivity]: onResume network = " + attribution.network);
				CTLogger.dev("[AppActivity]: onResume campaign_str = " + campaign_str);
				CTLogger.dev("[AppActivity]: onResume adgroup = " + attribution.adgroup);

				// A missing campaign becomes "unknown" so native code gets a non-empty value;
				// adgroup is passed as is and may be null.
				if (campaign_str == null || campaign_str.equals("")) {
					campaign_str = "unknown";
				}

				AnalyticsManager.setAdjustNetworkCampaign(network, campaign_str, attribution.adgroup);
			}
		});
	}
    
    // Adjust Callback
    public static void setAdjustNetworkCampaign(String network, String campaign, String adgroup) {
		HandleAdjustNetworkCampaignCallback(network, campaign, adgroup);
	}
    
    // Get Adjust ID
	public static String GetAdjustID() {
		if (adjust_id_ == "") {
			// The Adjust read is asynchronous. This call returns whatever is cached when it
			// returns, and the listener stores the ID for later calls.
			Adjust.getAdid(new OnAdidReadListener() {
				@Override
				public void onAdidRead(String adid) {
					Log.d(TAG, "getAdid onAdidRead"+adid);
					adjust_id_ = adid;
				}
			});
		}
		Log.d(TAG, "getAdjustID: "+adjust_id_);
		return adjust_id_;
	}

	public static String GetGoogleGAID(){
		// A cached ID, or the "UNKNOWN" marker of a lookup in progress, is returned at once
		// without starting another thread.
		if (!cachedGoogleGAID_.isEmpty()) {
			return cachedGoogleGAID_;
		}
		CTLogger.devWithTag(TAG, "GetGoogleGAID START");

		// Setting the marker before the lookup starts stops repeated calls from spawning extra
		// threads. Callers get "UNKNOWN" until the background task stores the ID.
		cachedGoogleGAID_ = "UNKNOWN";


		// getAdvertisingIdInfo blocks, so it runs on a one-off single-thread executor. shutdown
		// lets the queued task finish and then releases the thread.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				AdvertisingIdClient.Info adInfo = null;
				try {
					adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AndroidCommon.appActivity.getApplicationContext());
				} catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
					e.printStackTrace();
					return;
				}
				String id = adInfo != null ? adInfo.getId() : null;
				// Resetting to empty when no ID comes back lets the next call start a fresh
				// lookup.
				if (id == null) {
					cachedGoogleGAID_ = "";
					return;
				}
				cachedGoogleGAID_ = id;
				CTLogger.devWithTag(TAG, "GetGoogleGAID cachedGoogleGAID_ = " + cachedGoogleGAID_);
			}
		});
		executor.shutdown();
		return cachedGoogleGAID_;
	}

    //////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////
    public static void onCreate() {
    }

    public static void onResume() {
    }
    
    public static void onPause() {
    }
    
    public static void onDestroy() {
    	
    }
    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    public static void setFBAnalyticActive(boolean flag) {
		is_fb_analytic_active_ = flag;
    }

	// UMENG analytic
	public static void setUmengAnalyticActive(boolean flag) {
		is_umeng_analytic_active_ = flag;
	}

	// ADJUST analytic
	public static native void HandleAdjustCampaignCallback(String campaign);
	public static native void HandleAdjustNetworkCampaignCallback(String network, String campaign, String adgroup);
	public static void setAdjustAnalyticActive(boolean flag) {
		is_adjust_analytic_active_ = flag;
	}

	public static void setGAAnalyticActive(boolean flag) {
		is_ga_analytic_active_ = false;
	}

	public static void setYunbuAnalyticActive(boolean flag){
		is_yunbu_analytic_active_ = flag;
	}

	public static void setYiFanEasProAnalyticActive(boolean flag){
		is_yifan_eas_pro_analytic_active_ = flag;
	}

    // Set Analysis Debug
    public static void setAnalysisDebug(boolean flag) {
    	// This only ever turns Facebook debug on. A false flag leaves the SDK setting as it was.
    	// Call it after setFBAnalyticActive, because the Facebook flag is read here.
    	is_dev_mode_ = flag;
            if (is_fb_analytic_active_) {
                if (is_dev_mode_ && is_fb_analytic_active_) {
                    FacebookSdk.setIsDebugEnabled(true);
                }
            }
    }
    
    // Analytic Event
    public static void AnalysisEvent(final String event_name) {
        // FB
        if (is_fb_analytic_active_) {
            // Plain events go only to Facebook.
            if (fb_logger_ != null)
                fb_logger_.logEvent(event_name);
        }
    }
    
    // Analysis Sum Event
    //@param increase_count : 增量
    public static void AnalysisSumEvent(final String event_name, final String event_id, int increase_count) {
    	// FB

		if (is_fb_analytic_active_) {
			// Facebook receives the count as the event's value to sum.
			if (fb_logger_ != null)
				fb_logger_.logEvent(event_name, increase_count);
		}

		// YFDataAgent gets event_id with one custom_event property holding event_name; the count
		// is not sent there.
		if(is_yifan_eas_pro_analytic_active_){
			Map<String, Object> properties = new HashMap<>();
			properties.put("custom_event", event_name);
			YFDataAgent.trackEvents(event_id, properties);
		}


    }

	// Analysis Parms Event
	public static void AnalysisParmsEvent(final String event_name, final String key_value_json, final String yifan_event_id, final String yifan_key_value_json) {
		// Expects JSON like [{"key":"level","value":"3"}]. optString turns missing fields into
		// empty strings and numbers into text, so 3 becomes "3". A later duplicate key overwrites
		// an earlier one.
		Bundle params = null;
		try {
			JSONArray key_value_array = new JSONArray(key_value_json);
			int array_len = key_value_array.length();
			// Facebook gets the event only when there is at least one pair. Firebase gets it
			// either way, with an empty bundle for [].
			if(array_len > 0){
				params = new Bundle();
				Map<String,String> umeng_params = null;
				Map<String,Object> yb_params = null;
				if (is_umeng_analytic_active_) {
					umeng_params = new HashMap<String,String>(array_len);
				}
				if(is_yunbu_analytic_active_){
					yb_params = new ConcurrentHashMap<String, Object>(array_len + 1);
					yb_params.put("custom_event", event_name);
				}

				JSONObject key_value_obj = null;
				String key = null;
				String value = null;
				for (int i = 0; i < array_len; ++i) {
					// An entry that is not an object makes getJSONObject throw, which ends this
					// block in the catch below before anything is logged.
					key_value_obj = key_value_array.getJSONObject(i);
					if(key_value_obj == null) continue;

					key = key_value_obj.optString("key");
					value = key_value_obj.optString("value");
					params.putString(key, value);
					// umeng
					if (is_umeng_analytic_active_) {
						umeng_params.put(key, value);
					}
					//yb
					if(is_yunbu_analytic_active_){
						yb_params.put(key, value);
					}
				}

				// Analytic FB
				if (is_fb_analytic_active_) {
					if (fb_logger_ != null)
						fb_logger_.logEvent(event_name, params);
				}

				//analytic FireBase
				if (mFirebaseAnalytics != null)
					mFirebaseAnalytics.logEvent(event_name, params);

			}else{
				params = new Bundle();
				//analytic FireBase
				if (mFirebaseAnalytics != null)
					mFirebaseAnalytics.logEvent(event_name, params);
			}
		} catch (JSONException e) {
			// Any failure while parsing or sending is printed and swallowed, so the YFDataAgent
			// branch below still runs.
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		// The YFDataAgent payload is built separately from yifan_key_value_json and sent under
		// yifan_event_id, only when that array is non-empty; event_name is not included.
		if(is_yifan_eas_pro_analytic_active_){
			JSONArray yifan_key_value_array = null;
			try {
				yifan_key_value_array = new JSONArray(yifan_key_value_json);
				int array_len = yifan_key_value_array.length();
				if(array_len > 0){
					Map<String,Object> eas_params = new HashMap<String,Object>(array_len);
					JSONObject key_value_obj = null;
					String key = null;
					String value = null;
					for(int i = 0; i < array_len; ++i){
						key_value_obj = yifan_key_value_array.getJSONObject(i);
						if(key_value_obj == null) continue;

						key = key_value_obj.optString("key");
						value = key_value_obj.optString("value");
						eas_params.put(key, value);
					}

					YFDataAgent.trackEvents(yifan_event_id, eas_params);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}

		}
	}

	// Analysis Sum Parms Event
	public static void AnalysisSumParmsEvent(final String event_name, final String key_value_json, final String yifan_event_id, final String yifan_key_value_json, double increase_count) {
		Bundle params = null;
		// Unlike AnalysisParmsEvent, only JSONException is caught here, so other runtime
		// exceptions leave this method.
		try {
			JSONArray key_value_array = new JSONArray(key_value_json);
			int array_len = key_value_array.length();
			if(array_len > 0){
				params = new Bundle();
				Map<String,String> umeng_params = null;
				Map<String,Object> yb_params = null;
				if (is_umeng_analytic_active_) {
					umeng_params = new HashMap<String,String>(array_len);
				}
				if(is_yunbu_analytic_active_){
					yb_params = new ConcurrentHashMap<String, Object>(array_len + 1);
					yb_params.put("custom_event", event_name);
				}
				JSONObject key_value_obj = null;
				String key = null;
				String value = null;
				for (int i = 0; i < array_len; ++i) {
					key_value_obj = key_value_array.getJSONObject(i);
					if(key_value_obj == null) continue;

					key = key_value_obj.optString("key");
					value = key_value_obj.optString("value");


					params.putString(key, value);
					// umeng
					if (is_umeng_analytic_active_) {
						umeng_params.put(key, value);
					}
					if(is_yunbu_analytic_active_){
						yb_params.put(key, value);
					}
				}

				// Analytic FB
				if (is_fb_analytic_active_) {
					if (fb_logger_ != null)
						fb_logger_.logEvent(event_name, increase_count, params);
				}
				// "value" is added after the Facebook call. Facebook gets the amount only as its
				// value to sum, while Firebase gets it inside the bundle. A pair keyed "value" is
				// overwritten here: with increase_count 4.99, Firebase sees value=4.99.
				params.putDouble("value", increase_count);
				//analytic FireBase
				if (mFirebaseAnalytics != null)
					mFirebaseAnalytics.logEvent(event_name, params);
			}else{
				params = new Bundle();
				params.putDouble("value", increase_count);

				//analytic FireBase
				if (mFirebaseAnalytics != null)
					mFirebaseAnalytics.logEvent(event_name, params);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// YFDataAgent gets only the pairs from yifan_key_value_json; increase_count is not sent
		// there.
		if(is_yifan_eas_pro_analytic_active_){
			JSONArray yifan_key_value_array = null;
			try {
				yifan_key_value_array = new JSONArray(yifan_key_value_json);
				int array_len = yifan_key_value_array.length();
				if(array_len > 0){
					Map<String, Object> eas_params = new HashMap<String, Object>(array_len);
					JSONObject key_value_obj = null;
					String key = null;
					String value = null;
					for(int i = 0; i < array_len; ++i){
						key_value_obj = yifan_key_value_array.getJSONObject(i);
						if(key_value_obj == null) continue;
						key = key_value_obj.optString("key");
						value = key_value_obj.optString("value");
						eas_params.put(key, value);
					}
					YFDataAgent.trackEvents(yifan_event_id, eas_params);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}
    
    // Analysis Event: Level Start
	public static void AnalysisLevelStartEvent(final String event_name, final String key_value_json, final String yifan_event_id, final String yifan_key_value_json){
		// Level start, success and failure behave the same and differ only in the names the caller
		// passes.
		AnalysisParmsEvent(event_name, key_value_json, yifan_event_id, yifan_key_value_json);
	}
	
	// Analysis Event: Level Success
	public static void AnalysisLevelSuccessEvent(final String event_name, final String key_value_json, final String yifan_event_id, final String yifan_key_value_json){
		AnalysisParmsEvent(event_name, key_value_json, yifan_event_id, yifan_key_value_json);
	}
	
	// Analysis Event: Level Failed
	public static void AnalysisLevelFailedEvent(final String event_name, final String key_value_json, final String yifan_event_id, final String yifan_key_value_json){
		AnalysisParmsEvent(event_name, key_value_json, yifan_event_id, yifan_key_value_json);
    }

	// Analytic Parms Event for GA
	public static void AnalyticParmsEventForGA(final String event_name) {
	}

	// Analytic Sum Parms Event for GA
	public static void AnalyticSumParmsEventForGA(final String event_name, final int sum_value) {

	}

    // Analysis Event: Level Start
	public static void AnalysisLevelStartEvent(final String event_name, final String key_value_json, final String yifan_event_id, final int yifan_level){

	}

	// Analysis Event: Level Success
	public static void AnalysisLevelSuccessEvent(final String event_name, final String key_value_json, final String yifan_event_id, final int yifan_level){

	}

	// Analysis Event: Level Failed
	public static void AnalysisLevelFailedEvent(final String event_name, final String key_value_json, final String yifan_event_id, final int yifan_level){

	}

	//analytics product in shop
	public static void AnalyticCoinProduct(final int amount, final int coins){
	}

	//analytics resource reward
	public static void AnalyticResourceProduct(final String resource_name, final float amount, final String current_amount, final String reason){
	}

	//analytics resource consume
	public static void AnalyticResourceConsume(final String resource_name, final float amount, final String current_amount, final String reason){
	}

	public static void AnalyticPropBuy(final String prop_name, final int res_id, final double price){
	}

	public static void AnalyticPropReward(final String prop_name, final int res_id, final double reason, final int amount){
	}

	public static void AnalyticPropUse(final String prop_name, final int res_id, final double reason){
	}

	public static void AnalyticUserLevel(final int level){
	}

	public static void AnalyticBusinessEvent(final String event, final int level, final String from, final String reason, final String action){
	}

	//analytics event for Adjust
	public static void AnalyticEventForAdjust(String event_token){
		if(is_adjust_analytic_active_) {
			// event_token is the token that AdjustEvent is built from, and it is sent only while
			// Adjust is active.
			AdjustEvent adjust_event = new AdjustEvent(event_token);
			Adjust.trackEvent(adjust_event);
		}
	}
	//analytics debug
	public static void SetCrashlyIntValue(String key, int value){
		// Crashlytics errors are printed and swallowed, so setting a debug key never throws to the
		// caller.
		try{
			if(FirebaseCrashlytics.getInstance() != null)
				FirebaseCrashlytics.getInstance().setCustomKey(key, value);				
		}catch (Exception err){
			err.printStackTrace();
		}
	}

	public static void SetCrashlyStringValue(String key, String value){
		try{
			if(FirebaseCrashlytics.getInstance() != null)
				FirebaseCrashlytics.getInstance().setCustomKey(key, value);

			if(AppActivity._activity != null){
			}
		}catch (Exception err){
			err.printStackTrace();
		}
	}

	// Analytic Firebase Event  ---  Purchase
	public static void FirebasePurchaseLogEvent(){
        Bundle params = new Bundle();
        // firebase
		if (mFirebaseAnalytics != null)
			mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
	}

    // get FirebaseAnalytics
	public static FirebaseAnalytics getFirebaseAnalytics(){
        // Creates the instance on demand when init has not run, which also lets later event calls
        // log to Firebase.
        if(mFirebaseAnalytics == null)
        {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(AppActivity._activity);
		}
        return mFirebaseAnalytics;
    }

	public static void SetUserUniqueID(String user_key){
		// No null check or catch here, unlike the Crashlytics key setters.
		FirebaseCrashlytics.getInstance().setUserId(user_key);
	}

	public static void SetOrderOnTrackingIo(String order_id, String currency_unit, float total_amount) {
	}

	public static void SetPaymentOnTrackingIo(String product_id, String order_id, String currency_unit, float total_amount) {
	}

	public static void PerformanceAnalyticInit(String marker){
	}

	public static void PerformanceAnalyticStart(String marker){
	}

	public static void PerformanceAnalyticEnd(String marker){
	}

	public static void PerformanceAnalyticStep(String marker, String step, int value){

	}

	public static void AnalyticSetUserData(HashMap<String, Object> user_data){
		// Sends a shallow copy of user_data, so the caller's map is not handed to YFDataAgent. A
		// null user_data throws once the flag is on.
		if(!is_yifan_eas_pro_analytic_active_)
			return;
		HashMap<String, Object> properties = new HashMap<>();
		for (Map.Entry<String, Object> entry : user_data.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			properties.put(key, value);
		}
		YFDataAgent.trackUserSet(properties);
	}


	public static void LoginDataAccount(String user_name, String account_id){
		// Not gated by is_yifan_eas_pro_analytic_active_, unlike the trackEvents and trackUserSet
		// calls.
		YFDataAgent.setLoginAccount(user_name, account_id);
	}

	public static String getFID(){
		String fid = YFDataAgent.getDataFid();
		// A null ID from YFDataAgent becomes an empty string, so callers always get a string.
		return fid != null ? fid : "";
	}
}
