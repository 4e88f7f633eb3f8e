/*
 * Stand-in for the Facebook SDK's FacebookSdk (obfuscated name com.facebook.B_2): j(context) =
 * sdkInitialize. The device's Facebook account is the one that the system property
 * facebook.account names (a display name), its friends those that facebook.friends names (comma
 * separated); the login, share and request screens (FacebookActivity) answer for it, and cancel
 * when it is not set.
 */
package com.facebook;

import android.content.Context;

public final class B_2 {
    public static final String ACCOUNT_PROPERTY = "facebook.account";
    public static final String FRIENDS_PROPERTY = "facebook.friends";
    public static final String APPLICATION_ID = "stand-in-app";
    private static volatile Context context;

    private B_2() {}

    public static void j(Context applicationContext) {
        context = applicationContext.getApplicationContext() != null ? applicationContext.getApplicationContext() : applicationContext;
    }

    public static Context context() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
            }
        }
        return context;
    }
}
