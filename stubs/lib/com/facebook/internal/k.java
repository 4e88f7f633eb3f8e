/*
 * Stand-in for the Facebook SDK's callback manager (obfuscated name com.facebook.internal.k):
 * a = the callbacks by request code; a(requestCode, resultCode, data) hands a result on.
 */
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class k {
    public final Map<Integer, CallbackManagerImpl.Callback> a = new HashMap<>();

    public boolean a(int requestCode, int resultCode, Intent data) {
        CallbackManagerImpl.Callback callback = a.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
