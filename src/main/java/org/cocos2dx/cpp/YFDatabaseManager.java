/*
 * Bridges the game's native side to a cloud archive store. Native code calls the public static
 * methods, which read or write key values in local or remote SessionStorage, or build, sign and
 * send archive requests. Results go back through private native callbacks, each posted to the GL
 * thread with Cocos2dxHelper.runOnGLThread. init must run before CheckYiFanRecord, because the
 * syncCallBack_ it builds is what stores the local and remote storages later read by the
 * Get*Record, ExistYiFanRecordKey and UpdateYiFanRecord methods. The label, save, check and
 * Set*Record paths return early while the cloud flag read by IsYiFanCloudEnabled is false.
 */
package org.cocos2dx.cpp;

import account.UserInfo;

import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.archive.SyncCompareCallback;

import app.auth.ApiSupport;

import callback.ArchiveVersionCallback;
import callback.DestroyCallback;
import callback.LabelSaveCallback;
import callback.QueryCallback;
import callback.SaveCallback;

import app.core.ShareEncoder;


import app.guild.MessageStore;

import app.core2.MultiTaskHandler;

import app.util.HttpUtils;

import app.utils.JsonArray;
import app.utils.JsonBundle;

import app.log.SdkUtils;

import app.storage.AbstractBarcodeWriter;
import app.storage.TaggedCallback;

import proto.ArchiveRecord;
import proto.ArchiveRecordBuilder;
import proto.ArchiveSaveRequest;
import proto.ArchiveSaveRequestBuilder;

import app.yifans.sdk.CallbackAdapter;

import app.store.AppSettings;

import storage.SessionStorage;

import app.targeting.TargetRules;
import com.zenratra.t.SignTools;

import app.typepath.ImageTypeChecks;

import com.zenratra.t.GZIP;

import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.ByteString;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

public class YFDatabaseManager {

	static final String TAG = "YFDatabaseManager";

	// 检查数据存储类型
	private static final int ECheckRecordResultType_Error = -1;
	/**
	 * Result codes sent as result_type to the native CheckYiFanRecordCallback. The Error value
	 * (-1) declared above is used on sync failure and when cloud storage is disabled.
	 */
	private static final int ECheckRecordResultType_Not = 0;
	private static final int ECheckRecordResultType_Local = 1;
	private static final int ECheckRecordResultType_Online = 2;
	
	/**
	 * Built once by init and handed to every SyncCompareCallback created in CheckYiFanRecord, so
	 * init has to run before any check.
	 */
	private static QueryCallback syncCallBack_;
	/**
	 * The remote and local storages delivered by the last successful sync; both stay null until
	 * onSyncSuccess runs. Cloud reads (is_force_cloud) use remoteStorage_, and UpdateYiFanRecord
	 * saves one of the two depending on which copy the caller picks.
	 */
	private static SessionStorage remoteStorage_;
	private static SessionStorage cachedStorage_;

	/**
	 * Only creates the shared sync callback; it does not start a check itself.
	 */
	public static void init() {
		CTLogger.devWithTag(TAG, "init");
		
		syncCallBack_ = new QueryCallback() {
			// A failed sync reports result type Error with the SDK's error code, but native
			// receives the fixed text onSyncFailed rather than error_msg.
			@Override
			public void onSyncFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "onSyncFailed error_code = " + error_code + ", error_msg = " + error_msg);
				CheckYiFanRecordCallbackNative(ECheckRecordResultType_Error, error_code, "onSyncFailed");
			}

			// Both storages are stored before anything is reported, so a native handler that reads
			// records right after the callback sees them. Result types 0, 1 and 2 map directly to
			// Not, Local and Online, and 3 is also reported as Local. Any other value is only
			// logged, so native gets no callback in that case.
			@Override
			public void onSyncSuccess(int resultType, SessionStorage localStorage, SessionStorage remoteStorage) {
				YFDatabaseManager.cachedStorage_ = localStorage;
				YFDatabaseManager.remoteStorage_ = remoteStorage;
				CTLogger.devWithTag(TAG, "onSyncSuccess code = " + resultType);
				if (resultType == 0) {
					CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Not");
					CheckYiFanRecordCallbackNative(ECheckRecordResultType_Not, 0, "");
				} else if (resultType == 1) {
					CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Local");
					CheckYiFanRecordCallbackNative(ECheckRecordResultType_Local, 0, "");
				} else if (resultType == 2) {
					CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Online");
					CheckYiFanRecordCallbackNative(ECheckRecordResultType_Online, 0, "");
				} else if (resultType == 3) {
					CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Local");
					CheckYiFanRecordCallbackNative(ECheckRecordResultType_Local, 0, "");
				} else {
					CTLogger.devWithTag(TAG, "onSyncSuccess Others");
				}
			}

		};
	}

	public static void SetYiFanUserID(String user_id) {

	}

	public static void SetYiFanUserTag(String tag) {

	}

	public static void SetYiFanUserCampaign(String campaign) {

	}

	public static void SetYiFanUserUUID(String uuid) {
	}

	public static void SetYiFanUserFacebookID(String facebook_id) {

	}

	/**
	 * Uploads a single label value as its own archive request. Checks run in this order: cloud
	 * enabled, then a non-empty label and value (103), then a three-character label not starting
	 * with x (103), then no label save in progress (8808). After that come network (4000), a
	 * logged-in user id (8820) and the size limit (8802). Only then is the body built, compressed
	 * if needed, XORed with bid, signed and sent.
	 */
	public static void SetYiFanLabelToCloud(String user_id, String label, String value, int archive_id) {
		CTLogger.devWithTag(TAG, "SetYiFanLabelToCloud");
		if (IsYiFanCloudEnabled() == false) {
			return;
		}
		CTLogger.devWithTag(TAG, "SetYiFanLabelToCloud start user_id = " + user_id + ", archive_id = " + archive_id);
		if (AndroidCommon.isDev) {
			CTLogger.devWithTag(TAG, "SetYiFanLabelToCloud key = " + label + " value = " + value);
		}

		// Forwards both outcomes to native on the GL thread; the saved timestamp is not passed on.
		LabelSaveCallback yiFansLabelSaveCallback_ = new LabelSaveCallback() {

			@Override
			public void onSavedFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "SetYiFanLabelToCloud onSavedFailed, error_code = " + error_code + ", error_msg = " + error_msg);
				SetYiFanLabelToCloudFailedCallBackNative(error_code, error_msg);
			}

			@Override
			public void onSavedSuccess(long timestamp) {
				CTLogger.devWithTag(TAG, "SetYiFanLabelToCloud onSavedSuccess");
				SetYiFanLabelToCloudSuccessCallBackNative();
			}
		};

		ArchiveStorage archiveStorage_ = GlobalState.sessionState;
		if (TextUtils.isEmpty(label) || TextUtils.isEmpty(value)) {
			SdkUtils.logInfo("YiFans_Storage_[putLableArchive] key or value is null");
			yiFansLabelSaveCallback_.onSavedFailed(103, "key or value is null");
			return;
		}
		// Example: label abc passes, ab and abcd fail the length test, and xab fails the prefix
		// test; each of these failures reports code 103.
		if (label.length() != 3 || label.startsWith("x")) {
			SdkUtils.logInfo("YiFans_Storage_[putLableArchive] the key must be three words,and not start with x");
			yiFansLabelSaveCallback_.onSavedFailed(103, "the key must be three words,and not start with x");
			return;
		}
		// While archivesChecked is true, another call fails with 8808. This method sets the flag
		// to true just below, and nothing in this class sets it back to false.
		if (archiveStorage_.archivesChecked) {
			SdkUtils.logInfo("YiFans_Storage_[putLableArchive] Processing, please setLable again later");
			yiFansLabelSaveCallback_.onSavedFailed(8808, "Processing, please setLable again later");
			return;
		}
		archiveStorage_.archivesChecked = true;

		// From here on, failures go through MessageStore, which wraps the label callback, instead
		// of calling yiFansLabelSaveCallback_ directly.
		final MessageStore messageStore = new MessageStore(label, value, yiFansLabelSaveCallback_);
		boolean isNetworkConnected = TargetRules.isNetworkConnected(AbstractBarcodeWriter.context);
		if (!isNetworkConnected) {
			messageStore.onSavedFailed(4000, "Network is unable!");
			return;
		}
		
		// A null user_id falls back to the state user id from ShareEncoder. An empty string is
		// kept, and it then fails the login test below with 8820.
		if (user_id == null) {
			user_id = ShareEncoder.getStateUserId();
		}
		
		// An archive_id of -1 means use the current user's archiveId, which stays -1 when there is
		// no current user; any other value is sent as given. Example: archive_id 3 sends 3, while
		// archive_id -1 with a current user whose archiveId is 5 sends 5.
		int a_id = -1;
		if (archive_id == a_id) {
			UserInfo userInfo = ApiSupport.sCurrentUser;
			if (userInfo == null) {
				a_id = -1;
			} else {
				a_id = userInfo.archiveId;
			}
		} else {
			a_id = archive_id;
		}
		
		boolean isUserLogin = !TextUtils.isEmpty(user_id);
		if (!isUserLogin) {
			messageStore.onSavedFailed(8820, "Failed, user has't login!");
			return;
		}
		// Holds at most the one label entry; the request's archives map is filled from it.
		Map<String, ByteString> lableArchives = new HashMap<>(2);

		int totalSize = 0;
		try {
			// value.getBytes() uses the platform default charset, so totalSize is the byte length
			// before GZIP. Example: a 3,000,000-byte value exceeds 2097152 (2 × 1024 × 1024) and
			// fails with 8802 before anything is compressed.
			byte[] labelBytes = value.getBytes();
			totalSize = labelBytes.length;

			if (totalSize > 2097152L) {
				if (SdkUtils.appDebug) {
					SdkUtils.logInfo("[YiFans_Storage] archives key max_size is 2m");
				}
				messageStore.onSavedFailed(8802, "archives key max_size is 2m");
				return;
			}

			lableArchives.put(label, ByteString.copyFrom(GZIP.compress(labelBytes)));

		} catch (IOException e) {
			e.printStackTrace();

		}
		if (SdkUtils.appDebug) {
			SdkUtils.logInfo("[YiFans_Storage] requestBody size:" + totalSize / 1024 + "k " + totalSize + "byte");
		}

		if (totalSize > 5242880L) {
			if (SdkUtils.appDebug) {
				SdkUtils.logInfo("[YiFans_Storage] archives max_size is 5m");
			}
			messageStore.onSavedFailed(8803, "archives max_size is 5m");
			return;
		}

		final String finalUserid = user_id;
		final int finalArchiveId = a_id;
		final String bid = ShareEncoder.secret;

		if (SdkUtils.appDebug) {
			SdkUtils.logInfo("[YiFans_Storage] http setLable userid： " + user_id + " archiveId:" + finalArchiveId
					+ " bid:" + bid + " byteArchives:" + lableArchives);
		}

		// The request carries the user id, bid, the one-entry label map whose bytes are already
		// GZIP-compressed, and the resolved archive id.
		ArchiveSaveRequestBuilder request = ArchiveSaveRequest.newBuilder();
		request.setUserId(user_id);
		request.setBundleId(bid);
		request.putAllArchives(lableArchives);
		request.setArchiveId(finalArchiveId);
		// The body is the serialized ArchiveSaveRequest.
		byte[] requestContet = request.build().toByteArray();
		if (SdkUtils.appDebug) {
			try {
				SdkUtils.logInfo("[YiFans_Storage] http setLable requestContet=> " + new String(requestContet, "utf-8"));
			} catch (Exception e1) {
			}
		}
		String url = HttpUtils.buildApiUrl(1);
		if (SdkUtils.appDebug) {
			SdkUtils.logInfo("[YiFans_Storage] http setLable url=> " + url);
		}
		try {

			// nid is a fresh UUID for each request. It is mixed into the MD5 sign and passed to
			// buildHeaders, so the sign must be computed after the last change to the body.
			String nid = SignTools.getUUID();

			// GZIP.hasGzip decides from the serialized body whether the whole request is
			// compressed, and the same flag is passed to buildHeaders.
			boolean hasGzip = GZIP.hasGzip(requestContet);
			if (hasGzip) {
				requestContet = GZIP.compress(requestContet);
				if (SdkUtils.appDebug) {
					SdkUtils.logInfo("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (SdkUtils.appDebug) {
					SdkUtils.logInfo("[YiFans_Storage] not hasGzip ");
				}
			}

			// 用bid对请求内容做异或处理
			SignTools.simple_xor(requestContet, bid);

			// 签名
			String sign = SignTools.getMD5Byte(requestContet, nid);

			// The order is fixed: compress, then XOR with bid, then sign the XORed bytes. The
			// headers carry bid, nid, sign and the compression flag, so moving a step changes the
			// bytes that the sign covers.
			HashMap<String, String> headers = AbstractBarcodeWriter.buildHeaders(bid, nid, sign, hasGzip);

			if (SdkUtils.appDebug) {
				SdkUtils.logInfo("finalUserid:" + finalUserid);
				SdkUtils.logInfo("bid:" + bid + " nid:" + nid + " xor:" + requestContet + " sign:" + sign + " 是否压缩:" + hasGzip);
			}

			// TaggedCallback routes the response to messageStore. Any exception thrown while
			// compressing, signing or sending is reported as 8804 with the exception's localized
			// message.
			HttpUtils.sendSignedRequest(url, "2.0", false, headers, requestContet, new TaggedCallback(messageStore, false, bid, 12));
		} catch (Exception e) {
			SdkUtils.logException(e);
			messageStore.onSavedFailed(8804, e.getLocalizedMessage());
		}
	}

	/**
	 * Pushes the local archive to the cloud only when its states map has entries. Each failure
	 * reaches native as a JSON object holding error_code and error_msg: -30002 when cloud storage
	 * is disabled, 8806 for a null local archive, and 8807 for a null or empty states map.
	 */
	public static void SaveYiFansStorage(String user_id, int archive_id) {
		CTLogger.devWithTag(TAG, "SaveYiFansStorage");
		if (!IsYiFanCloudEnabled()) {
			CTLogger.devWithTag(TAG, "SaveYiFansStorage failed case 1");
			JsonBundle result = new JsonBundle();
			result.put("error_code", -30002);
			result.put("error_msg", "Cloud Storage is Disabled");
			String jsonString = JSONUtils.toObjectJSONString(result);
			SaveYiFansStorageFailedCallBackNative(jsonString);
			return;
		}
		CTLogger.devWithTag(TAG, "SaveYiFansStorage start user_id = " + user_id + ", archive_id = " + archive_id);

		SaveCallback saveCallback = new SaveCallback() {
			@Override
			public void onSavedFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "SaveYiFansStorage onSavedFailed, error_code = " + error_code + ", error_msg = " + error_msg);
				JsonBundle result = new JsonBundle();
				result.put("error_code", error_code);
				result.put("error_msg", error_msg);
				String jsonString = JSONUtils.toObjectJSONString(result);
				SaveYiFansStorageFailedCallBackNative(jsonString);
			}

			@Override
			public void onSavedSuccess() {
				CTLogger.devWithTag(TAG, "SaveYiFansStorage onSavedSuccess");
				SaveYiFansStorageSuccessCallBackNative();
			}
		};

		ArchiveStorage archiveStorage = GlobalState.sessionState;
		SessionStorage archive = archiveStorage.localArchives;
		if (archive == null) {
			if (SdkUtils.appDebug) {
				SdkUtils.logInfo("YiFans_Storage_[save] storage is null!");
			}
			saveCallback.onSavedFailed(8806, "[save] storage is null!");
			return;
		}
		// A non-empty states map is taken as the signal that something changed, and it triggers
		// saveArchiveToCloud with the caller's user and archive ids.
		HashMap sharecounts = archive.getStates();

		if (sharecounts != null && !sharecounts.isEmpty()) {
			archiveStorage.saveArchiveToCloud(user_id, archive_id, saveCallback);
		} else {
			if (SdkUtils.appDebug) {
				SdkUtils.logInfo("YiFans_Storage_[save] no changed archives!");
			}
			saveCallback.onSavedFailed(8807, "[save] no changed archives!");
		}
	}

	/**
	 * Looks up the key after SessionStorage.prefixKey, so callers pass the bare key. Cloud lookups
	 * need a completed sync that set remoteStorage_; a null storage or a null values map gives
	 * false.
	 */
	public static boolean ExistYiFanRecordKey(String key, boolean is_force_cloud) {
		if (is_force_cloud) {
			if (remoteStorage_ != null) {
				return remoteStorage_.values != null && remoteStorage_.values.containsKey(SessionStorage.prefixKey(key));
			}
		} else {
			SessionStorage localArchives = GlobalState.sessionState.localArchives;
			if (localArchives != null) {
				return localArchives.values != null && localArchives.values.containsKey(SessionStorage.prefixKey(key));
			}
		}
		return false;
	}

	/**
	 * Parses archive_id, user_id, funcId and keys from the JSON, queries those keys for that
	 * archive, and answers native through callbackCPPFunction(funcId, ...). archive_id must be a
	 * numeric string, because Integer.parseInt throws NumberFormatException before any query
	 * starts.
	 */
	public static void GetArchive(String json) {
		final JsonBundle param = JSONUtils.toObject(json);
		final String archiveId = JSONUtils.getString(param, "archive_id");
		final String userId = JSONUtils.getString(param, "user_id");
		final int funcId = JSONUtils.getInt(param, "funcId");
		final JsonArray keys = param.getArray("keys");
		final List<Object> list = JSONUtils.toList(keys);
		// Each element of keys is cast to String, so a non-string element throws
		// ClassCastException here.
		final String[] keysTmp = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			String key = (String) list.get(i);
			keysTmp[i] = key;
		}
		CTLogger.devWithTag(TAG, "GetArchive archive_id = " + archiveId + ", user_id = " + userId);
		final int archiveIdInt = Integer.parseInt(archiveId);
		TargetRules queryCallback = new TargetRules() {
			// A success reply holds is_success true, the storage timestamp, and a vm object with
			// the requested keys that were found. A null gameStorage produces no reply at all.
			@Override
			public void onQueryFinished(SessionStorage gameStorage) {
				CTLogger.devWithTag(TAG, "GetArchive onQueryFinished");
				if (gameStorage != null) {
					CTLogger.devWithTag(TAG, "GetArchive success case 1 gameStorage.timestamp = " + gameStorage.getTime());
					JsonBundle result = new JsonBundle();
					result.put("is_success", true);
					result.put("timestamp", gameStorage.getTime());
					JsonBundle vmBundle = new JsonBundle();
					for (String key : keysTmp) {
						HashMap values = gameStorage.values;
						if (values != null && values.containsKey(SessionStorage.prefixKey(key))) {
							vmBundle.put(key, gameStorage.values.get(key));
						}
					}
					result.put("vm", vmBundle);
					String jsonString = JSONUtils.toObjectJSONString(result);
					AndroidCommon.callbackCPPFunction(funcId, jsonString);
				}
			}

			// Failure replies carry timestamp 0 and put error_code and error_msg inside vm, not at
			// the top level.
			@Override
			public void onQueryFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "GetArchive onQueryFailed, error_code = " + error_code + ", error_msg = " + error_msg);
				JsonBundle result = new JsonBundle();
				result.put("is_success", false);
				result.put("timestamp", 0);
				JsonBundle vmBundle = new JsonBundle();
				vmBundle.put("error_code", error_code);
				vmBundle.put("error_msg", error_msg);
				result.put("vm", vmBundle);
				String jsonString = JSONUtils.toObjectJSONString(result);
				AndroidCommon.callbackCPPFunction(funcId, jsonString);
			}
		};

		ArchiveStorage archiveStorage = GlobalState.sessionState;
		// 把查询指定字段加进去
		ArchiveStorage.sendArchiveQuery(userId, archiveIdInt, keysTmp, queryCallback);
	}

	/**
	 * Asks only for the archive's version timestamp. It replies is_success true with the
	 * timestamp, or is_success false with timestamp 0 and no error details.
	 */
	public static void GetArchiveVersion(String json) {
		final JsonBundle param = JSONUtils.toObject(json);
		final String archiveId = JSONUtils.getString(param, "archive_id");
		final String userId = JSONUtils.getString(param, "user_id");
		final int funcId = JSONUtils.getInt(param, "funcId");
		CTLogger.devWithTag(TAG, "GetArchiveVersion archive_id = " + archiveId + ", user_id = " + userId);
		int archiveIdInt = Integer.parseInt(archiveId);
		ArchiveVersionCallback archiveVersionCallback = new ArchiveVersionCallback() {

			@Override
			public void onQueryVerFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "GetArchiveVersion onQueryVerFailed, error_code = " + error_code + ", error_msg = " + error_msg);
				JsonBundle result = new JsonBundle();
				result.put("is_success", false);
				result.put("timestamp", 0);
				String jsonString = JSONUtils.toObjectJSONString(result);
				AndroidCommon.callbackCPPFunction(funcId, jsonString);
			}

			@Override
			public void onQueryVerFinished(long timestamp) {
				CTLogger.devWithTag(TAG, "GetArchiveVersion onQueryVerFinished, timestamp = " + timestamp);
				JsonBundle result = new JsonBundle();
				result.put("is_success", true);
				result.put("timestamp", timestamp);
				String jsonString = JSONUtils.toObjectJSONString(result);
				AndroidCommon.callbackCPPFunction(funcId, jsonString);
			}
		};

		ArchiveStorage archiveStorage = GlobalState.sessionState;
		AbstractBarcodeWriter.queryArchiveVersion(userId, archiveIdInt, archiveVersionCallback);
	}

	/**
	 * Deletes an archive on the server with a signed ArchiveRecord request; unlike the label path,
	 * it does not check IsYiFanCloudEnabled. It fails with 4000 when offline and with 8820 when
	 * user_id is empty. On failure it replies to funcId with is_success false plus error_code and
	 * error_msg.
	 */
	public static void DeleteArchiveWithArchiveId(String json) {
		JsonBundle param = JSONUtils.toObject(json);
		final String archiveId = JSONUtils.getString(param, "archive_id");
		final String userId = JSONUtils.getString(param, "user_id");
		final int funcId = JSONUtils.getInt(param, "funcId");

		CTLogger.devWithTag(TAG, "DeleteArchiveWithArchiveId archive_id = " + archiveId + ", user_id = " + userId);
		final int archiveIdInt = Integer.parseInt(archiveId);

		DestroyCallback destroyCallback = new DestroyCallback() {
			@Override
			public void onDestroyFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "DeleteArchiveWithArchiveId onDestroyFailed, error_code = " + error_code + ", error_msg = " + error_msg);
				JsonBundle result = new JsonBundle();
				result.put("is_success", false);
				result.put("error_code", error_code);
				result.put("error_msg", error_msg);
				String jsonString = JSONUtils.toObjectJSONString(result);
				AndroidCommon.callbackCPPFunction(funcId, jsonString);
			}

			@Override
			public void onDestroySuccess() {
				CTLogger.devWithTag(TAG, "DeleteArchiveWithArchiveId onDestroySuccess");
				JsonBundle result = new JsonBundle();
				result.put("is_success", true);
				String jsonString = JSONUtils.toObjectJSONString(result);
				AndroidCommon.callbackCPPFunction(funcId, jsonString);
			}
		};
		ArchiveStorage sessionState = GlobalState.sessionState;
		// MultiTaskHandler wraps destroyCallback, and every failure in this method goes through
		// the wrapper rather than the raw callback.
		final MultiTaskHandler callbackProxy = new MultiTaskHandler(destroyCallback);
		boolean networkConnected = TargetRules.isNetworkConnected(AbstractBarcodeWriter.context);
		if (!networkConnected) {
			callbackProxy.onDestroyFailed(4000, "Network is unable!");
			return;
		}

		final String bid = ShareEncoder.secret;

		if (TextUtils.isEmpty(userId)) {

			if (SdkUtils.appDebug) {
				SdkUtils.logError("[YiFans_Storage] destory currentUser is null");
			}
			callbackProxy.onDestroyFailed(8820, "Failed, currentUser is null!");
			return;
		}

		// The record names the archive only by user id, archive id and bid; it carries no archive
		// data.
		ArchiveRecordBuilder recordBuilder = ArchiveRecord.newBuilder();
		recordBuilder.setUserId(userId);
		recordBuilder.setArchiveId(archiveIdInt);
		recordBuilder.setBundleId(bid);

		byte[] requestContent = recordBuilder.build().toByteArray();

		if (SdkUtils.appDebug) {
			try {
				SdkUtils.logInfo("[YiFans_Storage] destory requestContet=> " + new String(requestContent, "utf-8"));
			} catch (Exception e) {
			}
		}
		String url = HttpUtils.buildApiUrl(11);

		try {

			// Same pipeline as the label upload: optional GZIP of the whole body, XOR with bid,
			// MD5 sign with a fresh nid, then headers from buildHeaders.
			String nid = SignTools.getUUID();

			// 判断是否需要压缩发送
			boolean hasGzip = GZIP.hasGzip(requestContent);
			if (hasGzip) {
				requestContent = GZIP.compress(requestContent);
				if (SdkUtils.appDebug) {
					SdkUtils.logInfo("[YiFans_Storage] hasGzip ");
				}
			} else {
				if (SdkUtils.appDebug) {
					SdkUtils.logInfo("[YiFans_Storage] not hasGzip ");
				}
			}

			// 用bid对请求内容做异或处理
			SignTools.simple_xor(requestContent, bid);

			// 签名
			String sign = SignTools.getMD5Byte(requestContent, nid);

			HashMap<String, String> headers = AbstractBarcodeWriter.buildHeaders(bid, nid, sign, hasGzip);

			if (SdkUtils.appDebug) {
				SdkUtils.logInfo("bid:" + bid + " nid:" + nid + " xor:" + requestContent + " sign:" + sign + " 是否压缩:" + hasGzip);
			}

			// Exceptions from compression, signing or sending are reported as 8804 with the
			// exception's localized message.
			HttpUtils.sendSignedRequest(url, "2.0", false, headers, requestContent, new CallbackAdapter(callbackProxy, 4));
		} catch (Exception e) {
			SdkUtils.logException(e);
			callbackProxy.onDestroyFailed(8804, e.getLocalizedMessage());
		}
	}

	/**
	 * default_value serves as both the fallback and the result; it is replaced only when the
	 * chosen storage exists. Example: is_force_cloud true before any successful sync leaves
	 * remoteStorage_ null, so the passed default comes back. With is_force_cloud false only
	 * localArchives is read, and there is never a fallback to the other storage. Note that
	 * SessionStorage.getInt takes the default first, unlike getFloat, getBoolean and getString.
	 */
	public static int GetYiFanIntRecord(String key, int default_value, boolean is_force_cloud) {
		ArchiveStorage sessionState = GlobalState.sessionState;
		if (is_force_cloud && remoteStorage_ != null) {
			default_value = remoteStorage_.getInt(default_value, key);
		} else if (!is_force_cloud && sessionState.localArchives != null) {
			default_value = sessionState.localArchives.getInt(default_value, key);
		}
		if (AndroidCommon.isDev) {
			Log.d(TAG, "GetYiFanIntRecord is_force_cloud = " + is_force_cloud + ", key = " + key + ", value = " + default_value);
		}
		return default_value;
	}

	/**
	 * Same selection rule as GetYiFanIntRecord: the remote copy only with is_force_cloud and a
	 * completed sync, otherwise the local copy, otherwise the default.
	 */
	public static float GetYiFanFloatRecord(String key, float default_value, boolean is_force_cloud) {
		ArchiveStorage sessionState = GlobalState.sessionState;
		if (is_force_cloud && remoteStorage_ != null) {
			default_value = remoteStorage_.getFloat(key, default_value);
		} else if (!is_force_cloud && sessionState.localArchives != null) {
			default_value = sessionState.localArchives.getFloat(key, default_value);
		}
		if (AndroidCommon.isDev) {
			Log.d(TAG, "GetYiFanFloatRecord is_force_cloud = " + is_force_cloud + ", key = " + key + ", value = " + default_value);
		}
		return default_value;
	}

	/**
	 * Same selection rule as GetYiFanIntRecord, with getBoolean taking the key first.
	 */
	public static boolean GetYiFanBoolRecord(String key, boolean default_value, boolean is_force_cloud) {
		ArchiveStorage sessionState = GlobalState.sessionState;
		if (is_force_cloud && remoteStorage_ != null) {
			default_value = remoteStorage_.getBoolean(key, default_value);
		} else if (!is_force_cloud && sessionState.localArchives != null) {
			default_value = sessionState.localArchives.getBoolean(key, default_value);
		}
		if (AndroidCommon.isDev) {
			Log.d(TAG, "GetYiFanBoolRecord is_force_cloud = " + is_force_cloud + ", key = " + key + ", value = " + default_value);
		}
		return default_value;
	}

	/**
	 * Logs when no sync has stored a remote copy yet, even for local reads; the selection then
	 * follows GetYiFanIntRecord.
	 */
	public static String GetYiFanStringRecord(String key, String default_value, boolean is_force_cloud) {
		if (remoteStorage_ == null) {
			CTLogger.devWithTag(TAG, "GetYiFanStringRecord remoteStorage_ is null");
		}
		ArchiveStorage sessionState = GlobalState.sessionState;
		if (is_force_cloud && remoteStorage_ != null) {
			default_value = remoteStorage_.getString(key, default_value);
		} else if (!is_force_cloud && sessionState.localArchives != null) {
			default_value = sessionState.localArchives.getString(key, default_value);
		}
		if (AndroidCommon.isDev) {
			Log.d(TAG, "GetYiFanStringRecord is_force_cloud = " + is_force_cloud + ", key = " + key + ", value = " + default_value);
		}
		return default_value;
	}

	/**
	 * Writes go through ImageTypeChecks.putValue with the value first and the key second. Nothing
	 * is written while cloud storage is disabled, and no result is reported to native.
	 */
	public static void SetYiFanIntRecord(String key, int value) {
		if (!IsYiFanCloudEnabled()) {
			return;
		}
		if (AndroidCommon.isDev) {
			CTLogger.devWithTag(TAG, "SetYiFanIntRecord key = " + key + ", value = " + value);
		}
		ImageTypeChecks.putValue(value, key);
	}

	/**
	 * Same write path and early return as SetYiFanIntRecord, using the float overload of putValue.
	 */
	public static void SetYiFanFloatRecord(String key, float value) {
		if (!IsYiFanCloudEnabled()) {
			return;
		}
		if (AndroidCommon.isDev) {
			CTLogger.devWithTag(TAG, "SetYiFanFloatRecord key = " + key + ", value = " + value);
		}
		ImageTypeChecks.putValue(value, key);
	}

	/**
	 * Same write path and early return as SetYiFanIntRecord, using the boolean overload of
	 * putValue.
	 */
	public static void SetYiFanBoolRecord(String key, boolean value) {
		if (!IsYiFanCloudEnabled()) {
			return;
		}
		if (AndroidCommon.isDev) {
			CTLogger.devWithTag(TAG, "SetYiFanBoolRecord key = " + key + " value = " + value);
		}
		ImageTypeChecks.putValue(value, key);
	}

	/**
	 * Same write path and early return as SetYiFanIntRecord, using the String overload of
	 * putValue.
	 */
	public static void SetYiFanStringRecord(String key, String value) {
		if (!IsYiFanCloudEnabled()) {
			return;
		}
		if (AndroidCommon.isDev) {
			CTLogger.devWithTag(TAG, "SetYiFanStringRecord key = " + key + ", value = " + value);
		}
		ImageTypeChecks.putValue(value, key);
	}

	public static void RegistYiFanAllKeys(String jsonKeyValues) {

	}

	/**
	 * Starts the version query; its outcome reaches native through the syncCallBack_ built by
	 * init, which SyncCompareCallback receives along with the user and archive ids. When cloud
	 * storage is disabled, it reports result type Error with ECheckRecordResultType_Not (0) as the
	 * error code.
	 */
	public static void CheckYiFanRecord(String json) {
		CTLogger.devWithTag(TAG, "CheckYiFanRecord");
		if (IsYiFanCloudEnabled() == false) {
			CTLogger.devWithTag(TAG, "CheckYiFanRecord failed case 1");
			CheckYiFanRecordCallbackNative(ECheckRecordResultType_Error, ECheckRecordResultType_Not, "IsYiFanCloudEnabled False");
			return;
		}
		JsonBundle param = JSONUtils.toObject(json);
		final String archiveId = JSONUtils.getString(param, "archive_id");
		final String userId = JSONUtils.getString(param, "user_id");
		CTLogger.devWithTag(TAG, "CheckYiFanRecord archive_id = " + archiveId + ", user_id = " + userId);
		final int archiveIdInt = Integer.parseInt(archiveId);

		ArchiveStorage archiveStorage = GlobalState.sessionState;
		AbstractBarcodeWriter.queryArchiveVersion(userId, archiveIdInt, new SyncCompareCallback(userId, archiveIdInt, syncCallBack_));
	}

	/**
	 * Saves the copy picked from the last sync through ImageTypeChecks.saveSessionStorage: the
	 * remote copy when is_new_record_cloud is true, otherwise the cached local one. If the picked
	 * copy is null, nothing is saved and native gets no callback; the null checks above only log.
	 */
	public static void UpdateYiFanRecord(boolean is_new_record_cloud) {
		CTLogger.devWithTag(TAG, "UpdateYiFanRecord online = " + is_new_record_cloud);
		if (remoteStorage_ == null) {
			CTLogger.devWithTag(TAG, "UpdateYiFanRecord remoteStorage_ is null");
		}
		if (cachedStorage_ == null) {
			CTLogger.devWithTag(TAG, "UpdateYiFanRecord cachedStorage_ is null");
		}
		
		if (is_new_record_cloud && remoteStorage_ != null) {
			CTLogger.devWithTag(TAG, "UpdateYiFanRecord online data");
			SaveCallback saveCallback = new SaveCallback() {

				@Override
				public void onSavedFailed(int error_code, String error_msg) {
					CTLogger.devWithTag(TAG, "UpdateYiFanRecord onSavedFailed, error_code = " + error_code + ", error_msg = " + error_msg);
					JsonBundle result = new JsonBundle();
					result.put("error_code", error_code);
					result.put("error_msg", error_msg);
					String jsonString = JSONUtils.toObjectJSONString(result);
					UpdateYiFanRecordFailedCallBackNative(jsonString);
				}

				@Override
				public void onSavedSuccess() {
					CTLogger.devWithTag(TAG, "UpdateYiFanRecord onSavedSuccess");
					UpdateYiFanRecordSuccessCallBackNative();
				}
			};
			ImageTypeChecks.saveSessionStorage(remoteStorage_, saveCallback);
		} else if (!is_new_record_cloud && cachedStorage_ != null) {
			CTLogger.devWithTag(TAG, "UpdateYiFanRecord local data");
			SaveCallback saveCallback = new SaveCallback() {

				@Override
				public void onSavedFailed(int error_code, String error_msg) {
					CTLogger.devWithTag(TAG, "UpdateYiFanRecord onSavedFailed, error_code = " + error_code + ", error_msg = " + error_msg);
					JsonBundle result = new JsonBundle();
					result.put("error_code", error_code);
					result.put("error_msg", error_msg);
					String jsonString = JSONUtils.toObjectJSONString(result);
					UpdateYiFanRecordFailedCallBackNative(jsonString);
				}

				@Override
				public void onSavedSuccess() {
					CTLogger.devWithTag(TAG, "UpdateYiFanRecord onSavedSuccess");
					UpdateYiFanRecordSuccessCallBackNative();
				}
			};
			ImageTypeChecks.saveSessionStorage(cachedStorage_, saveCallback);
		}

	}

	/**
	 * Returns a JSON object with parallel keys and values arrays taken from the local archive. A
	 * key counts when the archive has an entry named key_state whose value is the string 1 or 2.
	 * Requested keys that are counted and have a non-empty value are returned. If none qualify, up
	 * to the first seven counted keys are used instead.
	 */
	public static String GetRequiredSignKeyValues(String json) {

		JsonBundle param = JSONUtils.toObject(json);
		JsonArray requiredSignKeysJsonArray = param.getArray("requiredSignKeys");

		SessionStorage archive = GlobalState.sessionState.localArchives;
		List<String> hasShareCountedKeys = new ArrayList<>();
		HashMap archiveValues = archive == null ? null : archive.values;
		if (archiveValues != null && archiveValues.size() != 0) {
			try {
				// Iterates over a HashMap copy of the values, so the order of counted keys follows
				// HashMap iteration, and the seven-key fallback below takes keys in that order.
				// Example: lvl_state with value 1 adds lvl.
				for (Iterator iterator = new HashMap<>(archiveValues).entrySet().iterator(); iterator.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					String entryKey = (String) entry.getKey();
					// "xxx_state" 为 "1" 或 "2" 的key视为已计数的key
					if (entryKey.endsWith("_state") && ("1".equals(entry.getValue()) || "2".equals(entry.getValue()))) {
						hasShareCountedKeys.add(entryKey.replace("_state", ""));
					}
				}
			} catch (Exception e) {
				SdkUtils.logException(e);
			}
		}

		JsonArray result_keys = new JsonArray();
		JsonArray result_values = new JsonArray();

		// Example: requiredSignKeys [lvl, gem], with lvl_state 1 and a non-empty lvl stored but no
		// gem_state, returns only lvl and its value.
		for (String key : (String[]) requiredSignKeysJsonArray.items.toArray(new String[0])) {
			if (hasShareCountedKeys.contains(key)) {
				SessionStorage storage = GlobalState.sessionState.localArchives;
				String key_value = storage == null ? "" : storage.getString(key, "");
				if (key_value != null && !key_value.isEmpty()) {
					result_keys.add(key);
					result_values.add(key_value);
				}
			}
		}

		JsonBundle result = new JsonBundle();

		if (result_keys.items.isEmpty()) {
			// 参数里的key都没有取到值时，最多取前7个已计数的key
			int totalKeys = 7 >= hasShareCountedKeys.size() ? hasShareCountedKeys.size() : 7;

			// Example: ten counted keys give a limit of 7 and three give 3. Keys with empty values
			// are skipped, so fewer than that many may be returned.
			for (int i = 0; i < totalKeys; i++) {
				String needSignKey = hasShareCountedKeys.get(i);
				SessionStorage storage = GlobalState.sessionState.localArchives;
				String key_value = storage == null ? "" : storage.getString(needSignKey, "");
				if (key_value != null && !key_value.isEmpty()) {
					result_keys.add(needSignKey);
					result_values.add(key_value);
				}
			}

		}

		result.put("keys", result_keys);
		result.put("values", result_values);
		
		return JSONUtils.toObjectJSONString(result);
	}

	/**
	 * Updates the in-memory flag first, so it takes effect even if persisting it under
	 * OpenCloudArchive throws; that exception is only logged.
	 */
	public static void SetYiFanCloudEnabled(boolean is_enabled) {
		CTLogger.devWithTag(TAG, "SetYiFanCloudEnabled is_enabled = " + is_enabled);
		ArchiveStorage sessionState = GlobalState.sessionState;
		AbstractBarcodeWriter.openCloudArchive = is_enabled;

		try {
			AppSettings.putBoolean("OpenCloudArchive", is_enabled);
		} catch (Exception e) {
			SdkUtils.logException(e);
		}
	}

	/**
	 * Reads only the in-memory flag; the value persisted by SetYiFanCloudEnabled is not read here.
	 */
	public static boolean IsYiFanCloudEnabled() {
		ArchiveStorage sessionState = GlobalState.sessionState;
		return AbstractBarcodeWriter.openCloudArchive;
	}

	/**
	 * Asks the session state to save its archive if changed; no result is reported to native.
	 */
	public static void Exit() {
		ArchiveStorage archiveStorage = GlobalState.sessionState;

		if (SdkUtils.appDebug) {
			SdkUtils.logInfo("YiFans_Storage_[exitApp]");
		}
		archiveStorage.saveArchiveIfChanged();
	}

	public static void SetYiFanCloudUpdateInterval(int cloud_interval_ms) {

	}

	/**
	 * Saves a freshly constructed SessionStorage through the same saveSessionStorage call that
	 * UpdateYiFanRecord uses. It ignores the cloud flag, and both outcomes are only logged.
	 */
	public static void CleanYiFanLocalStorage() {
		CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage");
		ImageTypeChecks.saveSessionStorage(new SessionStorage(), new SaveCallback() {
			@Override
			public void onSavedFailed(int error_code, String error_msg) {
				CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage onSavedFailed, error_code = " + error_code + ", error_msg = " + error_msg);
			}

			@Override
			public void onSavedSuccess() {
				CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage onSavedSuccess");
			}
		});
	}

	// 设置LabelToCloud失败的Callback
	private static void SetYiFanLabelToCloudFailedCallBackNative(final int error_code, final String error_msg) {
		// Each *Native helper posts its native call to the GL thread, so native code is entered on
		// that thread whichever thread delivered the SDK result.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				SetYiFanLabelToCloudFailedCallBack(error_code, error_msg);
			}
		});
	}

	/**
	 * Private native methods are reached only through their GL-thread wrappers in this class.
	 */
	private static native void SetYiFanLabelToCloudFailedCallBack(int error_code, String error_msg);

	// 设置LabelToCloud成功的Callback
	private static void SetYiFanLabelToCloudSuccessCallBackNative() {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				SetYiFanLabelToCloudSuccessCallBack();
			}
		});
	}

	private static native void SetYiFanLabelToCloudSuccessCallBack();

	// 检查云端数据的callback
	private static void CheckYiFanRecordCallbackNative(final int result_type, final int error_code, final String error_msg) {
		// The parameters are final so the Runnable can capture them for the later call on the GL
		// thread.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				CheckYiFanRecordCallback(result_type, error_code, error_msg);
			}
		});
	}

	private static native void CheckYiFanRecordCallback(int result_type, int error_code, String error_msg);

	// 保存档案到云端的callback
	private static void SaveYiFansStorageFailedCallBackNative(final String jsonString) {
		// Carries the JSON error object built by the SaveYiFansStorage failure paths.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				SaveYiFansStorageFailedCallBack(jsonString);
			}
		});
	}

	private static native void SaveYiFansStorageFailedCallBack(String jsonString);

	private static void SaveYiFansStorageSuccessCallBackNative() {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				SaveYiFansStorageSuccessCallBack();
			}
		});
	}

	private static native void SaveYiFansStorageSuccessCallBack();

	// 更新档案结果的callback
	private static void UpdateYiFanRecordFailedCallBackNative(final String jsonString) {
		// Carries the JSON error object built by either UpdateYiFanRecord save callback.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				UpdateYiFanRecordFailedCallBack(jsonString);
			}
		});
	}

	private static native void UpdateYiFanRecordFailedCallBack(String jsonString);

	private static void UpdateYiFanRecordSuccessCallBackNative() {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				UpdateYiFanRecordSuccessCallBack();
			}
		});
	}

	private static native void UpdateYiFanRecordSuccessCallBack();

}
