/*
 * Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in Google account. The ID token
 * is the stand-in's own ("gid." + base64 JSON {sub, name, email, aud}), which the Firebase Auth
 * stand-in accepts; it is there only when the options asked for one.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String displayName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    /** The account that the address names: a stable numeric id, the name before the '@'. */
    static GoogleSignInAccount forEmail(String email, GoogleSignInOptions options) {
        long hash = 0;
        for (byte b : email.toLowerCase().getBytes(StandardCharsets.UTF_8)) {
            hash = hash * 131 + (b & 0xff);
        }
        String id = "1" + String.format("%020d", Math.abs(hash % 100000000000000000L));
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        String token = null;
        if (options.serverClientId != null) {
            try {
                JSONObject claims = new JSONObject().put("sub", id).put("name", name).put("email", email).put("aud", options.serverClientId);
                token = "gid." + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return new GoogleSignInAccount(id, options.email ? email : null, name, token);
    }

    Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("id", id);
        b.putString("email", email);
        b.putString("displayName", displayName);
        b.putString("idToken", idToken);
        return b;
    }

    static GoogleSignInAccount fromBundle(Bundle b) {
        return new GoogleSignInAccount(b.getString("id"), b.getString("email"), b.getString("displayName"), b.getString("idToken"));
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return displayName;
    }

    public String getServerAuthCode() {
        return null;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
