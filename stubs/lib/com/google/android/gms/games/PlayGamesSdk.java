/*
 * Stand-in for Play Games Services v2's PlayGamesSdk: initialize(context) must come before the
 * clients.
 */
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    static volatile Context context;

    private PlayGamesSdk() {}

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
