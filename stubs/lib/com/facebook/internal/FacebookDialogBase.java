/*
 * Stand-in for the Facebook SDK's FacebookDialogBase: c = the dialog's request code, d = the
 * callback manager that gets its results; b(content) = show(content), which opens the dialog
 * screen (com.facebook.FacebookActivity) for a result.
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;

public abstract class FacebookDialogBase<CONTENT, RESULT> {
    protected final Activity activity;
    public final int c;
    public CallbackManager d;

    protected FacebookDialogBase(Activity activity, int requestCode) {
        this.activity = activity;
        this.c = requestCode;
    }

    /** The dialog screen's request for the content. */
    protected abstract Intent request(CONTENT content);

    public void b(CONTENT content) {
        Intent intent = request(content);
        intent.setClass(activity, FacebookActivity.class);
        activity.startActivityForResult(intent, c);
    }
}
