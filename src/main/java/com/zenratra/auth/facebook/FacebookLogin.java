/*
 * Signs a user in through the Facebook SDK and turns the resulting access token into a
 * SocialAccount passed to a SocialLoginCallBack. login creates a fresh CallbackManager, registers
 * a result callback on the shared LoginManager and starts the read-permission flow. The host must
 * then route its activity result through onActivityResult so the CallbackManager can deliver the
 * outcome to that callback. When the SDK has no current Profile, a Graph "me" request fetches the
 * name asynchronously before the account is built. The built account and the fetched name live on
 * the single instance until logout clears them.
 */
package com.zenratra.auth.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zenratra.auth.platform.LoginPlatform;
import com.zenratra.auth.m.SType;
import com.zenratra.social.SocialAccount;
import com.zenratra.social.SocialLoginCallBack;
import com.zenratra.utils.DLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class FacebookLogin implements LoginPlatform {
    /**
     * Name from the most recent Graph "me" response; createAccount uses it only when
     * Profile.getCurrentProfile() is null.
     */
    private String profileName;
    /**
     * Replaced on every login call and null until the first one, so onActivityResult ignores
     * results that arrive before any login.
     */
    private CallbackManager callbackManager;
    /**
     * Last account built from a token, or null after logout or when createAccount found the token
     * missing or expired.
     */
    SocialAccount account;
    private String logTag = "YiFans_[FBLogin] ";

    private FacebookLogin() {

    }

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, and JVM
     * class initialization runs that creation once.
     */
    private static abstract class FacebookHolder {
        private static FacebookLogin instance = new FacebookLogin();
    }

    public static FacebookLogin getInstance() {
        return FacebookHolder.instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            if (DLog.isDebug())
                DLog.d(logTag + "onActivityResult");
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void login(Activity activity, SocialLoginCallBack callBack) {
        // The callback registered below is bound to this manager, which is the one
        // onActivityResult later feeds.
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                DLog.d(logTag + hashCode() + " loginManager:onSuccess- " + loginResult.getAccessToken());
                // Without a cached Profile the name would be missing, so the Graph request fills
                // profileName first and reports success from its own callback; otherwise the
                // account is built at once.
                if (Profile.getCurrentProfile() == null) {
                    requestProfile(loginResult.getAccessToken(), callBack);
                } else {
                    // createAccount yields null for a null or expired token, and onSuccess
                    // receives whatever it returns.
                    account = createAccount(loginResult.getAccessToken());
                    if (callBack != null) {
                        callBack.onSuccess(account);
                    }
                }
            }

            @Override
            public void onCancel() {
                DLog.d(logTag + hashCode() + " loginManager:onCancel-");
                if (callBack != null) {
                    callBack.onCancel(SType.FACEBOOK);
                }
            }

            @Override
            public void onError(FacebookException error) {
                DLog.e(logTag + "loginManager:onError\n" + error.getMessage());
                if (callBack != null) {
                    // Errors are reported with the fixed code 4 and the SDK's message.
                    callBack.onFailed(SType.FACEBOOK, 4, error.getMessage());
                }
            }
        });
        // Only public_profile is requested; the double-brace list is an anonymous ArrayList
        // subclass.
        loginManager.logInWithReadPermissions(activity, new ArrayList<String>() {{
            add("public_profile");
        }});
    }

    @Override
    public boolean logout(Context context) {
        // Returns true once the SDK logout and the field clearing finish; any exception is logged
        // and yields false.
        boolean successed = false;
        try {
            if (DLog.isDebug())
                DLog.d(logTag + "logout");
            LoginManager.getInstance().logOut();
            account = null;
            profileName = null;
            successed = true;
        } catch (Exception e) {
            DLog.e(e);
        }
        return successed;
    }


    private void requestProfile(final AccessToken accessToken, final SocialLoginCallBack callBack) {
        DLog.d(logTag + " [requestProfile] start ");
        // Runs after executeAsync completes; a null object keeps the earlier profileName and still
        // reports success with an account built from the token.
        GraphRequest graphRequest = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    profileName = object.optString("name");
                    if (DLog.isDebug())
                        DLog.d(logTag + "graphRequest object: " + object.toString());
                }
                account = createAccount(accessToken);
                if (callBack != null) {
                    callBack.onSuccess(account);
                }
            }
        });
        Bundle parameters = new Bundle();
        // Limits the response to id and name; only name is read back.
        parameters.putString("fields", "id,name");
        graphRequest.setParameters(parameters);
        graphRequest.executeAsync();
    }

    /**
     * Builds an account only for a non-null, unexpired token; the name comes from the SDK Profile
     * first, then profileName, and stays unset when both are absent.
     */
    private SocialAccount createAccount(AccessToken token) {
        boolean isLoggedIn = (token != null && !token.isExpired());
        if (isLoggedIn) {
            SocialAccount result = new SocialAccount();
            result.sType = SType.FACEBOOK;
            result.id = token.getUserId();
            result.accessToken = new FacebookAccessToken(token);
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                result.name = profile.getName();
            } else if (!TextUtils.isEmpty(profileName)) {
                result.name = profileName;
            } else {
                if (DLog.isDebug())
                    DLog.d(logTag + "profile is null ");
            }
            return result;
        } else {
            if (DLog.isDebug())
                DLog.d(logTag + "isLoggedIn: " + isLoggedIn);
        }
        return null;
    }
}
