package com.dalnezo.playcity.bridge.sdk.bugly;

import android.util.Log;

public final class AndroidBridgeBugly {
	private static final String TAG = "AndroidBridgeBugly";

	/**
	 * A breadcrumb for the crash report, written to logcat.
	 */
	public static void log(String msg){
		Log.i(TAG, msg);
	}
}
