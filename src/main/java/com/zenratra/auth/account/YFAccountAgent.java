/*
 * Keeps the current user's state in static fields and sends account, device, login, moderation and
 * deletion requests to a server as protobuf messages. init must run first: it stores the
 * application context that the request methods pass to NetworkUtils.isConnected, and it loads both
 * cached users from AuthCache. Most request methods follow the same path. They check connectivity,
 * read the bundle id from YFAuthAgent, build a protobuf request, gzip it when GZIP.hasGzip says so
 * and XOR it with the bundle id. They then sign the XORed bytes with MD5 and a fresh UUID nonce,
 * post through HttpUtils, and hand the XOR-decoded, parsed reply to the caller's callback. logout,
 * saveAutoUser and the update methods change autoUser and persist it through AuthCache, and logout
 * and saveAutoUser also notify the registered listeners with the old and new user.
 */
package com.zenratra.auth.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.zenratra.account.r.Account;
import com.zenratra.auth.AccountQueryCallBack;
import com.zenratra.auth.AccountRegistCallBack;
import com.zenratra.auth.AccountVerifyCallBack;
import com.zenratra.auth.AuthGetUserKeyCallBack;
import com.zenratra.auth.AuthStateListener;
import com.zenratra.auth.UpdateUserInfoCallBack;
import com.zenratra.auth.YFAuthAgent;
import com.zenratra.auth.l.AbnormalUserCallBack;
import com.zenratra.auth.l.CheckVCodeCallBack;
import com.zenratra.auth.l.CommomCallBack;
import com.zenratra.auth.l.DestroyUserCallBack;
import com.zenratra.auth.l.DeviceRegistCallBack;
import com.zenratra.auth.l.GetAuthCodeCallBack;
import com.zenratra.auth.l.LoginCallBack;
import com.zenratra.auth.l.SocialRegCallBack;
import com.zenratra.auth.l.UserMoveCallBack;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.zenratra.auth.marker.AuthMarker;
import com.zenratra.auth.r.Auth;
import com.zenratra.t.GZIP;
import com.zenratra.t.SignTools;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 账号相关请求与当前用户状态管理。
 */
public abstract class YFAccountAgent {

    /**
     * 当前用户
     */
    public static YFUser currentUser; //用户
    /**
     * 当前缓存的用户信息
     */
    public static YFAutoUser autoUser;

    /**
     * Only setLoggedIn writes this flag: logout clears it and a 200 reply in userLogin sets it.
     * Nothing here derives it from currentUser or autoUser, so the flag and the stored users can
     * disagree.
     */
    public static boolean loggedIn = false;
    /**
     * 监听用户消息
     */
    public static List userListeners;            //消息
    /**
     * Both listener lists are created lazily by their add methods and stay null until the first
     * listener is added, which is why every reader checks for null first. They are raw lists;
     * notifyAuthStateListeners casts this one to AuthStateListener when it iterates.
     */
    public static List authStateListeners;            //用户登录状态
    /**
     * 上下文
     */
    public static Context context;

    /**
     * Starts as the empty string and is only replaced in init, by the APP_KEY meta-data value or,
     * when that is empty, by the package name. If reading throws, it keeps its earlier value.
     */
    public static String appKey = "";

    /**
     * 设置是否已经登录
     *
     * @param loggedIn true-已经登录 false-未登录
     */
    public static boolean setLoggedIn(boolean loggedIn) {
        // Returns the value just assigned, so setLoggedIn(true) returns true and the call can be
        // used inside an expression.
        return YFAccountAgent.loggedIn = loggedIn;
    }


    /**
     * 通行证加密
     *
     * @param authodId 通行证
     * @param user_id  真实用户id
     * @return
     */
    public static String encodeAccountId(String authodId, String user_id, String znessBid) {
        //通行证 + $$ + userid
        String str2 = authodId + "$$" + user_id;
        // Builds the plain pair as passport id, then "$$", then user id: "P1" and "u9" give
        // "P1$$u9". decodeAccountId later keeps only the text before the first "$$", so a passport
        // id containing "$$" would come back cut short.
        DLog.e("[YFAccountAgent] str:" + str2);
        // The pair is XORed with the bundle id passed as znessBid and then Base64-encoded with
        // DEFAULT flags. Those flags wrap lines and end with a newline, a form that Base64.decode
        // in decodeAccountId accepts.
        String lisense = Base64.encodeToString(SignTools.simple_xor(str2.getBytes(), znessBid), Base64.DEFAULT);
        DLog.e("[YFAccountAgent] strBase64:" + lisense);
        return lisense;
    }


    /**
     * 获取当前账户信息,
     * 用户完整信息请使用：  YFAccountAgent.getCurrentUser()
     */
    public static YFAutoUser getAutoUser() {

        // Returns the cached object itself, so changes made by updateUserInfo and the update
        // methods show through it. It is null before init finds a cached user and after logout.
        return autoUser;
    }


    /**
     * 判断是否已经登录
     *
     * @return true-已经登录 false-未登录
     */
    public static boolean isLoggedIn() {
        // Reflects only the in-memory flag. init does not restore it, so after a process restart
        // it is false until userLogin gets a 200 reply again.
        return loggedIn;
    }

    /**
     * 登出方法，释放用户与监听数据
     *
     * @return 是否释放成功
     */
    public static boolean logout() {
        // The steps run in a fixed order. The flag is cleared, the old autoUser is kept, the
        // fields and both cache entries are cleared, and then both notifiers get the old user and
        // null. Any exception returns false without undoing earlier steps. For example, a throw in
        // AuthCache.clearAutoUser leaves loggedIn false and both fields null, with no listener
        // told.
        try {
            setLoggedIn(false);
            // Captured before autoUser is nulled. Without it, listeners would receive null as both
            // the old and the new user.
            YFAutoUser oldUser = autoUser;

            //参数数据
            currentUser = null;
            // Memory and the persisted copies are both cleared, so a later init finds no user to
            // restore.
            autoUser = null;

            //FBAuth缓存统一管理
            AuthCache.clearUser();
            AuthCache.clearAutoUser();

            //自动消息注销
            notifyAuthStateListeners(oldUser, autoUser);
            notifyUserChange(oldUser, autoUser);

            return true;
        } catch (Exception e) {
            DLog.e(e);
            return false;
        }

    }

    /**
     * 初始化用户相关数据
     *
     * @param context 上下文
     */
    public static void init(Context context) {


        // Only the application context is kept in the static field, not the one passed in. A null
        // context throws before any state is touched.
        if (context != null) {
            YFAccountAgent.context = context.getApplicationContext();
        } else
            throw new RuntimeException("Context is null!");

        //只需要获取账户信息操作
        currentUser = AuthCache.getUser();
        autoUser = AuthCache.getAutoUser();
        // Whether an earlier user was found only changes the debug log; both branches continue the
        // same way.
        if (currentUser == null) {

            DLog.d("RequestHelper--当前老用户不存在");
        } else {
            DLog.d("RequestHelper--取出上个版本设置的信息:" + currentUser.toString());

        }


        // Reading meta-data can throw. The failure is logged and appKey keeps its previous value,
        // while the context and users loaded above stay set.
        try {
            //初始化账户
            appKey = AppUtils.getMetaDataInApp(YFAccountAgent.context,"APP_KEY");
            // TextUtils.isEmpty treats null and "" alike, so an app with no APP_KEY entry, or an
            // empty one, uses its package name as appKey.
            if(TextUtils.isEmpty(appKey)) {
                appKey = YFAccountAgent.context.getPackageName();
            }
        } catch (Exception e) {
            DLog.e(e);
        }

    }


    /**
     * Builds a new YFUser from autoUser on each call. The local variable shadows the static
     * currentUser, so that field is not changed. User id, bundle id, country code, icon, name and
     * stype are copied and the last-alive time is stamped; the archive id is not copied. With no
     * autoUser, the result carries only what the YFUser constructor sets.
     */
    public static YFUser buildCurrentUser() {

        YFUser currentUser = new YFUser();
        if (autoUser != null) {
            currentUser.setUserid(autoUser.getUserid());
            currentUser.setBundleid(autoUser.getBundleid());
            currentUser.setCountryCode(autoUser.getCountryCode());
            currentUser.setUserIcon(autoUser.getUserIcon());
            currentUser.setUserName(autoUser.getUserName());
            currentUser.setLastAliveTime();
            currentUser.setStype(autoUser.getStype());
        }

        return currentUser;
    }

    /**
     * Converts each non-null YFAutoUser into a YFUser with the same field copy as
     * buildCurrentUser, leaving null as null. A logout therefore arrives as an old user with null,
     * and a first save as null with a new user. The pair is then passed to notifyUserListeners.
     */
    public static void notifyUserChange(YFAutoUser oldUser, YFAutoUser newUser) {

        YFUser oldYFUser = null;
        YFUser newYFUser = null;

        if (oldUser != null) {
            oldYFUser = new YFUser();
            oldYFUser.setUserid(oldUser.getUserid());
            oldYFUser.setBundleid(oldUser.getBundleid());
            oldYFUser.setCountryCode(oldUser.getCountryCode());
            oldYFUser.setUserIcon(oldUser.getUserIcon());
            oldYFUser.setUserName(oldUser.getUserName());
            oldYFUser.setLastAliveTime();
            oldYFUser.setStype(oldUser.getStype());
        }

        if (newUser != null) {
            newYFUser = new YFUser();
            newYFUser.setUserid(newUser.getUserid());
            newYFUser.setBundleid(newUser.getBundleid());
            newYFUser.setCountryCode(newUser.getCountryCode());
            newYFUser.setUserIcon(newUser.getUserIcon());
            newYFUser.setUserName(newUser.getUserName());
            newYFUser.setLastAliveTime();
            newYFUser.setStype(newUser.getStype());
        }

        notifyUserListeners(oldYFUser, newYFUser);

    }

    /**
     * 构建请求头
     *
     * @return
     */
    public static Map buildHeaders(String bid, String nId, String signature, boolean isGzip) {
        // Returns a new HashMap on each call, holding the bundle id, the nonce and the signature.
        // "content-encoding: gzip" is added only when isGzip is true, so the header always matches
        // whether the body was compressed before the XOR.
        Map headerProperties = new HashMap();

        headerProperties.put("x-ass-bid", bid);
        headerProperties.put("x-ass-nid", nId);
        headerProperties.put("x-ass-sn", signature);
        if (isGzip) headerProperties.put("content-encoding", "gzip");

        return headerProperties;
    }


    /**
     * 根据用户信息，获取该用户授权码
     *
     * @param archiveId 档案id
     * @param userId    用户id
     * @param callback  回调
     */
    public static void getUserKey2(final int archiveId, final String userId, final AuthGetUserKeyCallBack callback) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            // No connection ends the call at once with code 404 and no request is sent. The same
            // check and code open most request methods below.
            if (callback != null) {
                callback.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        // The bundle id is both a request field and the XOR key for the body and the reply, so an
        // empty one (null or "") stops the call with code 103.
        final String bid = YFAuthAgent.getBid();
        if (TextUtils.isEmpty(bid)) {

            if (DLog.isDebug())
                DLog.e("[getUserKey]  bid is null");

            if (callback != null) {
                callback.onFailed(103, "Failed, bid is null!");
            }
            return;
        } else {

            if (DLog.isDebug())
                DLog.d("[getUserKey] userid：" + userId + " archive_id:" + archiveId + " bid:" + bid);
        }


        // These serialized protobuf bytes are what gets compressed, XORed and signed below.
        final byte[] requestContet = Auth.GetUserKeyReq.newBuilder()
                .setBundleId(bid)
                .setArchiveId(archiveId)
                .setUserId(userId)
                .build()
                .toByteArray();


        // Debug-only dump of the raw bytes as text. Its exception is swallowed, so logging cannot
        // stop the request.
        if (DLog.isDebug()) {
            try {
                DLog.d("[getUserKey] requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        // Each request method passes its own RequestAction to AuthUrls.buildUrl; here it is
        // GET_USER_KEY.
        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.GET_USER_KEY);
        if (DLog.isDebug())
            DLog.d("[getUserKey] http url=> " + url);


        try {
            // A fresh UUID per request becomes the x-ass-nid header and is also passed with the
            // body to getMD5Byte, so the signature and the nonce header travel together.
            String nid = SignTools.getUUID();
            // One hasGzip decision drives both the body and the header. When it is true, the
            // compressed bytes replace the body and buildHeaders adds the gzip header.
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] not hasGzip ");
            }
            // The order is fixed: compress, then XOR with the bid, then sign the XORed bytes. The
            // signature therefore covers exactly the bytes that are posted.
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[getUserKey] bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[getUserKey] onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        // Transport failures pass the HttpUtils code and message through
                        // unchanged, so callers may see codes other than this class's own 404, 103
                        // and 401.
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        // The reply is XORed with the same bid that encoded the request. The code
                        // treats simple_xor with one key as its own inverse, both here and in
                        // every other reply handler.
                        byte[] xorBinArrayTemp = SignTools.simple_xor(response.responseContent, bid);
                        if (DLog.isDebug()) {
                        	try{
                            DLog.d("[getUserKey] response=> " + new String(xorBinArrayTemp, "utf-8"));
                        	}catch(Exception e) {}
                        }
                        
                        // A parse failure of the decoded bytes, like any other exception in this
                        // block, reaches the catch below and is reported as code 401 with the
                        // exception's message.
                        Auth.GetUserKeyResp resp  = Auth.GetUserKeyResp.parseFrom(xorBinArrayTemp);

                        // The user key is handed to the callback as received; nothing in this
                        // class stores it.
                        String userKey = resp.getUserKey();
                        
                        if (DLog.isDebug())
                            DLog.d("[getUserKey] 后台返回了 userKey");

                        if (callback != null) {
                            callback.onSuccess(userKey);
                        }

                    } catch (Exception e) {
                        DLog.e(e);

                        if (callback != null) {
                            callback.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while compressing, signing or posting are only logged; the
            // callback is not called in that case.
            DLog.e(e);
        }


    }


    /**
     * 移除用户数据监听
     */
    public static void removeUserListener(AuthMarker l) {
        // ArrayList.remove(Object) drops only the first matching entry, so a listener added twice
        // stays registered once. Nothing happens while the list is still null.
        if (userListeners != null) {
            try {
                userListeners.remove(l);
            } catch (Exception e) {
                DLog.e(e);
            }
        }
    }

    /**
     * 移除鉴权状态监听
     */
    public static void removeAuthStateListener(AuthStateListener l) {
        // Same rule as removeUserListener: one call removes one registration of the listener.
        if (authStateListeners != null) {
            try {
                authStateListeners.remove(l);
            } catch (Exception e) {
                DLog.e(e);
            }
        }
    }

    /**
     * 查询通行证帐号id
     *
     * @param archiveId 档案id
     * @param user_id   真实用户id
     * @param callback  回调
     */
    public static void queryAccount(final int archiveId, final String user_id, final AccountQueryCallBack callback) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (callback != null) {
                callback.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();
        if (TextUtils.isEmpty(bid)) {

            if (DLog.isDebug())
                DLog.e("[YFAccountAgent] 通行证查询 bid is null");

            if (callback != null) {
                callback.onFailed(103, "Failed, bid is null!");
            }
            return;
        } else {

            if (DLog.isDebug())
                DLog.d("[YFAccountAgent] 通行证查询 userid：" + user_id + " archive_id:" + archiveId + " bid:" + bid);
        }


        // Unlike the Auth requests, which carry bundle id, archive id and user id directly, the
        // account calls wrap them in an Account.User message.
        Account.User user = Account.User.newBuilder().setArchiveId(archiveId)
                .setUserId(user_id)
                .setBundleId(bid)
                .build();

        final byte[] requestContet = Account.AccountQueryReq.newBuilder().setUser(user)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[YFAccountAgent] 通行证查询 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.ACQUERY);
        if (DLog.isDebug())
            DLog.d("[YFAccountAgent] 通行证查询 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[YFAccountAgent] 通行证查询 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[YFAccountAgent] 通行证查询 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    try {
                        byte[] xorBinArrayTemp = SignTools.simple_xor(response.responseContent, bid);
                        if (DLog.isDebug()){
                        	try {
                            DLog.d("[YFAccountAgent] 通行证查询 response=> " + new String(xorBinArrayTemp, "utf-8"));
                        	}catch(Exception e) {}
                        }

                        Account.AccountQueryResp resp  = Account.AccountQueryResp.parseFrom(xorBinArrayTemp);

                        // The account id arrives in encoded form and is decoded with the bid
                        // below. If the decoded text has no "$$", decodeAccountId throws, and the
                        // catch reports that as 401.
                        String accountId = resp.getAccountId();

                        if (DLog.isDebug())
                            DLog.d("[Acme_YFAuth]通行证查询 解密前accountId:" + accountId);

                        // Only the part before "$$" reaches the callback: a value that decodes to
                        // "P1$$u9" yields "P1". An empty accountId is passed through unchanged.
                        String str2 = decodeAccountId(accountId, user_id, bid);

                        if (DLog.isDebug())
                            DLog.d("[Acme_YFAuth]通行证查询 解密后accountId:" + str2);

                        if (callback != null) {
                            callback.onSuccess(str2);
                        }

                    } catch (Exception e) {
                        DLog.e(e);

                        if (callback != null) {
                            callback.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }


    }


    /**
     * 通行证解密
     *
     * @param authodId 加密后的通行证
     * @param user_id  真实用户id
     * @return
     */
    public static String decodeAccountId(String authodId, String user_id, String znessBid) {
        // Null or empty input comes back unchanged, with no decoding attempted.
        if (TextUtils.isEmpty(authodId)) {
            return authodId;
        }
        // Reverses encodeAccountId: Base64-decode, XOR with the bid again, read the bytes as
        // UTF-8, then keep the text before the first "$$". The user_id argument is not read.
        byte[] str2Byte = SignTools.simple_xor(Base64.decode(authodId.getBytes(), Base64.DEFAULT), znessBid);
        String str2 = null;
        try {
            str2 = new String(str2Byte, "UTF-8");
            // With no "$$" in the text, indexOf returns -1 and substring throws
            // StringIndexOutOfBoundsException. The catch below does not handle that exception, so
            // it reaches the caller.
            str2 = str2.substring(0, str2.indexOf("$$"));

            DLog.e("[YFAccountAgent] str2:" + str2);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must provide, so this catch only satisfies
            // the checked exception. Had it run, str2 would stay null.
            e.printStackTrace();
        }

        return str2;
    }

    /**
     * 通行证注册请求
     *
     * @param archiveId             档案id
     * @param user_id               真实用户id
     * @param authodId              通行证
     * @param language              语言
     * @param oldAccountId          原先的注册请求ID
     * @param accountRegistCallBack callback
     */
    public static void registAccount(final int archiveId, final String user_id, String authodId, String language, String oldAccountId, final AccountRegistCallBack accountRegistCallBack) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (accountRegistCallBack != null) {
                accountRegistCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();
        // The account id is encoded before the bid check, using whatever getBid returned. When the
        // bid is empty, the encoded value is discarded by the return below.
        String accountId = encodeAccountId(authodId, user_id, bid);
        if (TextUtils.isEmpty(bid)) {

            if (DLog.isDebug())
                DLog.e("[YFAccountAgent] 通行证账户注册 bid is null");

            if (accountRegistCallBack != null) {
                accountRegistCallBack.onFailed(103, "Failed, bid is null!");
            }
            return;
        }


        final byte[] requestContet;
        Account.User user = Account.User.newBuilder().setArchiveId(archiveId)
                .setUserId(user_id)
                .setBundleId(bid)
                .build();

        // Both branches send from=1 with the same user, account id and language. A null or empty
        // oldAccountId leaves old_reg_req_id out; any other value is sent in it.
        if (TextUtils.isEmpty(oldAccountId)) {
        	
            requestContet = Account.AccountRegReq.newBuilder().setUser(user)
                    .setAccountId(accountId)
                    .setLanguage(language)
                    .setFrom(1)
                    .build()
                    .toByteArray();

            if (DLog.isDebug()) {
                DLog.d("[YFAccountAgent] 通行证账户注册 form:1 user_id：" + user_id + " account_id:" + accountId + " language:" + language + " bid:" + bid);
            }

        } else {
        	
            requestContet = Account.AccountRegReq.newBuilder().setUser(user)
                    .setAccountId(accountId)
                    .setLanguage(language)
                    .setFrom(1)
                    .setOldRegReqId(oldAccountId)
                    .build()
                    .toByteArray();

            if (DLog.isDebug()) {

                DLog.d("[YFAccountAgent] 通行证账户注册 form:1 user_id：" + user_id + " account_id:" + accountId + " language:" + language + " old_reg_req_id:" + oldAccountId + " bid:" + bid);
            }
        }


        if (DLog.isDebug()) {
            try {

                DLog.d("[YFAccountAgent] 通行证账户注册 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.ACREG);
        if (DLog.isDebug())
            DLog.d("[YFAccountAgent] 通行证账户注册 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[YFAccountAgent] 通行证账户注册 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[YFAccountAgent] 通行证账户注册 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (accountRegistCallBack != null) {
                        accountRegistCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {
                        try {
                            // This debug log prints the reply before XOR decoding, unlike
                            // queryAccount, which logs the decoded bytes.
                            DLog.d("[YFAccountAgent] 通行证账户注册 response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }

                    try {
                        // Decoding and parsing happen in one step. The registration request id
                        // returned here fills the same reg_req_id field that verifyAccountCode
                        // sends.
                        Account.AccountRegResp resp = Account.AccountRegResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        String registrationId = resp.getRegReqId();

                        if (DLog.isDebug())
                            DLog.d("[Acme_YFAuth] 通行证账户注册返回 注册Fineboost ID 请求ID:" + registrationId);

                        if (accountRegistCallBack != null)
                            accountRegistCallBack.onSuccess(registrationId);

                    } catch (Exception e) {
                        DLog.e(e);
                        if (accountRegistCallBack != null) {
                            accountRegistCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }
    }

    /**
     * 验证授权码
     *
     * @param verification_code 验证码
     * @param reg_req_id        请求ID
     * @param accountVerifyCallBack       callback
     */
    public static void verifyAccountCode(String verification_code, String reg_req_id, final AccountVerifyCallBack accountVerifyCallBack) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (accountVerifyCallBack != null) {
                accountVerifyCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        // The bid is required as the XOR key, even though this request has no bundle id field. An
        // empty one fails with 103.
        final String bid = YFAuthAgent.getBid();
        if (TextUtils.isEmpty(bid)) {

            if (DLog.isDebug())
                DLog.e("[YFAccountAgent] 通行证账户注册 bid is null");

            if (accountVerifyCallBack != null) {
                accountVerifyCallBack.onFailed(103, "Failed, bid is null!");
            }
            return;
        } else {

            if (DLog.isDebug())
                DLog.d("[YFAccountAgent] 通行证账户注册验证 reg_req_id:" + reg_req_id + " bid:" + bid);
        }


        // regFrom is fixed to 1, the same value registAccount sends as from.
        final byte[] requestContet = Account.AccountCodeVerifyReq.newBuilder().setRegReqId(reg_req_id)
                .setRegFrom(1)
                .setVerificationCode(verification_code)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[YFAccountAgent] 通行证账户注册验证 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.ACVERIFY);
        if (DLog.isDebug())
            DLog.d("[YFAccountAgent] 通行证账户注册验证 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[YFAccountAgent] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[YFAccountAgent] 通行证账户注册验证 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[YFAccountAgent] 通行证账户注册验证 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (accountVerifyCallBack != null) {
                        accountVerifyCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {

                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[YFAccountAgent] 通行证账户注册验证 response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    try {
                        Account.AccountCodeVerifyResp resp = Account.AccountCodeVerifyResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        // The verification result is passed on as a raw int together with the user
                        // id and archive id from the reply. This method gives the result codes no
                        // meaning.
                        int verification_result = resp.getVerificationResult();
                        int archiveId = resp.getAid();
                        String userId = resp.getUserId();

                        if (DLog.isDebug())
                            DLog.d("[Acme_YFAuth] 通行证账户注册验证返回 verification_result："
                                    + verification_result
                                    + " user_id:"
                                    + userId
                                    + " aid:"
                                    + archiveId);

                        if (accountVerifyCallBack != null)
                            accountVerifyCallBack.onSuccess(verification_result, userId, archiveId);

                    } catch (Exception e) {
                        DLog.e(e);

                        if (accountVerifyCallBack != null) {
                            accountVerifyCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
        }
    }

    /**
     * 验证当前账号 WEB 授权码是否可用
     *
     * @param archiveId     档案id
     * @param user_id       真实用户id
     * @param checkCallBack 验证回调
     */
    public static void checkVerifyCode(final int archiveId, final String user_id, final CheckVCodeCallBack checkCallBack) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (checkCallBack != null) {
                checkCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        // Unlike the account calls, the bid is not checked for emptiness here; only user_id is,
        // and an empty one fails with 102.
        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 user_id：" + user_id + " archive_id:" + archiveId);

        if (TextUtils.isEmpty(user_id)) {

            if (DLog.isDebug())
                DLog.e("[Acme_YFAuth] 检查Web授权码是否使用 userid is null");

            if (checkCallBack != null) {
                checkCallBack.onFailed(102, "Failed, userid is null!");
            }
            return;
        }


        // The request carries bid, archive id and user id as direct fields, with no Account.User
        // wrapper.
        final byte[] requestContet = Auth.CheckVerifyCodeReq.newBuilder().setBundleId(bid)
                .setArchiveId(archiveId)
                .setUserId(user_id)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.CHECK_CODE);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (checkCallBack != null) {
                        checkCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {

                        try {
                            DLog.d("[Acme_YFAuth] 检查Web授权码是否使用 response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    }

                    try {
                        Auth.CheckVerifyCodeResp resp = Auth.CheckVerifyCodeResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        // The status is forwarded to the callback as received, without
                        // interpretation.
                        int status = resp.getStatus();

                        if (DLog.isDebug())
                            DLog.d("[Acme_YFAuth] 检查Web授权码是否使用的状态码:" + status);

                        if (checkCallBack != null)
                            checkCallBack.onSuccess(status);

                    } catch (Exception e) {
                        DLog.e(e);

                        if (checkCallBack != null) {
                            checkCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }

    }


    /**
     * 获取Web删除授权码
     *
     * @param archiveId           档案id
     * @param user_id             真实用户id
     * @param getAuthCodeCallBack 获取授权码回调
     */
    public static void fetchDestroyVerifyCode(final int archiveId, final String user_id, final GetAuthCodeCallBack getAuthCodeCallBack) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (getAuthCodeCallBack != null) {
                getAuthCodeCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        // The guards are the same as in checkVerifyCode: network 404, then empty user_id 102. The
        // bid is used without an emptiness check.
        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 获取Web删除授权码 user_id：" + user_id + " archive_id:" + archiveId);

        if (TextUtils.isEmpty(user_id)) {

            if (DLog.isDebug())
                DLog.e("[Acme_YFAuth] 获取Web删除授权码 userid is null");

            if (getAuthCodeCallBack != null) {
                getAuthCodeCallBack.onFailed(102, "Failed, userid is null!");
            }
            return;
        }


        final byte[] requestContet = Auth.FetchDestroyVerifyCodeReq.newBuilder().setBundleId(bid)
                .setArchiveId(archiveId)
                .setUserId(user_id)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] 获取Web删除授权码 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.CODE);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 获取Web删除授权码 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] 获取Web删除授权码 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] 获取Web删除授权码 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (getAuthCodeCallBack != null) {
                        getAuthCodeCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {

                        try {
                            DLog.d("[Acme_YFAuth] 获取Web删除授权码 response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    }

                    try {
                        Auth.FetchDestroyVerifyCodeResp resp = Auth.FetchDestroyVerifyCodeResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        // The verify code goes only to the callback; the debug log below names the
                        // step without printing the code.
                        String verifyCode = resp.getVerifyCode();

                        if (DLog.isDebug())
                            DLog.d("获取Web删除授权码");

                        if (getAuthCodeCallBack != null)
                            getAuthCodeCallBack.onSuccess(verifyCode);

                    } catch (Exception e) {
                        DLog.e(e);

                        if (getAuthCodeCallBack != null) {
                            getAuthCodeCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }

    }


    /**
     * 设置黑名单接口
     * @param authodId    唯一id
     * @param abnormalCallBack  回调
     */
    public static void setAbnormalUser(final String authodId,final int archiveId,final int action_type,final int abnormal_reason, final AbnormalUserCallBack abnormalCallBack) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (abnormalCallBack != null) {
                abnormalCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 设置黑名单接口 user_id：" + authodId + " archive_id:" + archiveId+ "action_type:"+action_type+" abnormal_reason:"+abnormal_reason);

        // authodId is sent in the user_id field. An empty one fails with 102 before anything is
        // built.
        if (TextUtils.isEmpty(authodId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_YFAuth] 设置黑名单接口 userid is null");

            if (abnormalCallBack != null) {
                abnormalCallBack.onFailed(102, "Failed, userid is null!");
            }
            return;
        }

        // action_type and abnormal_reason are sent as given; this method does not check their
        // range.
        final byte[] requestContet = Auth.AbnormalUserReq.newBuilder().setBundleId(bid)
                .setArchiveId(archiveId)
                .setActionType(action_type)
                .setUserId(authodId)
                .setAbnormalReason(abnormal_reason)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] 设置黑名单接口 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.ABNORMAL);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 设置黑名单接口 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] 设置黑名单接口 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] 设置黑名单接口 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (abnormalCallBack != null) {
                        abnormalCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {

                        try {
                            DLog.d("[Acme_YFAuth] 设置黑名单接口 response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    }

                    try {
                        Auth.AbnormalUserResp resp = Auth.AbnormalUserResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        if (DLog.isDebug())
                            DLog.d("当前获取到的黑名单用户（1表示为黑名单用户,其他为非黑名单用户）:"
                                    +resp.getAbnormalUser()
                                    +" time:"
                                    +resp.getAbnormalTime()
                                    +" 原因:"
                                    +resp.getAbnormalReason()
                                    +" 被动解封:"
                                    +resp.getCancelAbnormal()
                                    +" 距离解封的小时数:"
                                    +resp.getCancelTime());

                        // The five reply fields reach the callback in this order: abnormal flag,
                        // abnormal time, reason, cancel flag and cancel time.
                        if (abnormalCallBack != null)
                            abnormalCallBack.onSuccess(resp.getAbnormalUser(),resp.getAbnormalTime(),resp.getAbnormalReason(),resp.getCancelAbnormal(),resp.getCancelTime());

                    } catch (Exception e) {
                        DLog.e(e);

                        if (abnormalCallBack != null) {
                            abnormalCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }
    }


    /**
     * 黑名单处罚接口
     * @param authodId    唯一id
     * @param archive_key_list  档案key list
     * @param cCallBack      callback
     */
    public static void cancelAction( final String authodId,final int archiveId,ArrayList<String> archive_key_list,final CommomCallBack cCallBack) {

        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (cCallBack != null) {
                cCallBack.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();

        if (TextUtils.isEmpty(authodId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_YFAuth] 黑名单处罚接口 userid is null");

            if (cCallBack != null) {
                cCallBack.onFailed(102, "Failed, userid is null!");
            }
            return;
        }

        // Each key in archive_key_list is added as a repeated archive key, in list order; an empty
        // list sends no keys.
        final byte[] requestContet = Auth.CancelActionReq.newBuilder().setBundleId(bid)
                .setArchiveId(archiveId)
                .setUserId(authodId)
                .addAllArchiveKey(archive_key_list)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] 黑名单处罚接口 requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.CANCELACTION);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] 黑名单处罚接口 http url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] 黑名单处罚接口 bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url,AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] 黑名单处罚接口 onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (cCallBack != null) {
                        cCallBack.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {

                    try {

                        // The reply is decoded only for the debug log and is never parsed, so any
                        // response that reaches onResponse is reported as success.
                        byte[] xorBinArrayTemp = SignTools.simple_xor(response.responseContent, bid);

                        if (DLog.isDebug()){
                        	try {
                            //解密后的content
                             DLog.d("[Acme_YFAuth] 黑名单处罚接口 response=> " + new String(xorBinArrayTemp,"utf-8"));
                             }catch(Exception e) {}
                        }
                        if (cCallBack != null)
                            cCallBack.onSuccess();

                    } catch (Exception e) {
                        DLog.e(e);

                        if (cCallBack != null) {
                            cCallBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }
    }


    /**
     * 用户迁移接口
     * @param deviceId    设备id
     * @param authodId    唯一id
     * @param sAccount    社交账号
     * @param callback    回调方法
     */
    public static void moveUser(final String deviceId, final String authodId, String sAccount, final UserMoveCallBack callback) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (callback != null) {
                callback.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] userMove 用户迁移接口 userid：" + authodId + " sAccount:" + sAccount + "\nbid:" + bid + " device_id:" + deviceId);

        // The device id is checked before the user id, so a call with both empty reports 101, not
        // 102.
        if (TextUtils.isEmpty(deviceId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http userMove device_id is null");

            if (callback != null) {
                callback.onFailed(101, "Failed, device_id is null!");
            }
            return;
        } else if (TextUtils.isEmpty(authodId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http userMove userid is null");

            if (callback != null) {
                callback.onFailed(102, "Failed, userid is null!");
            }
            return;
        }

        final byte[] requestContet;
        // Only null omits the social id. An empty string is still passed to getMD5 and sent, and
        // only the MD5 of the social account goes into the request.
        if (sAccount == null) {
            requestContet = Auth.UserMoveReq.newBuilder().setBundleId(bid)
                    .setDeviceId(deviceId)
                    .setUserId(authodId)
                    .build()
                    .toByteArray();


        } else {
            String nSAccount = SignTools.getMD5(sAccount);
            requestContet = Auth.UserMoveReq.newBuilder().setBundleId(bid)
                    .setDeviceId(deviceId)
                    .setUserId(authodId)
                    .setSocialId(nSAccount)
                    .build()
                    .toByteArray();
        }

        if (DLog.isDebug()) {
            try {
                DLog.d("MOVE_USER_TEST--[Acme_YFAuth] userMove requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.MOVE);
        if (DLog.isDebug())
            DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("MOVE_USER_TEST--[Acme_YFAuth] userMove bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {

                    if (DLog.isDebug()) {

                        try {
                            DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    }

                    try {
                        // The user id and archive id from the reply go to the callback. This
                        // class's own fields and cache are not touched here.
                        Auth.UserMoveResp resp = Auth.UserMoveResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        if (callback != null)
                            callback.onSuccess(resp.getUserId(),resp.getArchiveId());

                    } catch (Exception e) {
                        DLog.e(e);

                        if (callback != null) {
                            callback.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }
    }

    /**
     * 设备注册
     *
     * @param deviceId  唯一id
     * @param callback 设备注册回调
     */

    public static void registDevice(final String deviceId, final DeviceRegistCallBack callback) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (callback != null) {
                callback.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] deviceReg 设备注册接口 bid:" + bid + " device_id:" + deviceId);

        // Only the device id is validated, with code 101; the bid is used without an emptiness
        // check.
        if (TextUtils.isEmpty(deviceId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http deviceReg device_id is null");

            if (callback != null) {
                callback.onFailed(101, "Failed, device_id is null!");
            }
            return;
        }

        final byte[] requestContet = Auth.DeviceRegReq.newBuilder().setBundleId(bid)
                .setDeviceId(deviceId)
                .build()
                .toByteArray();


        if (DLog.isDebug()) {
            try {

                DLog.d("Ddvice_TEST--[Acme_YFAuth] deviceReg requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.REG);
        if (DLog.isDebug())
            DLog.d("Ddvice_TEST--[Acme_YFAuth] http deviceReg url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("Ddvice_TEST-- deviceReg bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] http deviceReg onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {

                    if (DLog.isDebug()) {

                        try {
                            DLog.d("Ddvice_TEST--[Acme_YFAuth] http deviceReg response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    }


                    try {
                        Auth.DeviceRegResp resp = Auth.DeviceRegResp.parseFrom(
                                SignTools.simple_xor(response.responseContent,
                                        bid));

                        // The callback receives user id, archive id and token in that order, which
                        // differs from the order they are read here.
                        String user_id = resp.getUserId();

                        int userToken = resp.getUserToken();

                        int archiveId = resp.getArchiveId();


                        if (callback != null)
                            callback.onSuccess(user_id,archiveId,userToken);

                    } catch (Exception e) {
                        DLog.e(e);

                        if (callback != null) {
                            callback.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }


    }


    /**
     * 用户登录接口
     * @param deviceId  设备id
     * @param authodId  唯一id,本地账号,web账号
     * @param sAccount    社交账号
     * @param callback 回调
     */

    public static void userLogin(final String deviceId, final String authodId, String sAccount, final LoginCallBack callback) {

        // The bid is read and logged before the network check and is never checked for emptiness.
        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] userLogin 登录接口 userid：" + authodId + " sAccount:" + sAccount + "\nbid:" + bid + " device_id:" + deviceId);
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            if (callback != null) {
                callback.onFailed(404,"Network has disconnected!");
            }
            return;
        }

        // Here an empty user id reports 101 and an empty device id 102, the reverse of the codes
        // moveUser uses.
        if (TextUtils.isEmpty(authodId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http userLogin userid is null");

            if (callback != null) {
                callback.onFailed(101, "Failed, userid is null!");
            }
            return;
        } else if (TextUtils.isEmpty(deviceId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http userLogin device_id is null");

            if (callback != null) {
                callback.onFailed(102, "Failed, device_id is null!");
            }
            return;
        }

        final byte[] requestContet;
        // The same rule as moveUser applies: only a null sAccount leaves the social id out;
        // otherwise its MD5 is sent.
        if (sAccount != null) {
            String nSAccount = SignTools.getMD5(sAccount);
            requestContet = Auth.UserLoginReq.newBuilder().setBundleId(bid)
                    .setUserId(authodId)
                    .setDeviceId(deviceId)
                    .setSocialId(nSAccount)
                    .build()
                    .toByteArray();
        } else {
            requestContet = Auth.UserLoginReq.newBuilder().setBundleId(bid)
                    .setUserId(authodId)
                    .setDeviceId(deviceId)
                    .build()
                    .toByteArray();
        }
        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] userLogin requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.LOGIN_V);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] http userLogin url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] userLogin bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] http userLogin onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_YFAuth] http userLogin response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }

                    // The body is not parsed; a 200 status alone counts as a login. Both
                    // conditions must hold, so with a null callback loggedIn stays unchanged, and
                    // a non-200 reply calls neither callback method.
                    if (response.responseCode == HttpURLConnection.HTTP_OK && callback != null) {
                            if (DLog.isDebug())
                                DLog.d("[Acme_YFAuth] http userLogin 登录成功");

                            setLoggedIn(true);

                            callback.onSuccess();
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }


    }

    /**
     * 绑定社交账号
     *
     * @param regType     注册类型
     * @param deviceId    设备id
     * @param authodId    唯一id
     * @param archiveId   档案id，-1 表示不设置
     * @param oldSAccount 原先的social_id
     * @param newSAccount 新的social_id
     * @param callback 回调
     */

    public static void socialReg(int regType, String deviceId, String authodId, final int archiveId, String oldSAccount, String newSAccount, final SocialRegCallBack callback) {
        // There is no network check here; only the device id is validated (101) before the request
        // is built.
        final String bid = YFAuthAgent.getBid();

        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] socialReg 社交注册接口 userid：" + authodId + " sAccount:" + newSAccount + " archive_id:" + archiveId + " old_sAccount:" + oldSAccount + "\nbid:" + bid + " device_id:" + deviceId + " reg_type:"+regType);

        if (TextUtils.isEmpty(deviceId)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http socialReg device_id is null");

            if (callback != null) {
                callback.onFailed(101, "Failed, device_id is null!");
            }
            return;
        }

        // The new social account is hashed whether or not an old one is given.
        String nSAccount = SignTools.getMD5(newSAccount);//转换为 MD5

        final byte[] requestContet;

        // Four request shapes result: old account absent or present, and archive id -1 (field
        // omitted) or any other value (field sent). For example, a null oldSAccount with archiveId
        // 3 sends archive id 3 and only the new social id, while oldSAccount "a" with archiveId -1
        // sends both hashed ids and no archive id.
        if (oldSAccount == null) {


            if (archiveId == -1) {
                requestContet = Auth.SocialRegReq.newBuilder().setBundleId(bid)
                        .setUserId(authodId)
                        .setDeviceId(deviceId)
                        .setNewSocialId(nSAccount)
                        .setRegType(regType)
                        .build()
                        .toByteArray();
            } else {
                requestContet = Auth.SocialRegReq.newBuilder().setBundleId(bid)
                        .setUserId(authodId)
                        .setDeviceId(deviceId)
                        .setArchiveId(archiveId)
                        .setNewSocialId(nSAccount)
                        .setRegType(regType)
                        .build()
                        .toByteArray();

            }
        } else {
            // The old social account is hashed the same way as the new one before going into
            // social_id.
            String oSAccount = SignTools.getMD5(oldSAccount);//转换为 MD5

            if (archiveId == -1) {
                requestContet = Auth.SocialRegReq.newBuilder().setBundleId(bid)
                        .setUserId(authodId)
                        .setDeviceId(deviceId)
                        .setSocialId(oSAccount)
                        .setNewSocialId(nSAccount)
                        .setRegType(regType)
                        .build()
                        .toByteArray();
            } else {
                requestContet = Auth.SocialRegReq.newBuilder().setBundleId(bid)
                        .setUserId(authodId)
                        .setDeviceId(deviceId)
                        .setSocialId(oSAccount)
                        .setArchiveId(archiveId)
                        .setNewSocialId(nSAccount)
                        .setRegType(regType)
                        .build()
                        .toByteArray();

            }
        }
        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] socialReg requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.SREG);
        if (DLog.isDebug())
            DLog.d("[Acme_YFAuth] http socialReg url=> " + url);


        try {
            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url,AuthUrls.getApiVersion(), null, false, headerProperties, xorBinArray, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.d("[Acme_YFAuth] http socialReg onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onFailed(responseCode, errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_YFAuth] http socialReg response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }

                    try {

                        if (DLog.isDebug()) DLog.d("response.responseContent：" + response.responseContent);

                        Auth.SocialRegResp resp = Auth.SocialRegResp.parseFrom(SignTools.simple_xor(response.responseContent,bid));

                        String user_id = resp.getUserId();
                        int archive_id = resp.getArchiveId();
                        // is_new_user is passed on as the int from the reply, without
                        // interpretation.
                        int is_new_user = resp.getIsNew();

                        if (callback != null)
                            callback.onSuccess(user_id,archive_id,is_new_user);

                    } catch (Exception e) {
                        DLog.e(e);
                        if (callback != null) {
                            callback.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }
            });

        } catch (Exception e) {
            DLog.e(e);
        }

    }



    /**
     * 删除用户账户数据
     */

    public static void destroyUser(final int archiveId, String userids, final DestroyUserCallBack callback) {
        //判断网络
        if (!NetworkUtils.isConnected(context)) {

            // This callback takes only a message, so a network failure carries no numeric code.
            if (callback != null) {
                callback.onDestroyFailed("Network has disconnected!");
            }
            return;
        }

        // The target user is userids when it is non-empty, otherwise the id from
        // YFAuthAgent.getStateUserid(). With neither available, the call fails without a request.
        String currentUser = YFAuthAgent.getStateUserid();

        if (!TextUtils.isEmpty(userids)) {

            currentUser = userids;
            DLog.e("[Acme_Auth] new deluser userids ：" + userids + " archiv_id:" + archiveId);

        }
        if (TextUtils.isEmpty(currentUser)) {

            if (DLog.isDebug())
                DLog.e("[Acme_Auth] http new deluser currentUser is null");

            if (callback != null) {
            	
                callback.onDestroyFailed("Failed, currentUser is null!");
            }
            return;
        }

        if (DLog.isDebug()) {

            DLog.e("[Acme_Auth] http new deluser currentUser userid:" + currentUser + "archive_id:" + archiveId);
        }

        // The cache key for the stored account and registration ids is the user id and archive id
        // concatenated: "u42" and 7 give "u427".
        final String cacheKey = currentUser + archiveId;

        final String url = AuthUrls.buildUrl(AuthUrls.RequestAction.DESTROY_VTWO);
        DLog.d("[Acme_YFAuth_new deluser] "+url);


        // The bid is read fresh here and again inside the try, with no emptiness check in either
        // place.
        final byte[] requestContet = Auth.DestroyUserReq.newBuilder().setBundleId(YFAuthAgent.getBid()).setUserId(currentUser).setArchiveId(archiveId)
                .build()
                .toByteArray();

        if (DLog.isDebug()) {
            try {
                DLog.d("[Acme_YFAuth] new deluser requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }


        try {

            String bid = YFAuthAgent.getBid();


            String nid = SignTools.getUUID();
            boolean isGzip = GZIP.hasGzip(requestContet);
            byte[] gzipByte = requestContet;
            if (isGzip) {
                gzipByte = GZIP.compress(requestContet);
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] hasGzip ");
            } else {
                if (DLog.isDebug())
                    DLog.d("[Acme_Auth] not hasGzip ");
            }
            byte[] xorBinArray = SignTools.simple_xor(gzipByte, bid);
            String signature = SignTools.getMD5Byte(xorBinArray, nid);
            if (DLog.isDebug())
                DLog.d("[Acme_YFAuth] new deluser bid:" + bid + " nid:" + nid + " xor:" + xorBinArray + " sign:" + signature + " 是否压缩:" + isGzip);

            final Map headerProperties = buildHeaders(bid, nid, signature, isGzip);

            //网络请求
            HttpUtils.post(url, AuthUrls.getApiVersion(), null, true, headerProperties, requestContet, new XCallback() {

                @Override
                public void onFailure(Response response, int responseCode, String errorMessage) {

                    if (DLog.isDebug())
                        DLog.e("[Acme_YFAuth] destroyUser onFailure errorCode=> " + responseCode + "; errorMsg: " + errorMessage);

                    if (callback != null) {
                        callback.onDestroyFailed("errorCode:" + responseCode + "; errorMsg: " + errorMessage);
                    }
                }

                @Override
                public void onResponse(Response response) {

                    if (DLog.isDebug())
                        try {
                            DLog.d("[Acme_YFAuth] new deluser response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }

                    // Any reply that reaches onResponse clears the cached account id and
                    // registration id for cacheKey before success is reported; the body is not
                    // parsed.
                    AuthCache.saveAccountId("", cacheKey);
                    AuthCache.saveRegId(cacheKey, "");

                    if (callback != null) {
                        callback.onDestroySuccess();
                    }


                }
            });

        } catch (Exception e) {
            // Unlike the other request methods, an exception while preparing or posting is
            // reported to the callback as well as logged.
            DLog.e(e);

            if (callback != null) {

                callback.onDestroyFailed("new deluser errorCode:401; errorMsg: " + e.getMessage());
            }

        }

    }


    /**
     * 获取当前用户
     *
     * @return yfuser
     */
    public static YFUser getCurrentUser() {
        // Returns the static field, which init fills from the cache and logout clears. Nothing in
        // this class sets it from autoUser, so it can differ from getAutoUser().
        return currentUser;
    }

    /**
     * 更新用户最新的信息，修改时使用
     *
     * @param p YFAutoUser
     */
    public static void saveAutoUser(YFAutoUser p) {
        // The previous user is kept for the notifications, and the new one is swapped in and
        // persisted before anyone is notified, so listeners that read getAutoUser() see the new
        // value. Passing null sets autoUser to null and notifies with the old user and null, but
        // leaves loggedIn and currentUser as they are.
        YFAutoUser oldUser = autoUser;
        autoUser = p;
        AuthCache.saveAutoUser(p);

        //通知所有监听者去处理数据
        notifyAuthStateListeners(oldUser, autoUser);
        //通知订阅用户信息变化者
        notifyUserChange(oldUser, autoUser);

    }


    /**
     * 添加订阅用户信息变化的监听器
     *
     * @param l AuthMarker
     */
    public static void addUserListener(AuthMarker l) {
        // The list is created on first use, and duplicates are not filtered, so adding the same
        // listener twice registers it twice.
        if (userListeners == null) {
            userListeners = new ArrayList();
        }

        userListeners.add(l);
    }


    /**
     * 添加监听访问状态订阅监听器
     *
     * @param l AuthStateListener
     */
    public static void addAuthStateListener(AuthStateListener l) {
        // The list is created lazily, as in addUserListener, and listeners are notified in the
        // order they were added.
        if (authStateListeners == null) {
            authStateListeners = new ArrayList();
        }

        DLog.d("当前前添加了回调" + authStateListeners.hashCode());

        authStateListeners.add(l);
    }


    /**
     * 通知所有鉴权状态监听器
     */
    public static void notifyAuthStateListeners(YFAutoUser oldUser, YFAutoUser newUser) {


        if (newUser != null) {
            DLog.d("保存用户信息，并通知到存档当前登录信息 类型:" + newUser.toString());
        }


        DLog.d("保存用户信息，修改");

        try {
            // Listeners are called in registration order on the calling thread. If one throws, or
            // adds or removes a listener during the loop (ArrayList then throws
            // ConcurrentModificationException), the loop ends, the exception is logged and the
            // remaining listeners are skipped.
            if (authStateListeners != null && authStateListeners.size() > 0) {

                DLog.d("当前使用了回调" + authStateListeners.hashCode());


                for (AuthStateListener listener : (List<AuthStateListener>) authStateListeners) {
                    listener.onStateChanged(oldUser, newUser);
                }

            } else {
                DLog.d("保存用户信息，回调为空   ");
            }

        } catch (Exception e) {
            e.printStackTrace();
            DLog.e(e);
        }
    }


    /**
     * 通知用户信息监听者
     **/
    public static void notifyUserListeners(YFUser old, YFUser YFUser) {
        if (userListeners != null) {
            Iterator iterator = userListeners.iterator();
            if (iterator.hasNext()) {
                UserState.requireNonNull(iterator.next());
                throw null;
            }
        }

    }

    /**
     * 更新用户信息并保存
     *
     * @param nickname 昵称
     * @param u_icon   icon地址
     * @param lang     语言
     * @param callback 回调
     */
    public static void updateUserInfo(String nickname, String u_icon, String lang, UpdateUserInfoCallBack callback) {

        // Only a missing autoUser fails early; every argument may be null or empty.
        if (autoUser == null) {
            if (callback != null)
                callback.onUpdateFailed("currentUser is null");
            return;
        }


        //修改当前用户的信息
        if (!TextUtils.isEmpty(nickname)) {
            // Null or empty arguments leave their field unchanged, so ("Kai", null, "") changes
            // only the user name. The object is changed in place before the save.
            autoUser.setUserName(nickname);
        }

        if (!TextUtils.isEmpty(u_icon)) {
            autoUser.setUserIcon(u_icon);
        }

        if (!TextUtils.isEmpty(lang)) {
            autoUser.setCountryCode(lang);
        }


        //保存当前用户
        if (AuthCache.saveAutoUser(autoUser)) {
            // Success depends only on AuthCache.saveAutoUser. When it returns false, the in-memory
            // changes above remain. Unlike saveAutoUser, no listeners are notified.
            if (callback != null) {
                callback.onUpdateSuccess();
            }
        } else {
            if (callback != null) {
                callback.onUpdateFailed("saveCurrentUserNew onFaile");
            }
        }

    }


    /**
     * Does nothing without a loaded autoUser or with a null or empty id. Otherwise it changes the
     * id in place and saves, without notifying listeners.
     */
    public static void updateUserId(String userId) {
        if (autoUser == null) return;

        if (!TextUtils.isEmpty(userId)) {
            DLog.d("updateUserId:" + userId);
            autoUser.setUserid(userId);
            AuthCache.saveAutoUser(autoUser);
        }
    }


    /**
     * Any value from 0 up is stored, so 0 is accepted and -1, the value socialReg treats as unset,
     * is ignored.
     */
    public static void updateArchiveId(int archiveId) {
        if (autoUser == null) return;

        if (archiveId >= 0) {
            DLog.d("updateArchiveId:" + archiveId);
            autoUser.setArchive_id(archiveId);
            AuthCache.saveAutoUser(autoUser);
        }
    }

    /**
     * Each part follows the same rule as the single updates, but the cache is rewritten even when
     * neither part changed: ("", -1) still saves autoUser.
     */
    public static void updateUserIdAndArchiveId(String userId, int archiveId) {
        if (autoUser == null) return;

        if (!TextUtils.isEmpty(userId)) {
            DLog.d("updateUserId uid:" + userId);
            autoUser.setUserid(userId);
        }

        if (archiveId >= 0) {
            DLog.d("updateUserId aid:" + archiveId);
            autoUser.setArchive_id(archiveId);
        }

        AuthCache.saveAutoUser(autoUser);
    }

}
