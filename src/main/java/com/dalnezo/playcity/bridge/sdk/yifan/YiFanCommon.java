/*
 * Starts the account, cloud-archive and consent layers of the game bridge and forwards Activity
 * lifecycle and consent queries to them. init must run first, with the Application and the
 * launching Activity: it sets the region flags, fills the shared identifiers, restores the saved
 * user, sends at most one version report per day for each of two modules, hooks the archive and
 * auth listeners, and starts the consent flow. The consent methods (onResume, onDestroy,
 * showUmpFrom, getConsentStatus, isEu) read the static state in ConsentState that init populated.
 * is_pop_ump is written by the consent form listener and read back through isPopUMP.
 */
package com.dalnezo.playcity.bridge.sdk.yifan;

import app.core.ResponseHandler;
import app.core.ShareEncoder;

import app.archive.ArchiveCodec;
import archive.ArchiveListener;
import archive.ArchiveModule;
import app.archive.ArchiveStorage;
import app.archive.AuthStateListener;
import app.archive.GlobalState;
import app.archive.StorageHelper;

import app.utils.SdkHelper;

import com.zenratra.t.ForeBackManager;

import task.TaskRunner;

import account.LoginType;
import account.UserInfo;

import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;

import app.support.AppHelpers;

import consent.ump.ConsentCallback;
import consent.ump.ConsentConfig;
import consent.ump.ConsentFormListener;
import consent.ump.ConsentListenerDispatcher;
import consent.ump.ConsentState;
import consent.ump.ConsentTask;
import com.zenratra.core.plugin.UmpSdkAgent;

import app.util.HttpUtils;

import app.store.AppSettings;

import app.log.SdkUtils;

import app.auth.ApiSupport;

import report.AuthModule;

import outline.StringOutlines;


import app.debug.Logger2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.sdk.applovin.AppLovinPolicyHelper;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.cocos2dx.cpp.AdsManager;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.Common;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class YiFanCommon {
    
    private static final String TAG = "YiFanCommon";

    /**
     * Set to true by the consent form listener once a form has loaded. Nothing shown here resets
     * it, so after one load isPopUMP stays true for the rest of the process.
     */
    private static boolean is_pop_ump = false;

    /** Setting: base URL (ending in "/") of the SDK version report server; null keeps the given hosts. */
    public static String gameopsBase;

    /**
     * Runs the steps in a fixed order. Region flags come first because both report URLs read them.
     * Identifiers and the user come next, then the two daily reports, then the listeners and local
     * archive loading. Consent setup comes last because it needs the Activity. The app argument
     * must be non-null, or a RuntimeException is thrown after the region flags are already set.
     */
    public static void init(Application app, Activity activity) {
        SdkUtils.setAppDebug(AndroidCommon.isDev);

        boolean isInLand = Common.CheckIsChinaChannel();
        CTLogger.devWithTag(TAG,"init inLand = " + isInLand);
        // setInLand writes the flags into both ShareEncoder and GlobalState. The auth report later
        // reads the ShareEncoder copy and the storage report reads the GlobalState copy, so both
        // reports pick the same host.
        setInLand(isInLand);
        
        // 初始化SDK
        ArchiveStorage state = GlobalState.sessionState;
        SdkUtils.logInfo("[YiFans_YFAuth] onApploctionCreated20231116");
        if (app == null) {
            throw new RuntimeException("Application is null!");
        }
        // Copies back the flags that setInLand just stored, so ShareEncoder and the session state
        // keep identical values.
        ShareEncoder.isDomestic = state.archivesLoaded;
        ShareEncoder.isRussia = ArchiveStorage.initialized;
        SdkUtils.logInfo("[YiFans_YFAuth] onApploctionCreated20251014");
        ShareEncoder.appContext = app;
        ForeBackManager tracker = ForeBackManager.getInstance();
        tracker.createInAppliction(app);
        ShareEncoder.sdkInstance = AppSettings.getInstance(app);
        // Each identifier takes a value already set first, then the manifest metadata entry, then
        // the package name. The two empty-checks per field let a missing metadata entry fall
        // through to the package name instead of leaving the field empty.
        if (TextUtils.isEmpty(ShareEncoder.secret)) {
            ShareEncoder.secret = AppHelpers.getMetaDataString(app, "ZENRATRA_STORNG_BID");
        }
        if (TextUtils.isEmpty(ShareEncoder.token)) {
            ShareEncoder.token = AppHelpers.getMetaDataString(app, "ZENRATRA_BUNDLEID");
        }
        if (TextUtils.isEmpty(ShareEncoder.token)) {
            ShareEncoder.token = app.getPackageName();
        }
        if (TextUtils.isEmpty(ShareEncoder.secret)) {
            ShareEncoder.secret = app.getPackageName();
        }
        SdkUtils.logInfo("[YiFans_YFAuth] 1.x\u4e1a\u52a1\u6807\u8bc6 bundleid\uff1a" + ShareEncoder.token
                + " 2.x \u4e1a\u52a1\u6807\u8bc6 bid:" + ShareEncoder.secret);
        ApiSupport.sContext = app.getApplicationContext();
        // A record under the old key is never loaded. When one is present, the thrown
        // ClassCastException is caught at once and only logged, so init continues with the new key
        // below.
        try {
            // 旧版用户记录不再被接受
            if (AppSettings.getObject("YiFans_Current_User") != null) {
                throw new ClassCastException();
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
        // A missing or incompatible stored object leaves the current user null rather than
        // stopping init.
        UserInfo currentUser;
        try {
            currentUser = (UserInfo) AppSettings.getObject("YiFans_Current_User_NEW");
        } catch (Exception e) {
            SdkUtils.logException(e);
            currentUser = null;
        }
        ApiSupport.sCurrentUser = currentUser;
        SdkUtils.logInfo("RequestHelper--\u5f53\u524d\u8001\u7528\u6237\u4e0d\u5b58\u5728");
        try {
            // Assigns and tests in one step: the APP_KEY metadata value is used, or the package
            // name when it is empty. Any exception leaves whatever value sBid held.
            if (TextUtils.isEmpty(ApiSupport.sBid = AppHelpers.getMetaDataString(ApiSupport.sContext, "APP_KEY"))) {
                ApiSupport.sBid = ApiSupport.sContext.getPackageName();
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
        }

        // 每天上报一次 auth 模块版本
        AuthModule authModule = new AuthModule();
        ArrayList<AuthModule> authModules = new ArrayList<>();
        authModules.add(authModule);
        // The auth report signs with appKey, while the storage report uses ShareEncoder.secret, so
        // the two reports can carry different bids.
        String authBid = ApiSupport.sBid;
        SimpleDateFormat authDateFormat = ArchiveCodec.dateFormat;
        String authSign = "";
        Context appContext = app.getApplicationContext();
        int index = 0;
        SharedPreferences authPrefs;
        if (appContext != null) {
            try {
                authPrefs = appContext.getSharedPreferences("yf_upload_sharedpreference", 0);
            } catch (Exception e) {
                authPrefs = null;
            }
        } else {
            authPrefs = null;
        }
        // The stored value is the last day a report was sent, formatted with
        // ArchiveCodec.dateFormat. A report goes out only when today's formatted date differs, so
        // at most one request per calendar day as that format defines it.
        String lastAuthDay = authPrefs.getString("last_game_auth", null);
        String authToday = ArchiveCodec.dateFormat.format(new Date());
        if (!authToday.equals(lastAuthDay)) {
            // The day is recorded before the request is built and sent. A request that fails is
            // therefore not repeated until the formatted date changes.
            SharedPreferences.Editor editor = authPrefs.edit();
            editor.putString("last_game_auth", authToday);
            editor.commit();
            PackageManager packageManager = app.getPackageManager();
            String versionName = "";
            try {
                // If the package lookup fails, the report carries an empty app_version instead of
                // aborting.
                versionName = packageManager.getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (Exception e) {}
            JSONObject request = new JSONObject();
            try {
                request.put("platform", 1);
                request.put("app_version", versionName);
                request.put("bid", authBid);
                JSONArray moduleArray = new JSONArray();
                // Each module in the list becomes one entry with a fixed module code and SDK
                // version string. The list here holds exactly one module.
                for (AuthModule module : authModules) {
                    JSONObject moduleJson = new JSONObject();
                    moduleJson.put("module", 10);
                    moduleJson.put("sdk_version", "2.1.7");
                    moduleArray.put(moduleJson);
                }
                request.put("list", moduleArray);
            } catch (JSONException e) {
                SdkUtils.logException(e);
            }
            byte[] bytes = request.toString().getBytes();
            try {
                SdkUtils.logInfo("[auth \u7248\u672c\u4e0a\u62a5] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {}
            int length;
            boolean compressed;
            // Gzip applies only above 1024 bytes. A 1025-byte JSON body is compressed; a typical
            // single-module report of about 100 bytes is sent as plain bytes.
            if (bytes != null && (length = bytes.length) > 1024) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_GZIP] do gzip, length = " + length + "; ");
                }
                compressed = true;
            } else {
                compressed = false;
            }
            byte[] body;
            try {
                body = compressed ? ArchiveCodec.gzipCompress(bytes) : bytes;
            } catch (IOException e) {
                SdkUtils.logException(e);
                body = null;
            }
            String nonce = UUID.randomUUID().toString();
            // The body is XOR-transformed in place with the bid as key. The same bid goes into the
            // x-fb-bid header, and the signature below is computed over these transformed bytes.
            ArchiveCodec.xorWithKey(authBid, body);
            // 签名: MD5(body + nid)
            byte[] nonceBytes = nonce.getBytes();
            // The signature input is the transformed body followed by the nonce's bytes. With a
            // 60-byte body and a 36-character UUID, the MD5 runs over 96 bytes.
            byte[] signInput = new byte[body.length + nonceBytes.length];
            System.arraycopy(body, 0, signInput, 0, body.length);
            System.arraycopy(nonceBytes, 0, signInput, body.length, nonceBytes.length);
            // An empty body gets no digest, and the sign header then carries the empty string it
            // started with.
            if (body.length != 0) {
                try {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(signInput);
                    StringBuilder builder = new StringBuilder();
                    // Turns the 16-byte MD5 into 32 lowercase hex characters. Masking with 0xff
                    // keeps negative bytes positive, and padding fixes single-digit values: byte
                    // 0x0a gives "a", which becomes "0a".
                    for (byte b : digest) {
                        String hex = Integer.toHexString(b & 0xff);
                        if (hex.length() == 1) {
                            hex = "0" + hex;
                        }
                        builder.append(hex);
                    }
                    authSign = builder.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // Builds the debug summary of bid, nonce, transformed body, signature and compression
            // flag only when debug logging is on.
            if (SdkUtils.appDebug) {
                StringBuilder builder = androidx.datastore.preferences.protobuf.a_2.o("[auth \u7248\u672c\u4e0a\u62a5] bid:",
                        authBid, " nid:", nonce, " xor:");
                StringOutlines.appendParts(builder, body, " sign:", authSign, " \u662f\u5426\u538b\u7f29:");
                StringOutlines.appendFlag(builder, compressed);
            }
            // The server receives the bid, the per-request nonce and the signature as x-fb
            // headers, so it can rebuild the MD5 of body plus nonce.
            HashMap headers = androidx.datastore.preferences.protobuf.a_2.p("x-fb-bid", authBid, "x-fb-nid", nonce);
            headers.put("x-fb-sn", authSign);
            headers.put("Content-Type", "application/json");
            // Host choice: the Russia flag beats the domestic flag, and a non-null gameopsBase
            // beats both. A base of "X/" gives "X/utils/sdk/version/upload", so the base must end
            // in a slash.
            String defaultUrl = ShareEncoder.isDomestic ? "https://gameops.zenratra.cn/utils/sdk/version/upload"
                    : "https://gameops.zenratra.com/utils/sdk/version/upload";
            String url = ShareEncoder.isRussia ? "https://gameops.topgoe.com/utils/sdk/version/upload" : defaultUrl;
            if (gameopsBase != null) {
                url = gameopsBase + "utils/sdk/version/upload";
            }
            SdkUtils.logInfo("[auth \u7248\u672c\u4e0a\u62a5] url=> ".concat(url));
            // The ResponseHandler gets the bid and the value 1, which tells this report apart from
            // the storage report sent with 2.
            HttpUtils.sendSignedRequest(url, null, false, headers, body, new ResponseHandler(authBid, 1));
        }

        // 初始化 Storage
        AppSettings previousStore = StorageHelper.storage;
        // Points the shared storage at the settings instance for this Application; previousStore
        // keeps the reference it held before.
        StorageHelper.storage = AppSettings.getInstance(app);
        boolean openCloudArchive;
        // If the setting cannot be read, cloud archives default to open.
        try {
            openCloudArchive = AppSettings.getBoolean("OpenCloudArchive");
        } catch (Exception e) {
            SdkUtils.logException(e);
            openCloudArchive = true;
        }
        AbstractBarcodeWriter.openCloudArchive = openCloudArchive;
        AbstractBarcodeWriter.context = app.getApplicationContext();
        try {
            if (TextUtils.isEmpty(AppHelpers.getMetaDataString(app, "APP_KEY"))) {
                app.getPackageName();
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
        ArchiveStorage storageState = GlobalState.sessionState;

        // 每天上报一次 storage 模块版本
        ArchiveModule archiveModule = new ArchiveModule();
        ArrayList<ArchiveModule> archiveModules = new ArrayList<>();
        archiveModules.add(archiveModule);
        // The storage report is signed with ShareEncoder.secret, not the APP_KEY bid used by the
        // auth report, so the bid header and XOR key can differ between the two.
        String storageBid = ShareEncoder.secret;
        SimpleDateFormat storageDateFormat = ArchiveCodec.dateFormat;
        String storageSign = "";
        Context storageContext = app.getApplicationContext();
        SharedPreferences storagePrefs;
        if (storageContext != null) {
            try {
                storagePrefs = storageContext.getSharedPreferences("yf_upload_sharedpreference", 0);
            } catch (Exception e) {
                storagePrefs = null;
            }
        } else {
            storagePrefs = null;
        }
        // Uses its own preference key in the same file, so the auth and storage reports keep
        // separate daily gates, and one can be sent on a day the other is not.
        String lastStorageDay = storagePrefs.getString("last_game_storage", null);
        String storageToday = ArchiveCodec.dateFormat.format(new Date());
        // Follows the same sequence as the auth report: record the day, build the JSON, gzip above
        // 1024 bytes, XOR with the bid, sign MD5(body+nonce), then send.
        if (!storageToday.equals(lastStorageDay)) {
            SharedPreferences.Editor editor = storagePrefs.edit();
            editor.putString("last_game_storage", storageToday);
            editor.commit();
            PackageManager packageManager = app.getPackageManager();
            String versionName = "";
            try {
                versionName = packageManager.getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (Exception e) {}
            JSONObject request = new JSONObject();
            try {
                request.put("platform", 1);
                request.put("app_version", versionName);
                request.put("bid", storageBid);
                JSONArray moduleArray = new JSONArray();
                for (ArchiveModule module : archiveModules) {
                    JSONObject moduleJson = new JSONObject();
                    moduleJson.put("module", 3);
                    moduleJson.put("sdk_version", "2.1.7");
                    moduleArray.put(moduleJson);
                }
                request.put("list", moduleArray);
            } catch (JSONException e) {
                SdkUtils.logException(e);
            }
            byte[] bytes = request.toString().getBytes();
            try {
                SdkUtils.logInfo("[storage \u7248\u672c\u4e0a\u62a5] requestContet => " + new String(bytes, "utf-8"));
            } catch (Exception e) {}
            int length;
            boolean compressed;
            if (bytes != null && (length = bytes.length) > 1024) {
                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("[YiFans_GZIP] do gzip, length = " + length + "; ");
                }
                compressed = true;
            } else {
                compressed = false;
            }
            byte[] body;
            try {
                body = compressed ? ArchiveCodec.gzipCompress(bytes) : bytes;
            } catch (IOException e) {
                SdkUtils.logException(e);
                body = null;
            }
            String nonce = UUID.randomUUID().toString();
            ArchiveCodec.xorWithKey(storageBid, body);
            // 签名: MD5(body + nid)
            byte[] nonceBytes = nonce.getBytes();
            byte[] signInput = new byte[body.length + nonceBytes.length];
            System.arraycopy(body, 0, signInput, 0, body.length);
            System.arraycopy(nonceBytes, 0, signInput, body.length, nonceBytes.length);
            if (body.length != 0) {
                try {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(signInput);
                    StringBuilder builder = new StringBuilder();
                    int digestLength = digest.length;
                    // Walks the digest with the index counter declared before the auth report
                    // instead of a loop-local variable. The digest bytes become hex exactly as in
                    // the auth report.
                    for (; index < digestLength; index++) {
                        String hex = Integer.toHexString(digest[index] & 0xff);
                        if (hex.length() == 1) {
                            hex = "0" + hex;
                        }
                        builder.append(hex);
                    }
                    storageSign = builder.toString();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            if (SdkUtils.appDebug) {
                StringBuilder builder = androidx.datastore.preferences.protobuf.a_2.o("[storage \u7248\u672c\u4e0a\u62a5] bid:",
                        storageBid, " nid:", nonce, " xor:");
                StringOutlines.appendParts(builder, body, " sign:", storageSign, " \u662f\u5426\u538b\u7f29:");
                StringOutlines.appendFlag(builder, compressed);
            }
            HashMap headers = androidx.datastore.preferences.protobuf.a_2.p("x-fb-bid", storageBid, "x-fb-nid", nonce);
            headers.put("x-fb-sn", storageSign);
            headers.put("Content-Type", "application/json");
            // Reads the region flags from GlobalState rather than ShareEncoder; init stored the
            // same values in both, so the host matches the auth report's.
            String defaultUrl = GlobalState.sessionState.archivesLoaded ? "https://gameops.zenratra.cn/utils/sdk/version/upload"
                    : "https://gameops.zenratra.com/utils/sdk/version/upload";
            String url = ArchiveStorage.initialized ? "https://gameops.topgoe.com/utils/sdk/version/upload" : defaultUrl;
            if (gameopsBase != null) {
                url = gameopsBase + "utils/sdk/version/upload";
            }
            SdkUtils.logInfo("[storage \u7248\u672c\u4e0a\u62a5] url=> ".concat(url));
            // The value 2 identifies the storage report to the ResponseHandler.
            HttpUtils.sendSignedRequest(url, null, false, headers, body, new ResponseHandler(storageBid, 2));
        }

        // Registers an ArchiveListener for background transitions and appends an AuthStateListener
        // to the user-listener list, creating the list on first use. Local archives are loaded
        // only after both are registered.
        ForeBackManager lifecycleTracker = ForeBackManager.getInstance();
        ArchiveStorage currentState = GlobalState.sessionState;
        ArchiveListener archiveListener = new ArchiveListener();
        lifecycleTracker.registerBackgroundObserver(archiveListener);
        SdkUtils.logInfo("TEST--YiFans_Storage_[addAuthStateChangedListener] ");
        AuthStateListener authStateListener = new AuthStateListener();
        if (ApiSupport.sUserListeners == null) {
            ApiSupport.sUserListeners = new ArrayList<>();
        }
        SdkUtils.logInfo("\u5f53\u524d\u524d\u6dfb\u52a0\u4e86\u56de\u8c03" + ApiSupport.sUserListeners.hashCode());
        ApiSupport.sUserListeners.add(authStateListener);
        // Loads through the session state captured at the start of init, which is the same
        // GlobalState.sessionState object used for the flags.
        state.loadLocalArchives();

        // 初始化 UMP SDK
        Handler consentHandler = ConsentState.handler;
        // With gdprEnabled on, a config that is not loaded yet leads to a delayed start of 2500
        // ms instead of no start.
        ConsentConfig.gdprEnabled = true;
        // Auto-show is enabled before any form can load.
        UmpSdkAgent.setIsAutoShow(true);
        // Holds the consent event handlers. onFormCallback and onConsentInfoUpdateFailure decide
        // how third-party data sharing is set, and onConsentFormLoadSuccess sets the flag read by
        // isPopUMP.
        ConsentFormListener formListener = new ConsentFormListener() {
            @Override
            public void onConsentFormDismissed(FormError error) {
                // UMP passes no error when the form closes normally.
                int error_code = error == null ? 0 : error.getErrorCode();
                String error_msg = error == null ? "" : error.getMessage();
                Handler handler = ConsentState.handler;
                CTLogger.devWithTag(TAG,"onConsentFormDismissed, error_code = " + error_code + ", error_msg = " + error_msg + ", status = " + UmpSdkAgent.getConsentStatus());
            }

            @Override
            public void onConsentFormLoadFailure(FormError error) {
                // Logs only. A load failure does not change the sharing settings or is_pop_ump.
                CTLogger.devWithTag(TAG,"onConsentFormLoadFailure, error_code = " + error.getErrorCode() + ", error_msg = " + error.getMessage());
            }

            @Override
            public void onConsentFormLoadSuccess(ConsentForm form) {
                is_pop_ump = true;
                CTLogger.devWithTag(TAG,"onConsentFormLoadSuccess");
            }

            @Override
            public void onConsentInfoUpdateFailure(FormError error) {
                CTLogger.devWithTag(TAG,"onConsentInfoUpdateFailure, error_code = " + error.getErrorCode() + ", error_msg = " + error.getMessage());
                // When consent info cannot be fetched, sharing falls back to the non-EU setting.
                AppLovinPolicyHelper.adjustThirdPartySharingForNormal();
            }

            @Override
            public void onConsentInfoUpdateSuccess() {
                Handler handler = ConsentState.handler;
                // Only statuses 3 and 1 set the ad policy result. Any other status leaves it
                // unchanged; it is never set to false here.
                int ans = UmpSdkAgent.getConsentStatus();
                CTLogger.devWithTag(TAG,"onConsentInfoUpdateSuccess status = " + ans);
                if (ans == 3 || ans == 1) {
                    AdsManager.setPolicyResult(true);
                }
            }

            @Override
            public void onFormCallback(int errorCode, String sendMessage) {
                CTLogger.devWithTag(TAG,"onFormCallback, error_code = " + errorCode + ", error_msg = " + sendMessage);
                // Code 1 picks the sharing setting by region. isEu() of 1 applies the EU setting
                // with "0", while 0 or the error value -1 applies the normal setting. Code 0
                // applies the EU setting with "1", and any other code changes nothing.
                if (errorCode == 1) {
                    if (isEu() == 1) {
                        AppLovinPolicyHelper.adjustThirdPartySharingForEU("0");
                    } else {
                        AppLovinPolicyHelper.adjustThirdPartySharingForNormal();
                    }
                } else if (errorCode == 0) {
                    AppLovinPolicyHelper.adjustThirdPartySharingForEU("1");
                }
            }
        };
        // Appended to a shared list that onDestroy clears, so after a destroy the listener stays
        // gone until init runs again.
        ConsentState.listeners.add(formListener);
        ConsentCallback initCallback = new ConsentCallback() {
            @Override
            public void onCall() {
                CTLogger.devWithTag(TAG,"init onCall");
            }
        };
        // The consent layer shows forms on this Activity. onResume later replaces it with the
        // current AndroidCommon activity.
        ConsentState.activity = activity;
        try {
            // The UMP library is set up once per process. confirmed is set even when the inner
            // block throws, so a later init does not retry the setup but still adds another form
            // listener.
            if (!ConsentState.confirmed) {
                System.currentTimeMillis();
                UmpSdkAgent.setUmpListener(new ConsentListenerDispatcher());
                UmpSdkAgent.init(activity);
                try {
                    ConsentState.callback = initCallback;
                    AppSettings.init();
                    // With confirmGdpr set, callbacks are flushed right away: the pending ones if
                    // the user agreed, the dismiss ones otherwise. Without it, the delayed
                    // ConsentTask starts the flow after 2500 ms.
                    if (ConsentConfig.confirmGdpr) {
                        if (ConsentConfig.agreed) {
                            ConsentState.flushPendingCallbacks();
                        } else {
                            ConsentState.flushDismissCallbacks();
                        }
                    } else if (ConsentConfig.gdprEnabled) {
                        // 配置未就绪时延迟启动
                        ConsentState.handler.postDelayed(new ConsentTask(1), 2500L);
                    }
                } catch (Exception e) {
                    // A failure while handling settings or callbacks is logged. Init carries on to
                    // mark consent as confirmed.
                    SdkHelper.logError(e.getMessage());
                }
                ConsentState.confirmed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            SdkHelper.logError(e.getMessage());
        }
        try {
            TaskRunner.execute(null);
        } catch (Exception e) {
            SdkHelper.logError(e.getMessage());
        }
    }

    /**
     * Maps a login type name to its LoginType with case-insensitive matching; "Google", "google"
     * and "google_service" all give GOOGLE. Some types take two spellings, weixin/wechat and
     * google/google_service. Unknown names fall back to OTHERS. loginType must be non-null, since
     * the first comparison calls a method on it.
     */
    public static LoginType getSocialType(String loginType) {
        
        if(loginType.equalsIgnoreCase("others"))
            return LoginType.OTHERS;

        if(loginType.equalsIgnoreCase("facebook"))
            return LoginType.FACEBOOK;

        if(loginType.equalsIgnoreCase("google_service") || loginType.equalsIgnoreCase("google"))
            return LoginType.GOOGLE;

        // Matches only the spelling "twiter"; "twitter" falls through to OTHERS.
        if(loginType.equalsIgnoreCase("twiter"))
            return LoginType.TWITER;
        
        if(loginType.equalsIgnoreCase("amazon"))
            return LoginType.AMAZON;
        
        if(loginType.equalsIgnoreCase("weixin") || loginType.equalsIgnoreCase("wechat"))
            return LoginType.WECHAT;
        
        if(loginType.equalsIgnoreCase("qq"))
            return LoginType.QQ;

        if(loginType.equalsIgnoreCase("huawei"))
            return LoginType.HUAWEI;

        if(loginType.equalsIgnoreCase("vivo"))
            return LoginType.VIVO;

        if(loginType.equalsIgnoreCase("oppo"))
            return LoginType.OPPO;

        if(loginType.equalsIgnoreCase("mi"))
            return LoginType.MI;
        
        if(loginType.equalsIgnoreCase("email")) {
            return LoginType.EMAIL;
        }
        if (loginType.equalsIgnoreCase("phone")) {
            return LoginType.PHONE;
        }
        if (loginType.equalsIgnoreCase("adjust")) {
            return LoginType.ADJUST;
        }
        if (loginType.equalsIgnoreCase("password")) {
            return LoginType.PASSWORD;
        }
        if (loginType.equalsIgnoreCase("moveuser")) {
            return LoginType.MOVEUSER;
        }
        if (loginType.equalsIgnoreCase("movesid")) {
            return LoginType.MOVESID;
        }
        if (loginType.equalsIgnoreCase("otherdid")) {
            return LoginType.OTHER_DID;
        }
        if (loginType.equalsIgnoreCase("android_id")) {
            return LoginType.ANDROID_DID;
        }
        return LoginType.OTHERS;
    }

    /**
     * Sets the shared debug flag, remote logging and the secondary logger to the same value.
     * SdkHelper logging is turned off and the debug EEA geography is set to 0 whatever the
     * argument is.
     */
    public static void  setDebugEnabled(boolean enabled) {
        SdkUtils.setAppDebug(enabled);
        RemoteLog.debug = enabled;
        Logger2.enabled = enabled;
        Handler handler = ConsentState.handler;
        SdkHelper.isLogEnabled = false;
        UmpSdkAgent.setDebugGeographyEea(0);
    }

    /**
     * Stores the mainland flag in both ShareEncoder and the session state, and the Russia-channel
     * result in both places too. The report hosts chosen in init depend on these four fields.
     */
    public static void setInLand(boolean isInLand) {
        ShareEncoder.isDomestic = isInLand;
        ShareEncoder.isRussia = Common.isRuChannel();
        GlobalState.sessionState.archivesLoaded = isInLand;
        ArchiveStorage.initialized = Common.isRuChannel();
    }

    /**
     * Only with a live AppActivity, the consent layer gets that activity and a settings task is
     * run. A failure there is logged, not thrown.
     */
    public static void onResume() {
        AppActivity appActivity = AndroidCommon.appActivity;
        if (appActivity != null) {
            ConsentState.activity = appActivity;
            try {
                TaskRunner.execute(new AppSettings(24));
            } catch (Exception e) {
                SdkHelper.logError(e.getMessage());
            }
        }
    }

    /**
     * Touches nothing but the consent handler, so pausing changes no state.
     */
    public static void onPause() {
        if (AndroidCommon.appActivity != null) {
            Handler handler = ConsentState.handler;
        }
    }

    /**
     * Drops queued consent callbacks and all registered form listeners, including the one init
     * added. Consent events after this reach no listener until init registers one again.
     */
    public static void onDestroy() {
        if (AndroidCommon.appActivity != null) {
            ArrayList callbacks = ConsentState.pendingCallbacks;
            if (callbacks.size() > 0) {
                callbacks.clear();
            }
            ArrayList formListeners = ConsentState.listeners;
            if (formListeners.size() > 0) {
                formListeners.clear();
            }
        }
    }

    /**
     * Returns the status straight from the UMP agent. onConsentInfoUpdateSuccess treats the values
     * 3 and 1 as enough to set the ad policy result.
     */
    public static int getConsentStatus() {
        Handler handler = ConsentState.handler;
        return UmpSdkAgent.getConsentStatus();
    }

    /**
     * Reads the stored "is_eu" integer and returns -1 when the read throws. Callers compare with
     * 1, so -1 is handled the same as a non-EU region.
     */
    public static int isEu() {
        try {
            Handler handler = ConsentState.handler;
            int eu = AppSettings.getInt("is_eu");
            CTLogger.devWithTag(TAG,"isEu = " + eu);
            return eu;
        } catch (Exception e) {
            CTLogger.devWithTag(TAG,"isEu error = " + e.getLocalizedMessage());
            return -1;
        }
    }

    /**
     * Posts the form display to the UI thread, and only when an AppActivity exists. The form is
     * shown on ConsentState.activity, which init or onResume set, rather than on the activity used
     * to post. An exception thrown while posting is logged.
     */
    public static void showUmpFrom() {
        CTLogger.devWithTag(TAG,"showUmpFrom");
        try {
            if (AndroidCommon.appActivity != null) {
                AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        // A missing form is reported through the listener with code 3 instead of
                        // being shown.
                        UmpSdkAgent.showFormNoStatus(ConsentState.activity);
                    }
                });
            }
        } catch (Exception e) {
            CTLogger.devWithTag(TAG,"showUmpFrom error = " + e.getLocalizedMessage());
        }
    }

    /**
     * Reports whether a consent form has loaded since the process started, not whether it was
     * shown or answered.
     */
    public static boolean isPopUMP() {
        return is_pop_ump;
    }
}
