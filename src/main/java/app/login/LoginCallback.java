package app.login;

import account.LoginType;

/**
 * Outcome of a social SDK sign-in started through ActivityCallback.initSdk.
 */
public interface LoginCallback {

    void onCancel(LoginType type);

    void onFailed(LoginType type, int errorCode, String errorMsg);

    void onSuccess(LoginResult result);
}
