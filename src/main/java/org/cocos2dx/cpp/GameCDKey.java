/*
 * Links native game code to a game-code service for CD keys and operation rewards. Each public
 * entry point builds a request, and Java listeners report the outcome back through the native
 * callback methods. init must run first: it fills the shared GameCodeClient settings, reads the
 * bid, and builds the query listener that UseCdKey relies on. Using a key takes two steps over
 * shared static state: UseCdKey records the user and key and queries the code, then the query
 * listener stores the result in codeInfo and calls activateCDKey. Input checks report failures
 * through the same listener methods that network failures use.
 */
package org.cocos2dx.cpp;

import app.log.SdkUtils;
import app.storage.JsonUtils;
import app.support.AppHelpers;
import app.util.HttpUtils;
import app.utils.DownloadTaskInfo;
import app.utils.JsonArray;
import app.utils.JsonBundle;

import com.zenratra.gameops.GCActivateListener;
import com.zenratra.gameops.GCQueryListener;
import com.zenratra.gameops.GCQueryRewardListener;
import com.zenratra.gameops.GCReissueRewardListener;
import com.zenratra.gameops.GameCode;
import com.zenratra.gameops.RewardInfo;
import com.zenratra.gameops.api.GameCodeClient;

import guild.sync.GuildSyncHandler;

import modules.ModuleInfo;
import modules.ModuleRegistry;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalnezo.playcity.bridge.CTLogger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameCDKey {
	public final static  String TAG = "GameCDKey";
	/**
	 * Set by UseCdKey and sent as the userId of the later activation request.
	 */
	private static String currentUserId = "";
	/**
	 * Key being used. gcQueryListener activates it after a successful query, and both activation
	 * outcomes reset it to "".
	 */
	private static String usingCdkey = "";
	/**
	 * True from UseCdKey until its query fails or its activation finishes. gcQueryListener reports
	 * a query failure only while this is set.
	 */
	private static boolean isUseCDKey = false;
	/**
	 * Filled by init from manifest meta-data. QueryOperationRewards reports code 105 while it is
	 * empty.
	 */
	private static String BID = "";
	/**
	 * Built in init and passed by UseCdKey to queryGameCode, so before init runs it is still null.
	 */
	private static GCQueryListener gcQueryListener = null;
	/**
	 * 查询CDKey
	 */
	public static void QueryCdKey(String cdkey){
		CTLogger.devWithTag(TAG,"QueryCdKey cdkey = " + cdkey);
		// Only looks the key up and reports its content. Nothing is activated, and the order id
		// passed on success is always empty.
		HttpUtils.queryGameCode(cdkey, new GCQueryListener() {
			
			@Override
			public void onFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG,"QueryCdKey onFailed error_code = " + error_code + ", error_msg = " + error_msg);
				queryCDKeyFailedCallBack(error_msg, error_code);
			}
			
			@Override
			public void onCompleted(GameCode info) {
				if(info == null){
					CTLogger.devWithTag(TAG,"QueryCdKey onCompleted info == null");
					// A completed query without data is reported to the native side as failure
					// 9102, never as an empty success.
					queryCDKeyFailedCallBack("the query result is empty", 9102);
					return;
				}
				String cdKey = info.getCdkey();
				String Content = info.getContent();
				CTLogger.devWithTag(TAG,"QueryCdKey onCompleted cdKey = " + cdKey + ", Content = " + Content);
				queryCDKeySuccessCallBack(cdKey, Content, "");				
			}
		});
	}

	public static void UseYunbuCdKey(String productIdentifier){
	}
	
	/**
	 * 获取奖励信息
	 */
	public static void QueryOperationRewards(String cocosUserId) {
		// Reads the bid once, so the empty check and the request body use the same value.
		String localBid  = BID;
		GCQueryRewardListener rewardsListener = new GCQueryRewardListener() {
			
			@Override
			public void onFailed(int errorCode, String errorMsg) {
				CTLogger.devWithTag(TAG,"QueryOperationRewards onFailed error_code = " + errorCode + ", error_msg = " + errorMsg);
				queryOperationRewardsFailedCallBack(errorMsg, errorCode);
			}
			
			@Override
			public void onCompleted(ArrayList<RewardInfo> rewards) {
				CTLogger.devWithTag(TAG,"QueryOperationRewards onCompleted");
				// Each RewardInfo becomes one JSON object, and the whole list goes to the native
				// side as a single JSON string. A reward with startTime S and endTime E gets
				// "time": [S, E].
				JsonArray jsonObjectArr = new JsonArray();
				for (RewardInfo item : rewards) {
					JsonBundle jsonBundle1 = new JsonBundle();
					jsonBundle1.put("id",item.reissueRewardId);
					jsonBundle1.put("uid",item.userId);
					jsonBundle1.put("title",item.title);
					jsonBundle1.put("content",item.contentDesc);
					jsonBundle1.put("custom",item.custom);

					JsonArray jsonArrayT = new JsonArray();
					jsonArrayT.add(item.startTime);
					jsonArrayT.add(item.endTime);

					jsonBundle1.put("time",jsonArrayT);
					jsonBundle1.put("gem",item.diamond);

					// The gold, prop and gift-pack strings are each turned into a list of [id,
					// count] pairs by ParseIdNumList, keyed by the field names given here.
					jsonBundle1.put("coins",ParseIdNumList(item.gold,"map_id","coin_num"));
					jsonBundle1.put("props",ParseIdNumList(item.prop,"prop_id","prop_num"));
					jsonBundle1.put("rewards",ParseIdNumList(item.giftPack,"gift_id","gift_num"));

					jsonObjectArr.add(jsonBundle1);
				}
				queryOperationRewardsSuccessCallBack(jsonObjectArr.toJsonString());				
			}
		};
		
		
		// Both checks call the listener directly, so the native side gets the failure callback
		// with 104 or 105 and no request is sent.
		if (JsonUtils.isEmpty(cocosUserId)) {
			rewardsListener.onFailed(104,"userid is null");
			return;
		}
		
		if (JsonUtils.isEmpty(localBid)){
			rewardsListener.onFailed(105,"bid is null");
			return;
		}
		// Shared singleton whose appKey, platform and channel were filled in by init.
		GameCodeClient config = GameCodeClient.getInstance();
		try {
			JSONObject request = new JSONObject();
			request.put("appKey", config.appKey);
			request.put("platform", config.platform);
			request.put("channel", config.channel);
			request.put("userid", cocosUserId);
			request.put("bid", localBid);
			String content = request.toString();
			SdkUtils.logInfo("[YiFans_GameCodeUtil] queryReward requestContet => " + content);
			// The request JSON is encrypted and sent in the "data" field
			String encrypted = com.facebook.appevents.f_2.e(content);
			JSONObject body = new JSONObject();
			body.put("data", encrypted);
			// Reward queries go to endpoint index 4. Redeem uses 6 and activation uses 5.
			String url = GameCodeClient.getUrl(4);
			SdkUtils.logInfo("[YiFans_GameCodeUtil] queryReward requestUrl => " + url);
			new HashMap<>().put("Content-Type", "application/json");
			AppHelpers.postJsonRequest(url, body.toString(), new GuildSyncHandler(config, false, rewardsListener, 8));
		} catch (Exception e) {
			e.printStackTrace();
			rewardsListener.onFailed(203, "request failed");
		}
	}
	
	/**
	 * 兑换奖励
	 */
	public static void RedeemOperationRewards(String cocosUserId, String inputJsonStr){
		DownloadTaskInfo.parse(inputJsonStr);
		// The input string is read as an int array of reward ids. These ids are also passed back
		// to the error listener.
		int[] rewardIds = (int[]) DownloadTaskInfo.fromJson(int[].class,inputJsonStr);
		GCReissueRewardListener redeemListener = new GCReissueRewardListener(){

			@Override
			public void onError(int[] reward_ids, int errorCode, String errorMsg) {
				CTLogger.devWithTag(TAG,"RedeemOperationRewards onFailed error_code = " + errorCode + ", error_msg = " + errorMsg);
				redeemOperationRewardsFailedCallBack(errorMsg, errorCode);
			}

			@Override
			public void onCompleted(int[] rewards) {
				CTLogger.devWithTag(TAG,"RedeemOperationRewards onCompleted");
				// On success the native side receives the returned ids serialized as JSON.
				String ret = DownloadTaskInfo.toJson(rewards);
				redeemOperationRewardsSuccessCallBack(ret);
			}
			
		
		};
		if (TextUtils.isEmpty(cocosUserId)) {
			redeemListener.onError(rewardIds, 104,"userid is null");
			return;
		}
		
		// Covers both a null parse result and an empty array. Either is reported as 106 before any
		// request is built.
		if (rewardIds == null || rewardIds.length == 0){
			redeemListener.onError(rewardIds, 106,"reissueRewardIds is null");
			return;
		}
		
		GameCodeClient config = GameCodeClient.getInstance();
		try {
			JSONArray idArray = new JSONArray(rewardIds);
			JSONObject request = new JSONObject();
			request.putOpt("reissueRewardIds", idArray);
			request.put("appKey", config.appKey);
			request.put("userId", cocosUserId);
			request.put("token", config.reissueToken);
			request.put("appKey", config.appKey);
			// An empty platform or channel is sent as "all".
			request.put("platform", JsonUtils.isEmpty(config.platform) ? "all" : config.platform);
			request.put("channel", !JsonUtils.isEmpty(config.channel) ? config.channel : "all");
			String content = request.toString();
			// The token is removed only from a copy that is logged. The encrypted content still
			// carries it.
			JSONObject logged = new JSONObject(content);
			logged.remove("token");
			SdkUtils.logInfo("[YiFans_GameCodeUtil] reissueReward requestContet => " + logged);
			String encrypted = com.facebook.appevents.f_2.e(content);
			JSONObject body = new JSONObject();
			body.put("data", encrypted);
			String url = GameCodeClient.getUrl(6);
			SdkUtils.logInfo("[YiFans_GameCodeUtil] reissueReward requestUrl => " + url);
			AppHelpers.postJsonRequest(url, body.toString(), new GuildSyncHandler(config, redeemListener, rewardIds, 9));
		} catch (Exception e) {
			e.printStackTrace();
			redeemListener.onError(rewardIds, 203, "request failed");
		}
	}
	
	// Callbacks implemented on the native side
	public static native void queryCDKeyFailedCallBack(String error_msg, int error_code);
	/**
	 * QueryCdKey passes "" for order_id.
	 */
	public static native void queryCDKeySuccessCallBack(String cdKey,String content,String order_id);
	private static native void queryOperationRewardsSuccessCallBack(String rewardsId);	
	private static native void queryOperationRewardsFailedCallBack(String error_msg, int error_code);
	private static native void redeemOperationRewardsSuccessCallBack(String msg);
	private static native void redeemOperationRewardsFailedCallBack(String error_msg, int error_code);
	
	/**
	 * These two report the outcome of the UseCdKey chain, whether it fails at the query step or at
	 * activation.
	 */
	public static native void useCDKeyFailedCallBack(String error_msg, int error_code);
	public static native void useCDKeySuccessCallBack(String content);

	//使用cdkey
	public static void UseCdKey(String userId,String cdKey){
		CTLogger.devWithTag(TAG,"UseCdKey userId = " + userId + ", cdKey = " + cdKey);
    	
    	// State for the chain: activateCDKey reads the user id, and gcQueryListener checks the
    	// flag and activates this key.
    	currentUserId = userId;   
    	isUseCDKey = true;
    	usingCdkey = cdKey;
    	HttpUtils.queryGameCode(cdKey, gcQueryListener);
	}
	
	/**
	 * Set by gcQueryListener just before it calls activateCDKey. The activation success handler
	 * takes the key and content from here, not from the activation response.
	 */
	private static GameCode codeInfo = null;
	/**
	 * Posts an activation request for cdkey with the user recorded by UseCdKey, using the activate
	 * token.
	 */
	public static void activateCDKey(final String cdkey){
		CTLogger.devWithTag(TAG,"activateCDKey cdKey = " + cdkey);
		GCActivateListener activateListener = new GCActivateListener() {

			@Override
			public void onError(String msg,int error_code, String error_msg) {
				// Both outcomes clear the in-progress state, so a later query failure is no longer
				// reported as a UseCdKey failure.
				isUseCDKey = false;
				usingCdkey = "";
				CTLogger.devWithTag(TAG,"activateCDKey onFailed msg = " + msg + ", code = " + error_code + ", msg2 = " + error_msg);
				useCDKeyFailedCallBack(error_msg, error_code);				
			}

			@Override
			public void onCompleted(String msg) {
				isUseCDKey = false;
				usingCdkey = "";
				String cdKey = codeInfo.getCdkey();
				String Content = codeInfo.getContent();
				CTLogger.devWithTag(TAG,"activateCDKey onCompleted msg = " + msg);
				CTLogger.devWithTag(TAG,"activateCDKey onCompleted cdKey = " + cdKey + ", Content = " + Content);
				// Only the queried content reaches the native side; the response message is only
				// logged.
				useCDKeySuccessCallBack(Content);
			}
		
		};
		
		String cocosUserId = currentUserId;
		// Only the key is checked here, while the user id is sent as stored, unlike the reward
		// calls, which reject an empty user.
		if (TextUtils.isEmpty(cdkey) == true) {
			activateListener.onError(cdkey,104, "cdkey is null");
			return;
		}
		
		GameCodeClient config = GameCodeClient.getInstance();
		try {
			JSONObject request = new JSONObject();
			request.put("userId", cocosUserId);
			request.put("appKey", config.appKey);
			request.put("code", cdkey);
			request.put("token", config.activateToken);
			request.put("platform", JsonUtils.isEmpty(config.platform) ? "all" : config.platform);
			request.put("channel", !JsonUtils.isEmpty(config.channel) ? config.channel : "all");
			String content = request.toString();
			JSONObject logged = new JSONObject(content);
			logged.remove("token");
			SdkUtils.logInfo("[YiFans_GameCodeUtil] activate requestContet => " + logged);
			String encrypted = com.facebook.appevents.f_2.e(content);
			JSONObject body = new JSONObject();
			body.put("data", encrypted);
			AppHelpers.postJsonRequest(GameCodeClient.getUrl(5), body.toString(), new GuildSyncHandler(config, activateListener, cdkey, 7));
		} catch (Exception e) {
			e.printStackTrace();
			activateListener.onError(cdkey, 203, "request failed");
		}
	}
	
	
	/**
	 * Needs AppActivity._activity to be set, otherwise it throws "Context is null!". Fills
	 * GameCodeClient from manifest meta-data, registers the module, reads BID and builds the
	 * listener used by UseCdKey.
	 */
	public static void init(){
		CTLogger.devWithTag(TAG,"init");
		
    	{
    		// Marks the shared client with the channel check from Common before the
    		// context-dependent setup.
    		boolean isGp = Common.isRuChannel();
    		GameCodeClient ruConfig = GameCodeClient.getInstance();
    		SdkUtils.logInfo("[YiFans_GameCodeUtil] setIsRu => " + isGp);
    		ruConfig.isRu = isGp;
    	{
    		Context ctx = null;
    		Activity ac = org.cocos2dx.cpp.AppActivity._activity;
    		// Without AppActivity._activity or its application context, init throws before any
    		// configuration is done.
    		if(ac != null){
    			ctx = ac.getApplicationContext();
    		}
    		
    		if (ctx != null) {
    			GameCodeClient config = GameCodeClient.getInstance();
		    	ctx = ctx.getApplicationContext();
		        if(ctx != null) {
		        	try {
		        		// The meta-data key is read first, and platform and channel are reset to
		        		// "all" on every init.
		        		String appKey = config.appKey = AppHelpers.getMetaDataString(ctx, "GameCode_AppKey");
		        		config.platform = "all";
		        		config.channel = "all";
		        		// Without a configured key the package name is used
		        		if (TextUtils.isEmpty(appKey)) {
		        			config.appKey = ctx.getPackageName();
		        		}
		        		// Registers a single module entry with id 9 under the resolved appKey.
		        		ModuleInfo moduleInfo = new ModuleInfo();
		        		moduleInfo.id = 9;
		        		moduleInfo.version = "2.0.5";
		        		ArrayList<ModuleInfo> modules = new ArrayList<>();
		        		modules.add(moduleInfo);
		        		ModuleRegistry.register(ctx, config.appKey, modules);
		        	} catch (Exception e) {
		        		SdkUtils.logError("[YiFans_GameCodeUtil] " + e.getLocalizedMessage());
		        	}
		        }else{
		        	throw new RuntimeException("Context is null!");
		        }
    		}else{
        		throw new RuntimeException("Context is null!");
        	}
    	}
    	
    	GameCodeClient.getInstance();
    	SdkUtils.logInfo("[YiFans_GameCodeUtil] setInLand => false");

    	}
    	
    	// _activity is non-null here, because the block above throws otherwise.
    	BID = GetBid(AppActivity._activity);
    	
    	//useCDKey
    	gcQueryListener = new GCQueryListener() {			
			@Override
			public void onFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG,"gcQueryListener onFailed error_code = " + error_code + ", error_msg = " + error_msg);
				// Query failures outside a UseCdKey chain are logged but not reported.
				if (isUseCDKey) {
					//重置！
					isUseCDKey = false;
					usingCdkey = "";
					useCDKeyFailedCallBack(error_msg, error_code);
				}				
			}
			
			@Override
			public void onCompleted(GameCode info) {
				if(info == null){
					CTLogger.devWithTag(TAG,"gcQueryListener onCompleted info == null");
					isUseCDKey = false;
					usingCdkey = "";
					useCDKeyFailedCallBack("the query result is empty", 9102);
					return;
				}
				CTLogger.devWithTag(TAG,"gcQueryListener onCompleted cdKey = " + info.getCdkey() + ", Content = " + info.getContent());
				codeInfo = info;
				activateCDKey(usingCdkey);
			}
		};
	}
	
	/**
	 * Returns the string value under the bid meta-data key when the manifest has a meta-data
	 * bundle. If that key is missing, Bundle.getString gives null, which is returned as is. The
	 * package name is used only when there is no bundle or reading throws.
	 */
	private static String GetBid(Context context) {
		// Falls back to the package name
    	try {
    		PackageManager pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bd = ai.metaData;
			if(bd != null)
    			return bd.getString("ZENRATRA_STORNG_BID");
		} 
    	catch (Exception e) {
    		e.printStackTrace();
		}
    	
    	return context.getPackageName();
	}
	
	/**
	 * Turns a JSON array of objects into [id, count] pairs. For example,
	 * [{"prop_id":"12","prop_num":3}] with ids "prop_id" and "prop_num" gives [[12, 3]]. Entries
	 * lacking either key are skipped. The id is read as a string and parsed with parseInt, so a
	 * non-numeric id throws NumberFormatException.
	 */
	private static JsonArray ParseIdNumList(String input,String id,String num){
		JsonArray  jArr = DownloadTaskInfo.parse(input);
		JsonArray ret = new JsonArray();

		for (int j=0;j<jArr.items.size();j++){
			JsonBundle jBundle = jArr.getBundle(j);
			JsonArray jA1 = new JsonArray();
			if(jBundle.containsKey(id) && jBundle.containsKey(num)){
				jA1.add(Integer.parseInt(jBundle.getString(id)));
				jA1.add(jBundle.getInt(num));

				ret.add(jA1);
			}
		}

		return ret;
	}
}
