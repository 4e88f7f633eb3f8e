/*
 * Static helpers that send custom keys, a user ID and log messages to Firebase Crashlytics, plus a
 * method that throws to produce a test crash.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AndroidBridgeFirebaseCrashlytics{
	public static void setCrashlyIntValue(String key, int value){
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		if (crashlytics != null){
			crashlytics.setCustomKey(key, value);
		}
	}

	public static void setCrashlyStringValue(String key, String value){
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		if (crashlytics != null){
			crashlytics.setCustomKey(key, value);
		}
	}

	public static void setCrashlyUserID(String userID){
		FirebaseCrashlytics.getInstance().setUserId(userID);
	}

	public static void log(String msg){
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		if (crashlytics != null){
			crashlytics.log(msg);
		}
	}

	public static void forceCrash(){
		// Throws an unchecked exception on the calling thread; if nothing catches it, the app
		// crashes.
		throw new RuntimeException("Test Crash With Firebase Crashlytics");
	}
}
