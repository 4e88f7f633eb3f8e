/*
 * Stand-in for the Facebook SDK's CurrentAccessTokenExpirationBroadcastReceiver (obfuscated name
 * com.facebook.internal.f_2): on the SDK's "current access token changed" broadcast, the
 * AccessTokenTrackers hear of the current token again.
 */
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class f_2 extends BroadcastReceiver {
    public static final String ACTION_CURRENT_ACCESS_TOKEN_CHANGED = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CURRENT_ACCESS_TOKEN_CHANGED.equals(intent.getAction())) {
            com.facebook.f_2 manager = com.facebook.f_2.f.r();
            manager.c(manager.current(), false);
        }
    }
}
