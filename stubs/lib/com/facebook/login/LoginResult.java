/*
 * Stand-in for the Facebook SDK's LoginResult: a = the new access token.
 */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

/**
 * Unlike the SDK's, keeps no recently denied permissions.
 */
public class LoginResult {
    public final AccessToken a;
    public final Set<String> recentlyGrantedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> granted) {
        this.a = accessToken;
        this.recentlyGrantedPermissions = granted;
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + a + ", recentlyGrantedPermissions=" + recentlyGrantedPermissions + ")";
    }
}
