/*
 * Stand-in for the Facebook SDK's FacebookActivity: the login, share and game request screens.
 * They answer for the device's Facebook account (system property facebook.account) and finish
 * with RESULT_CANCELED when there is none (see GraphApi).
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String ACTION_SHARE = "com.facebook.SHARE";
    public static final String ACTION_GAME_REQUEST = "com.facebook.GAME_REQUEST";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = GraphApi.screen(getIntent());
        setResult(result != null ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
