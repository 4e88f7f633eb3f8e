/*
 * Turns a broadcast carrying notification details in its extras into a call to
 * GameNotification.doNotify. It does so only when the extras name this app's own package.
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

public class GameBroadcastReceiver extends BroadcastReceiver {
    public static final String TAG = "GameBroadcastReceiver";

    // 接收广播，并启用通知。
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v(TAG,"-----------GameBroadcastReceiver onReceive--begin");
        // An intent that is null or has no extras is ignored.
        if (intent == null) return;

        BaseBundle b = intent.getExtras();
        if (b != null) {
            // getInt returns 0 when "id" is absent. A missing string extra comes back as null and
            // is passed on as null.
            int levelId = b.getInt("id");
            String packageName = b.getString("packageName");
            String ticker      = b.getString("ticker");
            String title      = b.getString("title");
            String text        = b.getString("text");
            Log.v(TAG,"-----------GameBroadcastReceiver onReceive packageName:" + packageName);
            Log.v(TAG,"-----------GameBroadcastReceiver onReceive id:" + levelId);
            Log.v(TAG,"-----------GameBroadcastReceiver onReceive ticker:" + ticker);
            Log.v(TAG,"-----------GameBroadcastReceiver onReceive title:" + title);
            Log.v(TAG,"-----------GameBroadcastReceiver onReceive text:" + text);

            // Broadcasts naming another package are dropped, and a null packageName never matches
            // because equals(null) is false.
            if (context.getPackageName().equals(packageName)) {
                GameNotification.doNotify(context, packageName, ticker, title, text, levelId);
            }
        }
    }
}
