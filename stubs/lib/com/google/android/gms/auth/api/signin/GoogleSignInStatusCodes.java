/*
 * Stand-in for Google Sign-In's GoogleSignInStatusCodes (and CommonStatusCodes.SIGN_IN_REQUIRED).
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {}
}
