/*
 * Adapts a GoogleSignInAccount to BaseAccessToken, exposing its ID token; validity means only that
 * an account is present, and no expiry or refresh time is reported.
 */
package com.zenratra.auth.google;

import com.zenratra.social.login.BaseAccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Date;

public class GoogleAccessToken implements BaseAccessToken {

    GoogleSignInAccount account;

    public GoogleAccessToken(GoogleSignInAccount account) {
        this.account = account;
    }

    @Override
    public String getToken() {
        // Null when no account is wrapped.
        return account == null ? null : account.getIdToken();
    }

    @Override
    public boolean isValid() {
        return account != null;
    }

    @Override
    public Date getExpires() {
        return null;
    }

    @Override
    public Date getLastRefresh() {
        return null;
    }
}
