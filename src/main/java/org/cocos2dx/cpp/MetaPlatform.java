/*
 * Static bridge from the game to an in-app purchase helper. initMeta initialises CustomIapHelper
 * with the activity and key and keeps the activity. Destroy and activity-result callbacks are
 * forwarded to the helper, and invokePlat starts a purchase.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.prisavia.iap.CustomIapHelper;

public class MetaPlatform
{
    public static final int MP_BUY = 1;
    public static final int MP_RESTORE = 2;
    public static final int Result_Success = 0;
    public static final int Result_Failure = 1;
    public static final int Result_Cancel = 2;


    /**
     * Set only by initMeta, so it stays null until that runs.
     */
    static Activity _activity;
    public static void initMeta(Activity activity, String key)
    {
        Log.d("......initMeta_key = ", key);
        CustomIapHelper.InitIap(activity, key);
        _activity = activity;
    }

    public static void onDestroy()
    {
        CustomIapHelper.onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        CustomIapHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The string is passed unchanged to the helper's buy. The same fixed string is returned
     * whether the purchase started or an exception was logged, so callers cannot tell failure from
     * the return value.
     */
    public static String invokePlat(Activity activity, String str)
    {
        try
        {
            CustomIapHelper.buy(activity, str);
        } catch (Exception ex) {
            Log.d("IabHelper", "purchase process occur error =" + ex.toString());
        }
        return "MetaPlatform";
    }

    /**
     * Lifecycle hooks below do nothing.
     */
    public static void onStart()
    {
    }

    public static void onStop()
    {
    }

    public static void onWindowFocusChanged(final boolean hasFocus)
    {
    }

    /**
     * Only logs its arguments and returns the fixed string.
     */
    public static String invokeGame(final int type, final String msg)
    {
        Log.d("PLATFORM", "invokeGame =    type" + type + "   ,msg=" + msg);
        return "MetaPlatform";
    }

}
