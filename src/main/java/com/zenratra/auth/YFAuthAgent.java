/*
 * Static entry point for an app's account lifecycle, delegating network work to YFAccountAgent and
 * local persistence to AuthCache. It covers device registration with optional migration of a user
 * from the older account store, platform login followed by social registration, account
 * registration, verification and query, and account cancellation or destruction. Entry points such
 * as deviceRegist, userMove and the registWithSocial overloads turn a synchronous exception from
 * YFAccountAgent into onFailed(401, message) on the caller's callback. Each successful
 * registration or migration builds a YFAutoUser and saves it through YFAccountAgent.saveAutoUser
 * before calling onSuccess, so the getters below then read that user. onApploctionCreated has to
 * run first: it stores application, initialises AuthCache and YFAccountAgent, and fills
 * packageName and bid.
 */
package com.zenratra.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.zenratra.auth.account.AuthCache;
import com.zenratra.auth.account.DeviceIdProvider;
import com.zenratra.auth.account.YFAccountAgent;
import com.zenratra.auth.account.SdkVersionInfo;
import com.zenratra.auth.account.VersionReporter;
import com.zenratra.auth.l.AbnormalUserCallBack;
import com.zenratra.auth.l.AuthUserCallBack;
import com.zenratra.auth.l.CheckVCodeCallBack;
import com.zenratra.auth.l.CommomCallBack;
import com.zenratra.auth.l.DestroyUserCallBack;
import com.zenratra.auth.l.DeviceRegistCallBack;
import com.zenratra.auth.l.GetAuthCodeCallBack;
import com.zenratra.auth.l.LoginCallBack;
import com.zenratra.auth.l.SocialRegCallBack;
import com.zenratra.auth.l.UserMoveCallBack;
import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.zenratra.social.SocialAccount;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.t.ForeBackManager;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.StringUtils;

import java.util.ArrayList;
import java.util.UUID;

public class YFAuthAgent {

    /**
     * Business bundle id, copied into every YFAutoUser built in this class through
     * getPackage_name. It stays empty until setPackage_Name or onApploctionCreated sets it.
     * onApploctionCreated keeps a value set earlier and otherwise tries manifest meta-data, then
     * the application package name.
     */
    public static String packageName = "";
    /**
     * Second business id, filled the same way as packageName but from its own meta-data key, and
     * also copied into each YFAutoUser built here.
     */
    public static String bid = "";
    /**
     * Device id supplied through init(). getYFDid uses it only when AuthCache holds no id yet, and
     * writes it into the cache at that point. After that, calling init again does not change what
     * getYFDid returns.
     */
    public static String initDeviceId = "";
    /**
     * Set only by onApploctionCreated. logoutSocial hands it to SocialLoginManager.logout, so
     * calling logoutSocial before initialisation passes null.
     */
    public static Application application;
    /**
     * Only stored and returned by setInLand and isInLanda; nothing else in this class reads it.
     */
    public static boolean inLand = false;
    public static boolean ru = false;
    /**
     * Gate for old-system migration in registDeviceAndMigrate, off by default. Migration is
     * attempted only after setOldUserIsMove(true) has been called.
     */
    public static boolean oldUserMoved = false;
    /**
     * Only read and written through getSRegMd5 and setSRegMd5 in this class; it defaults to true.
     */
    public static boolean sRegMd5 = true;
    /**
     * In memory only and not persisted. It holds the account_id from the last successful
     * accountQuery network reply, not the device id that getYFDid returns.
     */
    public static String cachedYfDid = "";

    /**
     * 获取当前用户的 user token
     * @return user token
     */
    public static int getUserToken() {
        // Delegates to getCurrentUserToken, so the result is -1 while no auto user is saved.
        return getCurrentUserToken();
    }

    /**
     * 设备注册，需要时先进行老系统用户迁移
     */
    public static void registDeviceAndMigrate(String device_id,String countryCode, final AuthUserCallBack callBack) {
        // Input is checked before any network call. An empty id, or one longer than 36 characters,
        // fails with -8809 and returns. For example, a 32-character id from getYFDid passes, while
        // a 37-character string is rejected.
        if(DLog.isDebug()){DLog.d("[Acmeco_YFAuth] deviceRegist device_id :"+device_id);}
        if (TextUtils.isEmpty(device_id)) {
            if (callBack != null) {
                callBack.onFailed(-8809, "did cannot null");
            }
            return;
        }
        if (device_id.length() > 36) {
            if (callBack != null) {
                callBack.onFailed(-8809, "did cannot exceed 36 characters");
            }
            return;
        }
        if (DLog.isDebug()) {
            DLog.d("[Acmeco_YFAuth] deviceRegist 开始进行设备注册");
        }
        // moveUser sets this cached flag after a successful migration. Once it is set, this method
        // skips migration and goes straight to device registration.
        boolean cachisMove = AuthCache.isAppMoved();
        if (DLog.isDebug()) {
            DLog.d("MOVE_USER_TEST--开始检测是否需要进行老系统用户迁移 cachisMove:" + cachisMove);
        }

        // Migration needs three things: the cached flag still unset, oldUserMoved enabled, and an
        // old-system user with both a saccount and a userid. On that path this method returns, and
        // moveUser alone answers the callback, falling back to registDevice if the migration
        // fails.
        if (!cachisMove && oldUserMoved) {
            if (!TextUtils.isEmpty(getOldSaccount()) && !TextUtils.isEmpty(getOldUserid())) {
                if (DLog.isDebug()) {
                    DLog.d("MOVE_USER_TEST--checkMoveReg-升级用户存在社交账户，开始进行老系统用户迁移 OldSaccount："+getOldSaccount()+"oldUserid:"+getOldUserid());
                }
                moveUser(device_id, getOldUserid(), getOldSaccount(), countryCode, callBack);
                return;
            }
        }
        if (DLog.isDebug()) {
            DLog.d("MOVE_USER_TEST--当前未使用过老系统，不需要进行老系统用户迁移");
        }
        try {
            // Builds a device-login user: user_stats 0, d_user_id and userid both set to the new
            // server id, stype OTHER_DID. s_user_id, saccount and isNew are copied from the auto
            // user saved before this call, so an earlier social binding carries over. Name and
            // icon come from the old-system user, or are empty when there is none.
            deviceRegist(device_id, new DeviceRegistCallBack() {
                @Override
                public void onSuccess(String user_id, int archive_id, int user_token) {
                    DLog.d("Ddvice_TEST--deviceReg-onSuccess设备注册完成  user_id："+user_id
                            +" archive_id:"+archive_id+" userToken:"+user_token);
                    try {
                        YFAutoUser user = new YFAutoUser();
                        user.setUser_stats(0);
                        user.setD_user_id(user_id);
                        user.setUserid(user_id);
                        user.setArchive_id(archive_id);
                        user.setUserIcon(YFAuthAgent.getOldUserIcon());
                        user.setUserName(YFAuthAgent.getOldUserName());
                        user.setStype(SType.OTHER_DID);  //本地默认还是标记为设备登陆
                        user.setUser_token(user_token);
                        user.setS_user_id(YFAuthAgent.getS_user_id());
                        user.setSaccount(YFAuthAgent.getSaccount());
                        user.setNew(YFAuthAgent.isNew());
                        user.setCountryCode(countryCode);
                        user.setBundleid(YFAuthAgent.getPackage_name());
                        user.setBid(YFAuthAgent.getBid());
                        user.setDevice_id(device_id);
                        // The user is saved before onSuccess, so getters called inside the
                        // callback, such as getUserid and getCurrentUserToken, already see it. A
                        // throw while building or saving is reported as 401 in place of success.
                        YFAccountAgent.saveAutoUser(user);
                        if (callBack != null) {
                            callBack.onSuccess(user);
                        }

                    } catch (Exception e) {
                        DLog.e(e);
                        if (callBack != null) {
                            callBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (callBack != null) {
                        callBack.onFailed(code, msg);
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * device register and no migrate
     * 直接进行注册没有老系统用户迁移操作
     */
    public static void registDeviceDirect(String device_id,String countryCode, final AuthUserCallBack callBack) {
        // Builds the same user as registDeviceAndMigrate, but with no emptiness or length check on
        // device_id and no migration check; the id goes straight to deviceRegist. moveUser also
        // falls back to this path through registDevice.
        try {
            deviceRegist(device_id, new DeviceRegistCallBack() {
                @Override
                public void onSuccess(String user_id, int archive_id, int user_token) {
                    DLog.d("Ddvice_TEST--deviceReg-onSuccess设备注册完成  user_id："+user_id
                            +" archive_id:"+archive_id+" userToken:"+user_token);
                    try {
                        YFAutoUser user = new YFAutoUser();
                        user.setUser_stats(0);
                        user.setD_user_id(user_id);
                        user.setUserid(user_id);
                        user.setArchive_id(archive_id);
                        user.setUserIcon(YFAuthAgent.getOldUserIcon());
                        user.setUserName(YFAuthAgent.getOldUserName());
                        user.setStype(SType.OTHER_DID);  //本地默认还是标记为设备登陆
                        user.setUser_token(user_token);
                        user.setS_user_id(YFAuthAgent.getS_user_id());
                        user.setSaccount(YFAuthAgent.getSaccount());
                        user.setNew(YFAuthAgent.isNew());
                        user.setCountryCode(countryCode);
                        user.setBundleid(YFAuthAgent.getPackage_name());
                        user.setBid(YFAuthAgent.getBid());
                        user.setDevice_id(device_id);
                        YFAccountAgent.saveAutoUser(user);
                        if (callBack != null) {
                            callBack.onSuccess(user);
                        }

                    } catch (Exception e) {
                        DLog.e(e);
                        if (callBack != null) {
                            callBack.onFailed(401, e.getLocalizedMessage());
                        }
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (callBack != null) {
                        callBack.onFailed(code, msg);
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 设备注册接口
     */
    public static void deviceRegist(String device_id, final DeviceRegistCallBack callBack) {
        // Only a synchronous throw from YFAccountAgent.registDevice becomes onFailed(401, ...).
        // Results delivered later reach callBack unchanged.
        try {
            YFAccountAgent.registDevice(device_id, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Cancel account action
     *
     * @param userid   user_id
     * @param action    action type
     * @param callback  call back
     */
    public static void cancelAction(String userid,int action,ArrayList<String> apilist, final CommomCallBack callback){
            // apilist and action are passed through unchanged. A synchronous throw is reported as
            // 401 on callback.
            try {
                YFAccountAgent.cancelAction(userid, action,apilist,callback);
            } catch (Exception e) {
                DLog.e(e);
                if (callback != null) {
                    callback.onFailed(401, e.getLocalizedMessage());
                }
            }
    }

    public static void abnormalUser(String userid, int sType, int state, int flag, final AbnormalUserCallBack callBack) {
        try {
            // Passes all four values through unchanged and maps a synchronous throw to
            // onFailed(401, ...).
            YFAccountAgent.abnormalUser(userid, sType, state, flag, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 获取userKey数据
     */
    public static void getUserKey(String device_sn,int sType, final AuthGetUserKeyCallBack callBack) {
        try {
            // The argument order swaps here: the YFAccountAgent call takes sType first, then
            // device_sn.
            YFAccountAgent.getUserKey2(sType,device_sn, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 获取验证码
     */
    public static void getVerifycode(String device_sn,int sType, final GetAuthCodeCallBack callBack) {
        try {
            // Same parameter swap as getUserKey, here for fetching the destroy verification code.
            YFAccountAgent.fetchDestroyVerifyCode(sType,device_sn, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 校验验证码
     */
    public static void checkVerifyCode(String device_sn,int sType, final CheckVCodeCallBack callBack) {
        try {
            // Same parameter swap again, this time for checking the code.
            YFAccountAgent.checkVerifyCode(sType,device_sn, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 注销账户
     */
    public static void destroyUser(int sType, String code, final DestroyUserCallBack callBack) {
        // This call has no try/catch, so a synchronous throw from YFAccountAgent.destroyUser
        // reaches the caller rather than callBack.onFailed.
        YFAccountAgent.destroyUser(sType,code,callBack);
    }

    /**
     * 社交账号登陆
     */
    public static void loginWithSocial(String asserid, String sAccoutn, final LoginCallBack callBack) {
        // Uses the device id of the saved auto user through loginWithSocialInternal.
        loginWithSocialInternal(asserid, sAccoutn, callBack);
    }

    /**
     * 使用userid登陆
     */
    public static void loginWithUserid(String userid, final LoginCallBack callBack) {
        // Same path with a null social account, so only the user id is sent.
        loginWithSocialInternal(userid, null, callBack);
    }

    public static void loginWithSocial(String device_id, String asserid, String sAccount, final LoginCallBack callBack) {
        // Same as the two-argument form, but the caller supplies the device id instead of reading
        // it from the saved user.
        loginWithSocialByDevice(device_id, asserid, sAccount, callBack);
    }

    public static void loginWithUserid(String device_id, String userid, final LoginCallBack callBack) {
        loginWithSocialByDevice(device_id, userid, null, callBack);
    }

    /**
     * 以当前设备id登录
     */
    public static void loginWithSocialInternal(String asserid, String sAccount, final LoginCallBack callBack) {
        try {
            // getDeviceID reads the saved auto user, so an empty device id is sent when none is
            // saved. A synchronous throw is only logged in debug mode, and callBack then receives
            // neither success nor failure.
            YFAccountAgent.login(getDeviceID(), asserid, sAccount, callBack);
        } catch (Exception e) {
            if (DLog.isDebug()) {
                DLog.d("[Acmeco_YFAuth] loginWithSocial onFailed code:401 msg:" + e.getLocalizedMessage());
            }
        }
    }

    public static void loginWithSocialByDevice(String device_id, String asserid, String sAccount, final LoginCallBack callBack) {
        try {
            // Same handling as loginWithSocialInternal: a throw is logged in debug mode only, and
            // the callback is not called.
            YFAccountAgent.login(device_id, asserid, sAccount, callBack);
        } catch (Exception e) {
            if (DLog.isDebug()) {
                DLog.d("[Acmeco_YFAuth] loginWithSocial onFailed code:401 msg:" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * register account
     * 通行证注册
     */
    public static void accountRegist(final int accountType, final String userid, String account, String verifyCode, final AccountRegistCallBack callBack) {
        // The cache key is userid followed directly by accountType; for example, userid "u42" with
        // type 3 gives "u423". The request id saved by the previous successful registration under
        // that key is passed to registAccount.
        String lastRequestId = AuthCache.getRegId(userid + accountType);
        DLog.d("[YFAccountAgent] 调用通行证注册 userid："+userid+"_"+accountType+" 上一次注册的请求id："+lastRequestId);
        YFAccountAgent.registAccount(accountType, userid, account, verifyCode, lastRequestId, new AccountRegistCallBack() {
            @Override
            public void onSuccess(String accountId) {
                DLog.d("[YFAccountAgent] 通行证注册 userid："+userid+" 当前用户重新注册 需要重新进行通行证查询");
                // On success the returned accountId becomes the stored request id for the next
                // call. The account-id cache for the same key is set to empty, so the next
                // accountQuery goes to the server instead of returning an old value.
                AuthCache.saveRegId(userid + accountType, accountId);
                // 清空查询缓存，下次需要重新查询
                AuthCache.saveAccountId("", userid + accountType);
                if (callBack != null) {
                    callBack.onSuccess(accountId);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * 校验通行证
     */
    public static void accountVerify(String account, String account_id, final AccountVerifyCallBack callBack) {
        // Forwards code, msg and ttl unchanged; this wrapper adds no caching or retry.
        YFAccountAgent.verifyAccountCode(account, account_id, new AccountVerifyCallBack() {
            @Override
            public void onSuccess(int code, String msg, int ttl) {
                if (callBack != null) {
                    callBack.onSuccess(code, msg, ttl);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * This method and the next three deprecated bind and unbind methods have empty bodies, so
     * their callbacks are never called.
     */
    @Deprecated
    public static void bind2Device(final AuthCallBack callBack) {
    }

    @Deprecated
    public static void bind2Social(SType sType, String sAccount, AuthCallBack callBack) {
    }

    @Deprecated
    public static void unBindDevice(final AuthCallBack callBack) {
    }

    @Deprecated
    public static void unBindSocial(SType sType, String sAccount, final AuthCallBack callBack) {
    }

    public static void doQQLogin(String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        // Each of these four overloads fixes one SType constant and calls socialLoginRegist, which
        // always registers with regType 0.
        socialLoginRegist(deviceId, activity, SType.QQ, countryCode, callBack);
    }

    public static void doWechatLogin(String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegist(deviceId, activity, SType.WECHAT, countryCode, callBack);
    }

    public static void doGoogleLogin(String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegist(deviceId, activity, SType.GOOGLE, countryCode, callBack);
    }

    public static void doFBLogin(String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegist(deviceId, activity, SType.FACEBOOK, countryCode, callBack);
    }

    public static void doQQLogin(int regType, String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        // The regType overloads go through socialLoginRegistByType, which carries regType through
        // to YFAccountAgent.socialRegist.
        socialLoginRegistByType(regType, deviceId, activity, SType.QQ, countryCode, callBack);
    }

    public static void doWechatLogin(int regType, String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegistByType(regType, deviceId, activity, SType.WECHAT, countryCode, callBack);
    }

    public static void doGoogleLogin(int regType, String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegistByType(regType, deviceId, activity, SType.GOOGLE, countryCode, callBack);
    }

    public static void doFBLogin(int regType, String deviceId, Activity activity, String countryCode, AuthUserCallBack callBack) {
        socialLoginRegistByType(regType, deviceId, activity, SType.FACEBOOK, countryCode, callBack);
    }

    /**
     * 先进行社交登录，成功后用社交账号进行社交注册
     */
    public static void socialLoginRegist(final String deviceId, Activity activity, final SType sType, final String countryCode, final AuthUserCallBack callBack) {
        // An empty deviceId fails with -8809 before the platform login screen is opened.
        if (TextUtils.isEmpty(deviceId)) {
            if (callBack != null) {
                callBack.onFailed(-8809, "deviceId is null");
            }
            return;
        }
        // Runs in two steps: platform login through SocialLoginManager, then registWithSocial
        // using account.id as the new social account. A cancelled login maps to -105, and platform
        // failure codes pass through unchanged.
        com.zenratra.auth.login.SocialLoginManager.login(activity, sType, new SocialLoginCallBack() {
            @Override
            public void onSuccess(SocialAccount account) {
                // The old identity (userid, archive_id, saccount) is read from the saved auto user
                // when login succeeds, not when it started. With no saved user these are "", -1
                // and "".
                YFAuthAgent.registWithSocial(deviceId, YFAuthAgent.getUserid(), YFAuthAgent.getArchive_id(),
                        YFAuthAgent.getSaccount(), sType, account.id, countryCode, new AuthUserCallBack() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(YFAutoUser user) {
                        if (callBack != null) {
                            callBack.onSuccess(user);
                        }
                    }
                });
            }

            @Override
            public void onCancel(SType type) {
                if (callBack != null) {
                    callBack.onFailed(-105, "Socail login cancled");
                }
            }

            @Override
            public void onFailed(SType type, int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        });
    }

    /**
     * 先进行社交登录，成功后按注册类型进行社交注册
     */
    public static void socialLoginRegistByType(final int regType, final String deviceId, Activity activity, final SType sType, final String countryCode, final AuthUserCallBack callBack) {
        // Same empty-deviceId guard and -8809 code as socialLoginRegist.
        if (TextUtils.isEmpty(deviceId)) {
            if (callBack != null) {
                callBack.onFailed(-8809, "deviceId is null");
            }
            return;
        }
        com.zenratra.auth.login.SocialLoginManager.login(activity, sType, new SocialLoginCallBack() {
            @Override
            public void onSuccess(SocialAccount account) {
                // Differs from socialLoginRegist only in passing regType into the registWithSocial
                // overload that takes it.
                YFAuthAgent.registWithSocial(regType, deviceId, YFAuthAgent.getUserid(), YFAuthAgent.getArchive_id(),
                        YFAuthAgent.getSaccount(), sType, account.id, countryCode, new AuthUserCallBack() {
                    @Override
                    public void onFailed(int code, String msg) {
                        if (callBack != null) {
                            callBack.onFailed(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(YFAutoUser user) {
                        if (callBack != null) {
                            callBack.onSuccess(user);
                        }
                    }
                });
            }

            @Override
            public void onCancel(SType type) {
                if (callBack != null) {
                    callBack.onFailed(-105, "Socail login cancled");
                }
            }

            @Override
            public void onFailed(SType type, int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        });
    }

    public static void registWithSocial(String device_id, String userid, int archive_id, String oldSaccount, SType sType,
            String sAccount, String countryCode, AuthUserCallBack callBack) {
        // An empty sAccount, for example a platform account with no id, fails with -104. A throw
        // from socialRegist is only logged, and callBack is not told.
        if (!TextUtils.isEmpty(sAccount)) {
            try {
                DLog.d("TEST--无论是否升级都进行社交注册");
                socialRegist(sType, countryCode, device_id, userid, archive_id, oldSaccount, sAccount, callBack);
            } catch (Exception e) {
                DLog.e(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onFailed(-104, "Failed, sAccount is null!");
        }
    }

    public static void registWithSocial(int regType, String device_id, String userid, int archive_id, String oldSaccount,
            SType sType, String sAccount, String countryCode, AuthUserCallBack callBack) {
        // Same guard and -104 code; the throw from socialRegistByType is likewise only logged.
        if (!TextUtils.isEmpty(sAccount)) {
            try {
                DLog.d("TEST--无论是否升级都进行社交注册");
                socialRegistByType(regType, sType, countryCode, device_id, userid, archive_id, oldSaccount, sAccount, callBack);
            } catch (Exception e) {
                DLog.e(e);
            }
            return;
        }
        if (callBack != null) {
            callBack.onFailed(-104, "Failed, sAccount is null!");
        }
    }

    /**
     * 社交注册，成功后保存当前用户
     */
    public static void socialRegist(final SType sType, final String countryCode, final String device_id, String userid,
            int archive_id, String oldSaccount, final String sAccount, final AuthUserCallBack callBack) {
        if (DLog.isDebug()) {
            DLog.d("[Acmeco_YFAuth] socialRegist 开始进行社交注册 sType:" + sType.getName()
                    + " userid:" + userid + " archive_id:" + archive_id + " old_sAccount:" + oldSaccount + " new_sAccount:" + sAccount
                    + " device_id:" + device_id);
        }
        // This resolves to the overload taking a SocialRegCallBack, which always sends regType 0.
        registWithSocial(device_id, userid, archive_id, oldSaccount, sAccount, new SocialRegCallBack() {
            @Override
            public void onSuccess(String user_id, int newArchiveId, boolean isNew) {
                DLog.d("socialRegist onSuccess 社交注册成功 user_id:" + user_id + " archive_id:" + newArchiveId
                        + " isNew:" + isNew);
                if (isNew) {
                    DLog.d("socialRegist 新系统没有注册过");
                }
                try {
                    // Builds a social user: user_stats 1, userid and s_user_id both the server id,
                    // stype the platform. d_user_id and user_token are copied from the auto user
                    // saved before this call, so an earlier device registration keeps them. With
                    // none saved they are "" and -1.
                    YFAutoUser user = new YFAutoUser();
                    user.setSaccount(sAccount);
                    user.setNew(isNew);
                    user.setUser_stats(1);
                    user.setS_user_id(user_id);
                    user.setUserid(user_id);
                    user.setArchive_id(newArchiveId);
                    user.setUserIcon(YFAuthAgent.getOldUserIcon());
                    user.setUserName(YFAuthAgent.getOldUserName());
                    user.setStype(sType);
                    user.setDevice_id(device_id);
                    user.setCountryCode(countryCode);
                    user.setD_user_id(YFAuthAgent.getDeviceUserId());
                    user.setUser_token(YFAuthAgent.getUserToken());
                    user.setBundleid(YFAuthAgent.getPackage_name());
                    user.setBid(YFAuthAgent.getBid());
                    DLog.d("Ddvice_Reg_TEST--社交注册成功 保存用户信息 setNewCurrentUser:\n"
                            + user.toString());
                    // Saved before onSuccess so the new user is current during the callback; a
                    // throw here becomes 401.
                    YFAccountAgent.saveAutoUser(user);
                    if (callBack != null) {
                        callBack.onSuccess(user);
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callBack != null) {
                        callBack.onFailed(401, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        });
    }

    public static void registWithSocial(String device_id, String userid, int archive_id, String oldSaccount, String sAccount,
            SocialRegCallBack callBack) {
        try {
            // regType is always 0 on this path. A synchronous throw becomes 401 on the
            // SocialRegCallBack.
            YFAccountAgent.socialRegist(0, device_id, userid, archive_id, oldSaccount, sAccount, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 按注册类型进行社交注册，成功后保存当前用户
     */
    public static void socialRegistByType(final int regType, final SType sType, final String countryCode, final String device_id,
            String userid, int archive_id, String oldSaccount, final String sAccount, final AuthUserCallBack callBack) {
        if (DLog.isDebug()) {
            DLog.d("[Acmeco_YFAuth] socialRegist 开始进行社交注册 sType:" + sType.getName()
                    + "reg_type:" + regType + " userid:" + userid + " archive_id:" + archive_id + " old_sAccount:" + oldSaccount + " new_sAccount:"
                    + sAccount + " device_id:" + device_id);
        }
        SocialRegCallBack regCallBack;
        // Builds the same social user as socialRegist; only the regType logged and sent differs.
        regCallBack = new SocialRegCallBack() {
            @Override
            public void onSuccess(String user_id, int newArchiveId, boolean isNew) {
                DLog.d("socialRegist onSuccess 社交注册成功 user_id:" + user_id + " archive_id:" + newArchiveId
                        + " isNew:" + isNew + " reg_type:" + regType);
                if (isNew) {
                    DLog.d("socialRegist 新系统没有注册过");
                }
                try {
                    YFAutoUser user = new YFAutoUser();
                    user.setSaccount(sAccount);
                    user.setNew(isNew);
                    user.setUser_stats(1);
                    user.setS_user_id(user_id);
                    user.setUserid(user_id);
                    user.setArchive_id(newArchiveId);
                    user.setUserIcon(YFAuthAgent.getOldUserIcon());
                    user.setUserName(YFAuthAgent.getOldUserName());
                    user.setStype(sType);
                    user.setDevice_id(device_id);
                    user.setCountryCode(countryCode);
                    user.setD_user_id(YFAuthAgent.getDeviceUserId());
                    user.setUser_token(YFAuthAgent.getUserToken());
                    user.setBundleid(YFAuthAgent.getPackage_name());
                    user.setBid(YFAuthAgent.getBid());
                    DLog.d("Ddvice_Reg_TEST--社交注册成功 保存用户信息 setNewCurrentUser:\n"
                            + user.toString());
                    YFAccountAgent.saveAutoUser(user);
                    if (callBack != null) {
                        callBack.onSuccess(user);
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callBack != null) {
                        callBack.onFailed(401, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callBack != null) {
                    callBack.onFailed(code, msg);
                }
            }
        };
        registWithSocial(regType, device_id, userid, archive_id, oldSaccount, sAccount, regCallBack);
    }

    public static void registWithSocial(int regType, String device_id, String userid, int archive_id, String oldSaccount,
            String sAccount, SocialRegCallBack callBack) {
        try {
            // Sends the caller's regType. A synchronous throw becomes 401.
            YFAccountAgent.socialRegist(regType, device_id, userid, archive_id, oldSaccount, sAccount, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    @Deprecated
    public static void loginWithSocial(SType sType, String sAccount, String countryCode, final AuthCallBack callBack) {
        // Performs social registration through socialRegist, using the saved user's device id,
        // userid, archive_id and saccount. It then reduces the resulting YFAutoUser to a YFUser
        // with a fresh last-alive time. A null sType or empty sAccount fails with 104, which is
        // positive here, unlike -104 in registWithSocial.
        if (sType != null && !TextUtils.isEmpty(sAccount)) {
            socialRegist(sType, countryCode, getDeviceID(), getUserid(), getArchive_id(), getSaccount(), sAccount, new AuthUserCallBack() {
                @Override
                public void onFailed(int code, String msg) {
                    if (callBack != null) {
                        callBack.onFailed(code, msg);
                    }
                }

                @Override
                public void onSuccess(YFAutoUser autoUser) {
                    YFUser user = new YFUser();
                    user.setUserid(autoUser.getUserid());
                    user.setBundleid(autoUser.getBundleid());
                    user.setCountryCode(autoUser.getCountryCode());
                    user.setUserIcon(autoUser.getUserIcon());
                    user.setUserName(autoUser.getUserName());
                    user.setLastAliveTime();
                    user.setStype(autoUser.getStype());
                    if (callBack != null) {
                        callBack.onSuccess(user);
                    }
                }
            });
            return;
        }
        if (callBack != null) {
            callBack.onFailed(104, "Failed, sType or sAccount is null!");
        }
    }

    /**
     * 社交平台退出
     */
    public static boolean logoutSocial() {
        // Uses the application stored by onApploctionCreated, which is null until that method has
        // run.
        return com.zenratra.auth.login.SocialLoginManager.logout(application);
    }


    public static boolean signOut() {
        // The result of the social logout is dropped; the return value comes only from
        // YFAccountAgent.logout.
        logoutSocial();
        return YFAccountAgent.logout();
    }


    /**
     * 获取bundle id
     */
    public static String getPackage_name() {
        return packageName;
    }

    public static void setPackage_Name(String packageName) {
        YFAuthAgent.packageName = packageName;
    }

    public static void setBid(String bid) {
        YFAuthAgent.bid = bid;
    }

    public static String getBid() {
        return bid;
    }

    public static int getArchive_id() {
       // -1 marks "no saved auto user". updateArchiveId rejects negative values, so -1 is never
       // stored through it.
       YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
       if(currentUser ==null){
           return -1;
       }
        return currentUser.getArchive_id();
    }

    public static String getS_user_id() {
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
       if(currentUser ==null){
           return "";
       }
        return currentUser.getS_user_id();

    }
    public static String getDeviceUserId() {
        // Same value as getDUserId: the d_user_id of the saved auto user, or "".
        return  getDUserId();
    }

    public static String getStateUserid() {
        // Logs an error-level message in debug mode whenever it is called, then returns getUserid.
        if(DLog.isDebug()){DLog.e("使用了 getStateUserid");}
        return getUserid();
    }

    public static String getSaccount() {
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser==null){
            return "";
        }
        return currentUser.getSaccount();
    }

    /**
     * 获取当前用户信息
     *
     * @return 当前用户
     */
    @Deprecated
    public static YFUser getCurrentUser() {
        // Built by YFAccountAgent.buildCurrentUser, a different source from getOldCurrentUser.
        return YFAccountAgent.buildCurrentUser();
    }

    /**
     * 当前用户id与角色id拼接
     */
    public static String getCurrentUserId() {
        // Concatenates with no separator. For example, userid "u42" and archive 3 give "u423";
        // with no saved user the result is "-1", because "" is followed by -1.
        return String.format("%s%s", getUserid(), Integer.valueOf(getArchive_id()));
    }

    /**
     * 获取老系统用户信息
     */
    public static YFUser getOldCurrentUser() {
        // The old-system user comes from YFAccountAgent.getCurrentUser, while the new-system user
        // comes from getAutoUser. The getOld* helpers below read only the old one and return ""
        // (null for SType) when it is absent.
        return YFAccountAgent.getCurrentUser();
    }

    public static String getOldUserid() {
        YFUser oldUser = YFAccountAgent.getCurrentUser();
        if(oldUser == null){
            return "";
        }
        return oldUser.getUserid();
    }

    public static String getOldUserName() {
        YFUser oldUser = YFAccountAgent.getCurrentUser();
        if(oldUser == null){
            return "";
        }
        return oldUser.getUserName();
    }
    public static String getOldUserIcon() {
        YFUser oldUser = YFAccountAgent.getCurrentUser();
        if(oldUser == null){
            return "";
        }
        return oldUser.getUserIcon();
    }
    public static String getOldSaccount() {
        YFUser oldUser = YFAccountAgent.getCurrentUser();
        if(oldUser == null){
            return "";
        }
        return oldUser.getSaccount();
    }

    public static SType getOldSType() {
        YFUser oldUser = YFAccountAgent.getCurrentUser();
        if(oldUser == null){
            return null;
        }
        return oldUser.getStype();
    }

    public static void setOldUserIsMove(boolean isMove){
        // Turns the migration gate in registDeviceAndMigrate on or off.
        oldUserMoved = isMove;
    }

    public static boolean getSRegMd5(){
        return sRegMd5;
    }

    public static void setSRegMd5(boolean regMd5){
        sRegMd5 = regMd5;
    }

    /**
     * 更新用户id，供切换账号使用
     *
     * @param user_id
     */
    public static void updateUserId(String user_id) {
        // An empty id is ignored silently, with no callback and no change.
        if (TextUtils.isEmpty(user_id)) {
            return;
        }
        YFAccountAgent.updateUserId(user_id);
    }

    /**
     * 更新用户id和角色id，供切换账号使用
     *
     * @param user_id
     */
    public static void updateUserId(String user_id,int archive_id) {
        // Unlike the one-argument form, this overload passes both values on with no checks.
        YFAccountAgent.updateUserIdAndArchiveId(user_id,archive_id);
    }

    /**
     * 更新角色id，供切换角色使用
     *
     * @param archive_id
     */
    public static void updateArchiveId(int archive_id) {
        // A negative archive id is ignored; 0 is accepted.
        if (archive_id < 0) {
            return;
        }
        YFAccountAgent.updateArchiveId(archive_id);

    }
    /**
     * 获取设备id
     */
    public static String getDeviceID() {
        // The device id stored on the saved auto user. It is not the same as getYFDid, which reads
        // AuthCache and may generate an id.
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser ==null){
            return "";
        }
        return currentUser.getDevice_id();
    }

    @Deprecated
    public static String getIdfa() {
        // Deprecated; always returns null.
        return null;
    }

    /**
     * 依次使用缓存、初始化设置、AdjustId，都没有则随机生成
     */
    public static String getYFDid() {
        // Tries sources in order: the persisted AuthCache id, initDeviceId from init(),
        // DeviceIdProvider, then a random UUID. Whichever is picked is saved, so every later call
        // returns that cached id.
        String cacheDeviceId = AuthCache.getDeviceId();
        if (!TextUtils.isEmpty(cacheDeviceId)) {
            DLog.d("当前缓存中的设备id不为空直接返回："+cacheDeviceId);
            return cacheDeviceId;
        }
        if (!TextUtils.isEmpty(initDeviceId)) {
            DLog.d("当前初始化设置的设备id不为空，直接返回并设置到缓存中"+ initDeviceId);
            AuthCache.saveDeviceId(initDeviceId);
            return initDeviceId;
        }
        // cacheDeviceId is empty at this point, so a throw from DeviceIdProvider leaves adjustId
        // empty and leads to the UUID branch.
        String adjustId = cacheDeviceId;
        try {
            adjustId = DeviceIdProvider.getAdjustId();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(adjustId)) {
            // Removing the dashes leaves 32 hexadecimal characters, within the 36-character limit
            // checked by registDeviceAndMigrate.
            adjustId = UUID.randomUUID().toString().replace("-", "");
            DLog.d("当前初始化设置的设备id为空，也未获取到AdjustId,随机生成:" + adjustId);
        } else {
            DLog.d("当前初始化设置的设备id为空，已经获取到AdjustId" + adjustId);
        }
        DLog.d("设置设备id到缓存中" + adjustId);
        AuthCache.saveDeviceId(adjustId);
        return adjustId;
    }

    /**
     * 获取本地缓存当前登陆用户id
     */
    public static String getUserid() {
        // Empty when no auto user is saved. Many builders above read this at callback time.
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser ==null){
            return "";
        }
        return currentUser.getUserid();
    }

    public static String getDUserId(){
        // Device-registration user id: set at device registration and migration, and copied from
        // the saved user by social registration.
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser ==null){
            return "";
        }
        return currentUser.getD_user_id();
    }
    /**
     * 获取本地缓存当前登陆用户的 user token
     */
    public static int getCurrentUserToken() {
        // -1 when no auto user is saved; socialRegist and moveUser copy this into the user they
        // build.
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser ==null){
            return -1;
        }
        return currentUser.getUser_token();
    }

    public static String getAccount_id(int stype,String uid) {
        // Uses the same uid+stype key as accountQuery. For example, uid "u42" and stype 2 read the
        // entry "u422", which may hold the failure marker described there.
        return getCachedAccountId(uid + stype);
    }

    public static String getCachedYfDid() {
        return cachedYfDid;
    }

    public static String setCachedYfDid(String yfDid) {
        // Returns its argument unchanged, so it can be used inline.
        cachedYfDid = yfDid;
        return yfDid;
    }

    public static String getCachedAccountId(String key) {
        return AuthCache.getAccountId(key);
    }

    /**
     * 获取当前用户信息
     * @return 当前用户
     */
    public static YFAutoUser getYfCurrentUser() {
        return YFAccountAgent.getAutoUser();
    }

    /**
     * 保存当前用户信息
     * @param autoUser
     */
    public static void setNewCurrentUser(YFAutoUser autoUser) {
        YFAccountAgent.saveAutoUser(autoUser);
    }

    public static boolean isUserLogined() {
        // Answer comes from YFAccountAgent.isLoggedIn, not from checking whether an auto user is
        // saved.
        return YFAccountAgent.isLoggedIn();
    }


    @Deprecated
    public static boolean exitApp() {
        // Deprecated no-op that always returns true.
        return true;
    }

    public static boolean isNew() {
        // false when no auto user is saved; the registration builders copy this into the user they
        // build.
        YFAutoUser currentUser =  YFAccountAgent.getAutoUser();
        if(currentUser ==null){
            return false;
        }
        return currentUser.isNew();
    }

    public static void setIsRu(boolean ru_){
        ru = ru_;
    }
    public static boolean isRu(){
        return ru;
    }

    public static boolean isInLanda(){
        return inLand;
    }

    public static void setInLand(boolean _inLand){
        inLand = _inLand;
    }

    public static boolean isRealName(){
        YFAutoUser currentUser = getYfCurrentUser();
        // A device-registered user always has stype OTHER_DID, so for it the result depends on
        // userid and on the saccount carried over from the previously saved user.
        boolean lastUserCheckCorrect = currentUser != null &&  //对象存在
                !TextUtils.isEmpty(currentUser.getUserid()) && //userID存在
                currentUser.getStype() != null &&  //对象类型存在
                !TextUtils.isEmpty(currentUser.getSaccount()); //账户信息存在

        return  lastUserCheckCorrect;
    }

    /**
     * 设备注册，需要时先进行老系统用户迁移
     *
     * @param device_id   设备id,需要使用方保障用户唯一，不可为空，且不可超过36个字符
     * @param countryCode 国家码
     */
    public static void createUserid(String device_id, String countryCode, final AuthUserCallBack callBack) {
        // Public name for the migration-aware path, with device_id checks.
        registDeviceAndMigrate(device_id, countryCode, callBack);
    }


    public static void registDevice(String device_id, String countryCode, final AuthUserCallBack callBack) {
        // Public name for the direct path with no checks. moveUser also calls this when migration
        // fails.
        registDeviceDirect(device_id,countryCode ,callBack);
    }


    /**
     * 社交登录
     * @param context
     * @param sType
     * @param callback
     */
    public static void doSocialLogin(final Activity context, final SType sType, final SocialLoginCallBack callback) {
        // Runs the platform login only, with no registration step, and hands the raw callback to
        // SocialLoginManager.
        com.zenratra.auth.login.SocialLoginManager.login(context,sType, callback);
    }

    /**
     * 设置设备id，传递后不再采用内部生成
     *
     * @param device_id 初始化传递的设备id
     */
    public static void init(String device_id){
        // Takes effect only if called before getYFDid has cached an id.
        initDeviceId = device_id;
    }

    /**
     * Initialize the account system, please call this method before using other methods
     * 对账户系统进行初始化，请在使用其他方法前调用该方法
     * Please call in the App's Application onCreate method
     * 请在App的Application的onCreate方法调用
     * @param application Application
     */
    public static void onApploctionCreated(Application application){
        DLog.d("[Acmeco_YFAuth] onApploctionCreated20251014");
        // Fails fast with a RuntimeException, before any static state is touched.
        if(application == null){
            throw new RuntimeException("Application is null!");
        }
        YFAuthAgent.application = application;
        ForeBackManager.getInstance().createInAppliction(application);
        // AuthCache is initialised before the bid and package checks and before
        // YFAccountAgent.init. Cache-backed calls such as getYFDid and accountQuery read it
        // afterwards.
        AuthCache.init(application);
        // Values set earlier through setBid or setPackage_Name are kept. Otherwise manifest
        // meta-data is used, then the package name; with no meta-data, both fields become
        // application.getPackageName().
        if (TextUtils.isEmpty(bid)) {
            bid = AppUtils.getMetaDataInApp(application, "ZENRATRA_STORNG_BID");
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppUtils.getMetaDataInApp(application, "ZENRATRA_BUNDLEID");
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = application.getPackageName();        }
        if (TextUtils.isEmpty(bid)) {
            bid = application.getPackageName();
        }
        DLog.d("[Acmeco_YFAuth] 1.x业务标识 bundleid："+packageName+ " 2.x 业务标识 bid:"+bid);
        //init service
        YFAccountAgent.init(application);
        // Reports getVersion through VersionReporter with YFAccountAgent.appKey, read after
        // YFAccountAgent.init has run.
        SdkVersionInfo versionInfo = new SdkVersionInfo(10, getVersion());
        ArrayList<SdkVersionInfo> versionInfos = new ArrayList<SdkVersionInfo>();
        versionInfos.add(versionInfo);
        VersionReporter.report(application, YFAccountAgent.appKey, versionInfos);
    }

    /**
     * Update user information, if it is empty, it will not be updated
     * 更新用户信息，若为空则不更新
     * @param username User name
     * @param icon URL of the avatar
     * @param countryCode country code
     * @param callBack callback
     */
    public static void updateUserInfo(String username, String icon, String countryCode, final UpdateUserInfoCallBack callBack) {
        // Only a request with all three fields empty is rejected locally; anything else goes to
        // YFAccountAgent, which the doc says skips empty fields.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(icon) && TextUtils.isEmpty(countryCode)) {
            if (callBack != null) {
                callBack.onUpdateFailed("updateUserInfo Failed, name, icon and countryCode are null");
            }
        } else {
            YFAccountAgent.updateUserInfo(username, icon, countryCode, callBack);
        }
    }

    public static void updateUserName(String userName, final UpdateUserInfoCallBack callBack) {
        // Passes empty strings for the other two fields, so an empty userName leaves all three
        // empty and fails locally through onUpdateFailed.
        YFAuthAgent.updateUserInfo(userName,"","",callBack);
    }

    public static void updateUserIcon(String userIcon, final UpdateUserInfoCallBack callBack) {
        YFAuthAgent.updateUserInfo("",userIcon,"",callBack);
    }

    public static void updateCountryCode(String countryCode, final UpdateUserInfoCallBack callBack) {
        YFAuthAgent.updateUserInfo("","",countryCode,callBack);
    }

    /**
     * 老系统用户迁移，失败时直接进行设备注册
     */
    public static void moveUser(String device_id,String olduid, String oldsaccount, String countryCode, AuthUserCallBack callBack) {
        if (DLog.isDebug()) {DLog.d("[Acmeco_YFAuth] moveUser 老系统用户迁移开始 olduserid："+olduid+" oldsaccount:"+oldsaccount);}
        // On success it builds a MOVEUSER user with user_stats 0, copying saccount, s_user_id,
        // token and isNew from the saved auto user. On failure it falls back to registDevice, so
        // callBack gets the device-registration result and never the migration error.
        try {
            userMove(device_id,olduid, oldsaccount, new UserMoveCallBack() {
                @Override
                public void onSuccess(String user_id, int archive_id) {
                    DLog.d("[Acmeco_YFAuth] userMove-onSuccess 用户迁移成功 userid:"+user_id + " archive_id:"+archive_id);
                    YFAutoUser autoUser = new YFAutoUser();
                    autoUser.setUser_stats(0);
                    autoUser.setD_user_id(user_id);
                    autoUser.setUserid(user_id);
                    autoUser.setUserIcon(YFAuthAgent.getOldUserIcon());
                    autoUser.setUserName(YFAuthAgent.getOldUserName());
                    autoUser.setArchive_id(archive_id);
                    autoUser.setStype(SType.MOVEUSER);
                    autoUser.setCountryCode(countryCode);
                    autoUser.setNew(isNew());
                    autoUser.setSaccount(getSaccount());
                    autoUser.setBundleid(getPackage_name());
                    autoUser.setBid(getBid());
                    autoUser.setS_user_id(getS_user_id());
                    autoUser.setUser_token(getUserToken());

                    autoUser.setDevice_id(device_id);
                    DLog.d("MOVE_USER_TEST--用户迁移成功 保存用户信息 setNewCurrentUser:"+autoUser.toString() );
                    // The moved flag is set only after the user is saved, so a throw while saving
                    // leaves migration able to run again on the next registDeviceAndMigrate call.
                    YFAccountAgent.saveAutoUser(autoUser);
                    AuthCache.setAppMoved(true);
                    if (callBack != null) {
                        callBack.onSuccess(autoUser);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    DLog.d("MOVE_USER_TEST--用户迁移失败 code:"+code+" msg:"+msg );
                    registDevice(device_id,countryCode, callBack);
                }
            });
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    public static void userMove(String device_id, String olduid, String oldsaccount, final UserMoveCallBack callBack) {
        try {
            // A synchronous throw becomes onFailed(401, ...). Through moveUser's callback that
            // then leads to the registDevice fallback.
            YFAccountAgent.moveUser(device_id, olduid, oldsaccount, callBack);
        } catch (Exception e) {
            DLog.e(e);
            if (callBack != null) {
                callBack.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    public static String getVersion() {
        // This string is also sent in onApploctionCreated's version report.
        return "2.1.7";
    }


    @Deprecated
    public static void addAuthStateChangedListener(com.zenratra.auth.marker.AuthMarker listener) {
        // Deprecated listener API, forwarded to YFAccountAgent's user-listener list.
        YFAccountAgent.addUserListener(listener);
    }

    @Deprecated
    public static void removeAuthStateChangedListener(com.zenratra.auth.marker.AuthMarker listener) {
        YFAccountAgent.removeUserListener(listener);
    }

    /**
     * Notify general Listen
     */
    public static void addAuthStateChangedListener(AuthStateListener authstateListener) {
        // Current listener API; add and remove go to the separate auth-state list in
        // YFAccountAgent.
        YFAccountAgent.addAuthStateListener(authstateListener);
    }

    public static void removeAuthStateChangedListener(AuthStateListener authstateListener) {
        YFAccountAgent.removeAuthStateListener(authstateListener);
    }


    /**
     * 通行证查询，结果按 uid+stype 缓存；
     * 上次查询失败时缓存值等于 key，不再查询
     */
    public static void accountQuery(int stype, String uid, AccountQueryCallBack callBack) {
        // The cache entry for key uid+stype has three states. Empty means ask the server. A value
        // equal to the key marks an earlier 836 failure, which is reported as 836 without a
        // request. Any other value is returned as the account id. Example: uid "u42" with stype 1
        // gives key "u421".
        String cachedAccount = getCachedAccountId(uid + stype);
        if (!TextUtils.isEmpty(cachedAccount)) {
            if ((uid + stype).equals(cachedAccount)) {
                if (callBack != null) {
                    callBack.onFailed(836, "上次查询失败不再查询");
                }
                return;
            }
            DLog.d("已查询过，直接返回"+cachedAccount);
            if (callBack != null) {
                callBack.onSuccess(cachedAccount);
            }
            return;
        }
        YFAccountAgent.queryAccount(stype, uid, new AccountQueryCallBack() {
            @Override
            public void onSuccess(String account_id) {
                // The reply is stored in cachedYfDid and AuthCache before the empty check. An
                // empty id is therefore cached as empty and reported as 201, and the next call
                // queries the server again.
                setCachedYfDid(account_id);
                AuthCache.saveAccountId(account_id,uid+stype);
               if(StringUtils.isEmpty(getCachedYfDid())){
                   if(callBack!=null){
                       callBack.onFailed(201,"account_id is null");
                   }
               }else {
                   if (callBack != null) {
                       callBack.onSuccess(account_id);

                   }
               }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only code 836 writes the key-equals-value marker. Other failure codes leave the
                // entry as it was, so the next call queries again. accountRegist clears the marker
                // by setting the entry to empty.
                if (code == 836) {
                    AuthCache.saveAccountId(uid+stype,uid+stype);
                }
                if (callBack != null) {
                    callBack.onFailed(code, msg);

                }
            }

        });
    }

    /**
     * 社交登录的activity回调，需要外层回调回来
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes requestCode, resultCode and data to SocialLoginManager.dispatchActivityResult
        // unchanged.
        com.zenratra.auth.login.SocialLoginManager.dispatchActivityResult(requestCode,resultCode,data);
    }


}
