/*
 * Holds process-wide static references to the current activity, the application and the
 * preferences helper, and gates calls into native C++ code. The lowercase wrappers forward to the
 * native methods only after setNativeEnabled has been called, so callbacks and events sent before
 * that are silently dropped.
 */
package com.dalnezo.playcity.bridge;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SharedPreferencesUtil;

public final class AndroidCommon {
    @SuppressLint("StaticFieldLeak")
    public static AppActivity appActivity;
    public static Application application;
    @SuppressLint("StaticFieldLeak")
    public static SharedPreferencesUtil shared;
    public static boolean isDev;
    private static boolean isNativeEnabled = false;


    public static native void CallbackCPPFunction(int callback_id, String json_data);
    public static native void DevToFile(String message);
    public static native void InfoToFile(String message);
    public static native void DispatchEvent(String eventName, String eventData);

    public static void callbackCPPFunction(int callback_id, String json_data){
        if (isNativeEnabled) {
            CallbackCPPFunction(callback_id, json_data);
        }
    }
    public static void dispatchEvent(String eventName, String eventData){
        if (isNativeEnabled) {
            AndroidCommon.DispatchEvent(eventName, eventData);
        }
    }


    /**
     * Prefers the activity when one is set and falls back to the application, so it returns null
     * if neither has been assigned.
     */
    public static Context getContext(){
        if (appActivity != null) {
            return appActivity;
        } else {
            return application;
        }
    }
    public static void setNativeEnabled() {
        isNativeEnabled = true;
    }
    public static boolean getNativeEnabled() {
        return isNativeEnabled;
    }
}
