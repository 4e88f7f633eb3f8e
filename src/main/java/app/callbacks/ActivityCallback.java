/*
 * Lets an SDK say whether it is enabled for an application, start up with the activity and a login
 * callback, and receive activity results.
 */
package app.callbacks;

import app.login.LoginCallback;

import android.app.Application;
import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;

public abstract interface ActivityCallback {

    public abstract boolean isEnabled(Application application);

    public abstract void initSdk(AppActivity activity, LoginCallback callback);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
