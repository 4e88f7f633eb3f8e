/*
 * Runs the game's activity as the hub between Android and the bridge code. onCreate publishes this
 * instance and its preferences in static fields and then starts the SDK managers in a fixed order.
 * Later lifecycle callbacks, activity results and permission results are passed on to those
 * managers. The static helpers at the end act on _activity, so they work only after onCreate has
 * run.
 */
package org.cocos2dx.cpp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;

import org.cocos2dx.lib.Cocos2dxActivity;

import app.log.SdkUtils;
import app.store.AppSettings;
import app.utils.SdkHelper;

/**
 * The game's activity: the engine has loaded the C++ game once onCreate has run. It holds the
 * static state that the bridge classes read and hands the activity's lifecycle and results on
 * to them.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * These flags combine into an immersive sticky full-screen layout, with the status and
     * navigation bars hidden and the content laid out as if they were absent.
     */
    public static final int TAG_HIDE_SYSTEM_UI = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    /**
     * These are the request codes for requestPermissions; only the storage code gets a follow-up
     * in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1001;
    private static final int REQUEST_POST_NOTIFICATIONS = 1002;

    /**
     * Set in onCreate and never cleared; isRunning is the flag that turns false in onDestroy.
     */
    public static AppActivity _activity;
    public static boolean isRunning = false;
    public static int _orientation = 0;
    /**
     * The path of an image waiting for the storage permission; while it is non-empty, a storage
     * permission result retries the save.
     */
    public static String saveImageToGalleryPath = "";
    /** The Play Asset Delivery manager, set by FirebaseBase.FirebaseInit. */
    public static Object _assetPackManager;
    private static SharedPreferencesUtil shared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the engine is up, and the statics are filled before any
        // SDK init below, so those inits can already read them.
        super.onCreate(savedInstanceState);
        _activity = this;
        isRunning = true;
        shared = new SharedPreferencesUtil(this, "AppActivity");
        AndroidCommon.appActivity = this;
        AndroidCommon.application = getApplication();
        AndroidCommon.shared = shared;
        AndroidCommon.setNativeEnabled();
        SdkHelper.storage = AppSettings.getInstance(this);
        SdkUtils.handleDeepLink(getIntent());
        FirebaseBase.FirebaseInit();
        AnalyticsManager.onCreate();
        AdsManager.onCreate(this);
        YiFanCommon.init(getApplication(), this);
        YFDatabaseManager.init();
        LoginManager.init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LoginManager.onStart();
    }

    @Override
    protected void onStop() {
        YFDatabaseManager.Exit();
        super.onStop();
    }

    /**
     * A notification tap or a deep link reaches the running game here: checkNotificationEnterGame
     * reads the intent, AndroidNativeSchemeBridge the link.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps the new intent, so a later getIntent returns it rather than the intent
        // that started the activity.
        setIntent(intent);
        SdkUtils.handleDeepLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsManager.onResume();
        AdsManager.onResume(this);
        YiFanCommon.onResume();
        GoogleServicesManager.onResume();
    }

    @Override
    protected void onPause() {
        // The SDKs are paused before super.onPause, mirroring onResume, where they run after
        // super.onResume.
        AnalyticsManager.onPause();
        AdsManager.onPause(this);
        YiFanCommon.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        AnalyticsManager.onDestroy();
        AdsManager.onDestroy(this);
        YiFanCommon.onDestroy();
        MetaPlatform.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every receiver gets the result whatever its request code; the current login provider,
        // when one is set, gets it last.
        LoginManager.onActivityResult(requestCode, resultCode, data);
        GoogleServicesManager.onActivityResult(requestCode, resultCode, data);
        FacebookX.onActivityResult(requestCode, resultCode, data);
        MetaPlatform.onActivityResult(requestCode, resultCode, data);
        if (SdkHelper.currentLoginProvider != null) {
            SdkHelper.currentLoginProvider.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read here: a matching code with a pending path hands that path back
        // to the save helper whatever the user chose.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && !saveImageToGalleryPath.isEmpty()) {
            Common.saveImageToGalleryAfterCheckPermission(saveImageToGalleryPath);
        }
    }

    public static SharedPreferencesUtil getShared() {
        return shared;
    }

    /** The FileProvider authority is this name plus ".fileprovider". */
    public static String GetInstallerPackageName() {
        return _activity.getPackageName();
    }

    /** Writing to the gallery needs no permission from Android 10 on. */
    public static boolean haveSelfWriteExternalStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || _activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Like haveSelfWriteExternalStoragePermission, but asks for the permission when it is missing. */
    public static boolean checkSelfWriteExternalStoragePermission() {
        if (haveSelfWriteExternalStoragePermission()) {
            return true;
        }
        // The answer arrives in onRequestPermissionsResult under code 1001; false means the caller
        // has to wait for it.
        _activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        return false;
    }

    public static boolean hasPostNotificationPermission() {
        // Below Android 13 notifications need no runtime permission, so this returns true there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || _activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPostNotificationPermission() {
        // Below Android 13 nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            _activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_POST_NOTIFICATIONS);
        }
    }

    public static boolean hasNotchInScreen(Activity activity) {
        // Display cutouts are in the API only from Android 9; a null activity or an older system
        // counts as having no notch.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // getRootWindowInsets is null while the decor view is not attached, which also counts as
        // having no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
