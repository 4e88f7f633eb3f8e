/*
 * Holds five untyped slots whose meaning is set by the constructor used and recorded in kind. The
 * account, device id, country code, login type and result callback constructor (kind 0) feeds
 * onRegisterSuccess. That method builds a UserInfo from the slots, stores it with
 * ApiSupport.setCurrentUser and then reports to the callback. The four-string constructor (kind 2)
 * feeds toString, which formats the slots as a version label; any other kind falls back to
 * Object's toString. The fields are public and mutable, so each method relies on the slots still
 * holding the types its constructor stored.
 */
package app.component;

import app.auth.ApiSupport;
import app.callbacks2.ResultCallback;
import app.core.ShareEncoder;
import app.log.SdkUtils;

import account.LoginType;
import account.UserInfo;

/**
 * 按 kind 区分用途的组件类，各字段的含义由所用的构造方法决定。
 */
public final class ComponentRegistry {

    /**
     * Fixed at construction: 5 for the no-arg constructor, 0 for the registration one, 2 for the
     * version one, or whatever the six-argument constructor receives; only 2 changes toString.
     */
    public final int kind;

    /**
     * For kind 0 the slots are account, device id, country code, LoginType and ResultCallback in
     * order; for kind 2 all five are Strings.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;
    /**
     * 社交注册成功：保存当前用户信息并回调结果。
     */
    public void onRegisterSuccess(String uid, int archive_id, boolean isNew) {

        // The cast sits outside the try, so a slot of the wrong type throws to the caller instead
        // of producing the 401 callback.
        ResultCallback result = (ResultCallback) this.quinary;
        SdkUtils.logInfo("socialRegist onSuccess 社交注册成功 user_id:" + uid + " archive_id:" + archive_id + " isNew:" + isNew + " reg_type:"+1);
        if (isNew) {
            SdkUtils.logInfo("socialRegist 新系统没有注册过");
        }
        UserInfo userInfo;
        try {
            userInfo = new UserInfo();
            userInfo.sAccount = (String)this.primary;
            userInfo.isNew = isNew;
            userInfo.userStats = 1;
            userInfo.sUserId = uid;
            userInfo.userId = uid;
            userInfo.archiveId = archive_id;
            userInfo.userIcon = "";
            userInfo.userName = "";
            userInfo.type = (LoginType)this.quaternary;
            userInfo.deviceId = (String)this.secondary;
            userInfo.countryCode = (String)this.tertiary;
            // dUserId and userToken carry over from the user that is current before this call;
            // with none they become "" and -1.
            UserInfo userInfo2 = ApiSupport.sCurrentUser;
            userInfo.dUserId = (userInfo2 != null ? userInfo2.dUserId : "");
            userInfo.userToken = (userInfo2 == null ? -1 : userInfo2.userToken);
            // bundleId and bid are copied from ShareEncoder's static fields as they stand at the
            // time of the call.
            userInfo.bundleId = ShareEncoder.token;
            userInfo.bid = ShareEncoder.secret;
            SdkUtils.logInfo("Ddvice_Reg_TEST--" + "社交注册成功 保存用户信息 setNewCurrentUser:\n" + userInfo.toString());
            // The new user is stored before the success callback runs, and a failure here takes
            // the 401 path instead.
            ApiSupport.setCurrentUser(userInfo);
        }
        catch (Exception e) {
            // Any exception while building or saving reports 401. onSuccess is called after the
            // try, so an exception it throws does not end here.
            SdkUtils.logException(e);
            //失败回调
            result.onFailed(401,e.getLocalizedMessage());
            return;
        }

        //成功回调
        try {
            result.onSuccess(userInfo);
        } catch (Exception e) {
            // Success was already reported; a failure in the caller's handler is only logged.
            SdkUtils.logException(e);
        }
    }



    @Override
    public String toString() {

        switch (kind) {
            case 2:
                // Each slot is cast to String and measured, so a null or non-String slot throws
                // here. The extra 20 covers "VersionInfo(" (12 chars) plus at most three ':' and
                // ')' and '@'. For example, groupId "g", hashName null, version "1.0" and
                // fingerprint null give "VersionInfo(" + primary + ":g:1.0)".
                StringBuilder builder = new StringBuilder(((String) this.primary).length() + 20 + ((String) this.secondary).length() + ((String) this.tertiary).length() + ((String) this.quaternary).length() + ((String) this.quinary).length());
                builder.append("VersionInfo(").append((String) this.primary).append(':').append((String) this.secondary);
                // A slot equal to the literal "UNAVAILABLE" is left out, whether it came from a
                // null argument or was passed as that text; secondary is always appended.
                if (!"UNAVAILABLE".equals(this.tertiary)) {
                    builder.append(':').append((String) this.tertiary);
                }
                if (!"UNAVAILABLE".equals(this.quaternary)) {
                    builder.append(':').append((String) this.quaternary);
                }
                builder.append(')');
                if (!"UNAVAILABLE".equals(this.quinary)) {
                    builder.append('@').append((String) this.quinary);
                }
                return builder.toString();
            default:

                return super.toString();

        }


    }

    /**
     * All slots stay null and toString returns Object's default form.
     */
    public ComponentRegistry() {
        this.kind = 5;
    }

    public ComponentRegistry(String sAccount, LoginType loginType, String Did, String countryCode, ResultCallback result) {
        this.kind = 0;
        this.primary = sAccount;
        this.quaternary = loginType;
        this.secondary = Did;
        this.tertiary = countryCode;
        this.quinary = result;
    }

    /**
     * Null arguments become "UNAVAILABLE", so toString can cast and measure every slot; primary is
     * always the fixed string.
     */
    public ComponentRegistry(String groupId, String hashName, String version, String fingerprintHash) {
        this.kind = 2;
        this.primary = "cz.msebera.android.httpclient.client";
        this.secondary = groupId != null ? groupId : "UNAVAILABLE";
        this.tertiary = hashName != null ? hashName : "UNAVAILABLE";
        this.quaternary = version != null ? version : "UNAVAILABLE";
        this.quinary = fingerprintHash != null ? fingerprintHash : "UNAVAILABLE";
    }

    /**
     * No checks are made here, so a kind 2 instance built this way needs five non-null Strings for
     * toString to work.
     */
    public ComponentRegistry(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.kind = kind;
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
        this.quaternary = d;
        this.quinary = e;
    }



}
