/*
 * Static bridge between the native game code and Android. The game calls these methods to read
 * device, locale and build facts, to open store, share and mail intents, to use the clipboard and
 * vibration, and to move work between threads. Some results go back to native code through
 * callbacks such as HandleGetStringFromClipboard and saveImageToGalleryComplete. Channel-dependent
 * behaviour comes from the APP_STORE manifest meta-data string, which getUmengChannelByAndroid
 * reads once and caches. Most calls reach the OS through the static AppActivity._activity, so they
 * expect that activity to exist, and every intent launch goes through startActivitySafely.
 */
package org.cocos2dx.cpp;

import app.utils.SdkHelper;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

import app.log.SdkUtils;

import analytics.core.AnalyticsAgent;

import app.auth.ApiSupport;

import account.UserInfo;

import account.LoginType;

import app.targeting.TargetRules;

public class Common {

	public static final String TAG = "Common";
	
    /**
     * Debug and dev flags set from native code through setGameIsDebug and setGameIsDev;
     * game_is_dev_ is the one read in this class.
     */
    public static boolean game_is_debug_ = false;
    public static boolean game_is_dev_ = false;


	/**
	 * Integer codes returned by GetAdPlatformType, one per ad network; 31 (Unknown) is the result
	 * when no substring matches.
	 */
	public static final int EEAdPlatformTypeType_Admob = 0;

	public static final int EAdPlatformType_AdNative = 1;
	public static final int EAdPlatformType_TouTiao = 2;
	public static final int EAdPlatformType_TTNative = 3;
	public static final int EAdPlatformType_Chartboost = 4;
	public static final int EAdPlatformType_Upltv = 5;
	public static final int EAdPlatformType_AdColony = 6;
	public static final int EAdPlatformType_AppLovin = 7;
	public static final int EAdPlatformType_Alnative = 8;
	public static final int EAdPlatformType_Appnext = 9;
	public static final int EAdPlatformType_Annative = 10;
	public static final int EAdPlatformType_Avocarrot = 11;
	public static final int EAdPlatformType_Avonative = 12;
	public static final int EAdPlatformType_Batmobi = 13;
	public static final int EAdPlatformType_Centrixlink = 14;
	public static final int EAdPlatformType_DU = 15;
	public static final int EAdPlatformType_DUnative = 16;
	public static final int EAdPlatformType_Facebook = 17;
	public static final int EAdPlatformType_Fbnative = 18;
	public static final int EAdPlatformType_Fbidding = 19;
	public static final int EAdPlatformType_Zenratra = 20;
	public static final int EAdPlatformType_Heyzap = 21;
	public static final int EAdPlatformType_Hznative = 22;
	public static final int EAdPlatformType_Inmobi = 23;
	public static final int EAdPlatformType_Imnative = 24;
	public static final int EAdPlatformType_Inneractive = 25;
	public static final int EAdPlatformType_Ironsource = 26;
	public static final int EAdPlatformType_Mobvista = 27;
	public static final int EAdPlatformType_Tapjoy = 28;
	public static final int EAdPlatformType_Unity = 29;
	public static final int EAdPlatformType_Vungle = 30;
	public static final int EAdPlatformType_Unknown = 31;
	public static final int EAdPlatformType_CN_TEST_AD = 32;
	public static final int EAdPlatformType_CN_OPPO_AD = 33;
	public static final int EAdPlatformType_CN_VIVO_AD = 34;
	public static final int EAdPlatformType_CN_XIAOMI_AD = 35;
	public static final int EAdPlatformType_CN_GDT_AD = 36;
	public static final int EAdPlatformType_CN_M4399_AD = 37;
	public static final int EAdPlatformType_CN_LEDOU_AD = 38;
	public static final int EAdPlatformType_CN_YUMI_AD = 39;
	public static final int EAdPlatformType_CN_UC_AD = 40;
	public static final int EAdPlatformType_CN_SHENQI_AD = 41;
	public static final int EAdPlatformType_CN_TT_AD = 42;
	public static final int EAdPlatformType_CN_HERMES_AD = 43;
	public static final int EAdPlatformType_CN_HUAWEI_AD = 44;
	public static final int EAdPlatformType_CN_MEIZU_AD = 45;
	public static final int EAdPlatformType_CN_TOPON_AD = 46;
	public static final int EAdPlatformType_CN_YOUDAO_AD = 47;


    /**
     * Plain int codes for ad results, pop-up ad placements and purchase results, kept as constants
     * so both sides can agree on the numbers.
     */
    public static final int EAdResultCode_Show = 0;
    public static final int EAdResultCode_Close = 1;
    public static final int EAdResultCode_Click = 2;
    public static final int EAdResultCode_Reward = 3;
    public static final int EAdResultCode_Error = 4;

    public static final int EPopAdType_Homepage = 0;
    public static final int EPopAdType_Self = 1;
    public static final int EPopAdType_Others = 2;
    public static final int EPopAdType_NodeBefore = 3;
    public static final int EPopAdType_NodeAfter = 4;
    public static final int EPopAdType_SwitchIn = 5;


    public static final int EPurchaseResultCode_Success = 0;
    public static final int EPurchaseResultCode_Failure = 1;
    public static final int EPurchaseResultCode_Cancel = 2;


    /**
     * Cache for the reflected runOnGLThread(Runnable) method of the activity class; it stays null
     * until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    protected static Method _reRunOnGLThread;

	/**
	 * Holds the vibrator from the last RunVibrator call so StopVibrator can cancel it; it stays
	 * null until RunVibrator has run once.
	 */
	public static Vibrator vibrator;
	/**
	 * Returned as-is by GetMGUserId; it starts empty and is public so other code can assign it.
	 */
	public static String mg_user_id_ = "";
	private static final String contactUsContent = "The message content has been copied to the clipboard";

	private static Context mContext;

	private static int is_register_yifan_account_max_ = 3;
	private static boolean is_registering_yifan_account_;

	public static String GetSystemDevice(){

		String sModel = Build.MODEL;
		CTLogger.devWithTag(TAG, "GetSystemDevice model = " + sModel);
		return sModel;
	}

	public static String GetSystemVersion(){

		String sVersionRelease = Build.VERSION.RELEASE;
		// Prefixes the release string, so Android release "13" becomes "android13".
		String sSystemVersion = "android" + sVersionRelease;
		CTLogger.devWithTag(TAG, "GetSystemVersion version = " + sSystemVersion);
		return sSystemVersion;
	}

	public static String GetSystemLanguage()
	{
		Locale locale = Locale.getDefault();
		// Returns the language code only, such as "en", without the country part.
		String language = locale.getLanguage();

		CTLogger.devWithTag(TAG, "GetSystemLanguage language = " + language);
		return language;
	}

	/**
	 * defaultChannel is the fallback channel when the manifest cannot be read, and currentChannel
	 * caches the first result of getUmengChannelByAndroid.
	 */
	private static final String defaultChannel = "google play";
	private static final String defaultShare = "Share";
	private static String currentChannel = "";

	/**
	 * Detects the OS by reflection so the code runs on devices that lack the vendor class. It
	 * returns true only when the static getOsBrand() returns exactly the HARMONY_OS string; any
	 * lookup or invocation failure is logged and gives false.
	 */
	public static boolean isHarmonyOS() {
		try {
			final Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
			final Method getOsBrand = buildExClass.getMethod("getOsBrand");
			ClassLoader loader = buildExClass.getClassLoader();
			System.out.println("classLoader: " + loader);
			if(null != loader && null == loader.getParent()) {  // to make sure loadClass("android.os.Build") return a rightful android.os.Build from bootstrap classloader, which is null
				// Passing the Class object to invoke is harmless because getOsBrand is called as a
				// static method, whose target argument is ignored.
				return	String.valueOf(HARMONY_OS).equals(getOsBrand.invoke(buildExClass));
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	private static final String HARMONY_OS = "harmony";
	/**
	 * Builds a repeatable device UUID from build properties instead of a stored random value, so
	 * the same device yields the same string across installs.
	 */
	public static String getUniquePsuedoID() {
		// Because the expression starts with the string "7", each later term is appended as a
		// single digit instead of being summed; for example, lengths 8, 6, 9, 7, 6, 5, 4 give
		// "78697654".
		String m_szDevIDShort = "7"
				+ Build.BOARD.length() % 10
				+ Build.BRAND.length() % 10
				+ Build.CPU_ABI.length() % 10
				+ Build.DEVICE.length() % 10
				+ Build.MANUFACTURER.length() % 10
				+ Build.MODEL.length() % 10
				+ Build.PRODUCT.length() % 10;
		try {
			// Build.SERIAL is read through reflection, so any failure to reach or read the field
			// goes to the catch branch instead of stopping the call.
			String serial = Build.class.getField("SERIAL").get(null).toString();

			// The two int hash codes are widened to longs and become the high and low halves of
			// the UUID, so the text changes whenever the digit string or the serial changes.
			UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(),
					serial.hashCode());
			String serialRe = deviceUuid.toString();
			Log.i(Common.TAG, "getUniquePsuedoID serial " + "uuid:" + serialRe);
			return serialRe;
		} catch (Exception e) {
			// Fallback path: the literal "serial" is hashed in place of the device serial, so
			// every device with the same digit string gets the same UUID here.
			String serial = "serial";

			UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(),
					serial.hashCode());
			String andro = deviceUuid.toString();
			Log.i(Common.TAG, "getUniquePsuedoID szDevIDShort " + "uuid:"
					+ andro);
			return andro;
		}
	}
	/**
	 * Each is...Channel method below is a case-sensitive exact match of the cached channel string
	 * against one key, so "Amazon" would not match "amazon".
	 */
	public static boolean isAmazonChannel(){

		String channel = getUmengChannel();
		if(channel.equals("amazon")){
			return true;
		}
		return false;
	}
	public static boolean isMGChannel(){

		String channel = getUmengChannel();
		if(channel.equals("mg")){
			return true;
		}
		return false;
	}

	public static String GetMGUserId(){
        return mg_user_id_;
	}

	/**
	 * The try block is empty, so the method returns "" in every case.
	 */
	public static String GetHuaweiUserId(){
		String userID = "";

		try {



		} catch (Exception e) {
			e.printStackTrace();
		}
		return userID;
	}

	/**
	 * The try block is empty, so the method returns false in every case.
	 */
	public static boolean IsLoggedInChannel(){
		boolean result = false;
		try {

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	public static void LoginChannel(){
        try {

        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	/**
	 * Any exception from the manager is logged and turned into "", so native code never receives
	 * an exception here.
	 */
	public static String GetGoogleServicesUserId(){
		try {
			return GoogleServicesManager.GetGoogleServicesUserId();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void ShowYunbuUserCenter(){
	}

	public static String GetYiFanUserName(){

		return "";
	}
	public static String GetYiFanUserIcon(){

		return "";
	}
	public static String getYunbuUserId(){

		return "";
	}
	public static String getYunbuUserName(){

		return "";
	}

	/**
	 * Reads the current login from ApiSupport.sCurrentUser and returns its account only when the
	 * login type is GOOGLE; otherwise, or when no user is set, it returns "".
	 */
	public static String GetGoogleUserId(){
		String userID = "";

		try {
			UserInfo userInfo = ApiSupport.sCurrentUser;
			if(userInfo != null && userInfo.type == LoginType.GOOGLE) {
				userID = userInfo.sAccount;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userID;
	}

	/**
	 * Same pattern as GetGoogleUserId, but the account is returned only for a WECHAT login.
	 */
	public static String GetWechatUserId(){
		String userID = "";

		try {
			UserInfo userInfo = ApiSupport.sCurrentUser;
			if(userInfo != null && userInfo.type == LoginType.WECHAT) {
				userID = userInfo.sAccount;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userID;
	}

	/**
	 * Same pattern as GetGoogleUserId, but the account is returned only for a QQ login.
	 */
	public static String GetQQUserId(){
		String userID = "";

		try {
			UserInfo userInfo = ApiSupport.sCurrentUser;
			if(userInfo != null && userInfo.type == LoginType.QQ) {
				userID = userInfo.sAccount;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userID;
	}

	public static boolean isToutiaoChannel(){
		String channel = getUmengChannel();
		if(channel.equals("toutiao")){
			return true;
		}
		return false;
	}

	public static boolean isDouyinChannel(){
		String channel = getUmengChannel();
		if(channel.equals("douyin")){
			return true;
		}
		return false;
	}

	public static boolean is4399Channel(){
		String channel = getUmengChannel();
		if(channel.equals("m4399")){
			return true;
		}
		return false;
	}

	public static boolean isAliChannel(){
		String channel = getUmengChannel();
		if(channel.equals("ucsingle")){
			return true;
		}
		return false;
	}

	public static boolean isWdjChannel(){
		String channel = getUmengChannel();
		if(channel.equals("wdj")){
			return true;
		}
		return false;
	}

	public static boolean isBilibiliChannel(){
		String channel = getUmengChannel();
		if(channel.equals("bilibili")){
			return true;
		}
		return false;
	}

	public static boolean is233Channel(){
		String channel = getUmengChannel();
		if(channel.equals("m233")){
			return true;
		}
		return false;
	}

	public static boolean isKuaishouChannel(){
		String channel = getUmengChannel();
		if(channel.equals("ksserving")){
			return true;
		}
		return false;
	}

	public static boolean isMomoyuChannel(){
		String channel = getUmengChannel();
		if(channel.equals("momoyu")){
			return true;
		}
		return false;
	}

	public static boolean isHonorChannel(){
		String channel = getUmengChannel();
		if(channel.equals("honor")){
			return true;
		}
		return false;
	}
	public static boolean isXiaomiChannel(){
		String channel = getUmengChannel();
		if(channel.equals("xiaomi")){
			return true;
		}
		return false;
	}
	public static boolean isVivoChannel(){
		String channel = getUmengChannel();
		if(channel.equals("vivo")){
			return true;
		}
		return false;
	}
	public static boolean isOppoChannel(){
		String channel = getUmengChannel();
		if(channel.equals("oppo")){
			return true;
		}
		return false;
	}
	public static boolean isHuaweiChannel(){
		String channel = getUmengChannel();
		if(channel.equals("huawei")){
			return true;
		}
		return false;
	}


	public static boolean isYingyongbaoChannel(){
		String channel = getUmengChannel();
		if(channel.equals("ysdk")){
			return true;
		}
		return false;
	}
	public static boolean isTaptapChannel(){
		String channel = getUmengChannel();
		if(channel.equals("taptap")){
			return true;
		}
		return false;
	}
	public static boolean isGooglePlayChannel(){
		String channel = getUmengChannel();
		if(channel.equals("google play")){
			return true;
		}
		return false;
	}

	/**
	 * Returns true unconditionally, so callers such as getGuildChatUrl always take their first
	 * branch.
	 */
	public static boolean isRuChannel(){
		return true;
	}

	public static boolean isGooglePCChannel(){
		String channel = getUmengChannel();
		if(channel.equals("google pc")){
			return true;
		}
		return false;
	}

	public static boolean isGlobalHuaweiChannel(){
		String channel = getUmengChannel();
		if(channel.equals("global huawei")){
			return true;
		}
		return false;
	}

	/**
	 * Returns false unconditionally, whatever the device API level is.
	 */
	public static boolean isBelowAndroidN(){
	    return false;
    }

    public static boolean isAboveAndroid13(){
        // API level 33 is Android 13, so the check is true on Android 13 and later.
        return Build.VERSION.SDK_INT >= 33;
    }


    /**
     * Three outcomes: known overseas channels give false, the listed domestic store channels give
     * true, and any other channel string, including the default, also gives false.
     */
    public static boolean CheckIsChinaChannel(){
		if(isAmazonChannel()
				|| isGooglePlayChannel()
				|| isGlobalHuaweiChannel()
				|| isMGChannel()
				|| isGooglePCChannel()
		){
			return false;
		}
		if(
			isVivoChannel()
			|| isOppoChannel()
			|| isHuaweiChannel()
			|| isTaptapChannel()
			|| isToutiaoChannel()
			|| isDouyinChannel()
			|| isXiaomiChannel()
			|| isYingyongbaoChannel()
			|| is4399Channel()
			|| isAliChannel()
			|| isBilibiliChannel()
			|| isKuaishouChannel()
			|| is233Channel()
			|| isMomoyuChannel()
			|| isHonorChannel()
			|| isWdjChannel()
		){
			return true;
		}

		return false;
	}
	/**
	 * Reads APP_STORE from the application meta-data and caches it in currentChannel, so later
	 * calls skip the package manager. If the activity is not yet set, the default is returned and
	 * cached, so the first call should come after the activity exists.
	 */
	public static String getUmengChannelByAndroid(){
		if(!currentChannel.isEmpty()) return currentChannel;

		String channel = defaultChannel;
		try {
			if(AppActivity._activity != null && AppActivity._activity.getApplication().getPackageManager() != null){

				ApplicationInfo appInfo = AppActivity._activity.getPackageManager().getApplicationInfo(
						AppActivity._activity.getPackageName(), PackageManager.GET_META_DATA);
				// If the manifest has no meta-data bundle, metaData is null, the call throws, and
				// the catch block falls back to defaultChannel.
				channel = appInfo.metaData.getString("APP_STORE");
			}


		} catch (Exception e) {
			e.printStackTrace();
			channel = defaultChannel;
		}
		CTLogger.devWithTag(TAG, "getUmengChannelByAndroid channel = " + channel);
        currentChannel =channel;
		return currentChannel;
	}

	/**
	 * Thin wrapper kept as the single entry point that every channel check calls.
	 */
	public static String getUmengChannel(){
		String channel = getUmengChannelByAndroid();

		return channel;
	}

	/**
	 * Matches substrings of the lower-cased name in a fixed order, so the first pattern found
	 * wins: "AdMob_Rewarded" becomes "admob_rewarded" and returns 0, and any name containing
	 * "test" returns 32 before the later checks are reached. A null name throws before any check.
	 */
	public static int GetAdPlatformType(String platformName){
		String name = platformName.toLowerCase();
		if(name.contains("admob")){
			return EEAdPlatformTypeType_Admob;
		}
		if(name.contains("adnative")){
			return EAdPlatformType_AdNative;
		}
		if(name.contains("facebook")){
			return EAdPlatformType_Facebook;
		}
		if(name.contains("fbidding")){
			return EAdPlatformType_Fbidding;
		}
		if(name.contains("fbnative")){
			return EAdPlatformType_Fbnative;
		}
		if(name.contains("appnext")){
			return EAdPlatformType_Appnext;
		}
		if(name.contains("annative")){
			return EAdPlatformType_Annative;
		}
		if(name.contains("applovin")){
			return EAdPlatformType_AppLovin;
		}
		if(name.contains("alnative")){
			return EAdPlatformType_Alnative;
		}
		if(name.contains("vungle")){
			return EAdPlatformType_Vungle;
		}
		if(name.contains("unityads")){
			return EAdPlatformType_Unity;
		}
		if(name.contains("adcolony")){
			return EAdPlatformType_AdColony;
		}
		if(name.contains("ironsrc")){
			return EAdPlatformType_Ironsource;
		}
		if(name.contains("mobvista")){
			return EAdPlatformType_Mobvista;
		}
		if(name.contains("tapjoy")){
			return EAdPlatformType_Tapjoy;
		}
		if(name.contains("inneractive")){
			return EAdPlatformType_Inneractive;
		}
		if(name.contains("chartboost")){
			return EAdPlatformType_Chartboost;
		}
		if(name.contains("inmobi")){
			return EAdPlatformType_Inmobi;
		}
		if(name.contains("upltv")){
			return EAdPlatformType_Upltv;
		}
		if(name.contains("test")){
			return EAdPlatformType_CN_TEST_AD;
		}
		if(name.contains("adoppo")){
			return EAdPlatformType_CN_OPPO_AD;
		}
		if(name.contains("advivo")){
			return EAdPlatformType_CN_VIVO_AD;
		}
		if(name.contains("adxiaomi")){
			return EAdPlatformType_CN_XIAOMI_AD;
		}
		if(name.contains("adgdt")){
			return EAdPlatformType_CN_GDT_AD;
		}
		if(name.contains("adm4399")){
			return EAdPlatformType_CN_M4399_AD;
		}
		if(name.contains("adledou")){
			return EAdPlatformType_CN_LEDOU_AD;
		}
		if(name.contains("adyumi")){
			return EAdPlatformType_CN_YUMI_AD;
		}
		if(name.contains("aduc")){
			return EAdPlatformType_CN_UC_AD;
		}
		if(name.contains("adshenqi")){
			return EAdPlatformType_CN_SHENQI_AD;
		}
		if(name.contains("adtt")){
			return EAdPlatformType_CN_TT_AD;
		}
		if(name.contains("adhermes")){
			return EAdPlatformType_CN_HERMES_AD;
		}
		if(name.contains("adhuawei")){
			return EAdPlatformType_CN_HUAWEI_AD;
		}
		if(name.contains("admeizu")){
			return EAdPlatformType_CN_MEIZU_AD;
		}
		if(name.contains("adtopon")){
			return EAdPlatformType_CN_TOPON_AD;
		}
		if(name.contains("adyoudao")){
			return EAdPlatformType_CN_YOUDAO_AD;
		}
		return EAdPlatformType_Unknown;
	}

	public static void flushCameraEnviroment(String fullFilePath){

		Log.d(TAG, "flushCameraEnviroment->fullFilePath = "+fullFilePath);
		// Asks the media scanner to index the new file so it appears in gallery apps; no MIME type
		// or completion callback is passed.
		MediaScannerConnection.scanFile(AppActivity._activity, new String[] { fullFilePath }, null, null);
	}

	/**
	 * Builds a path under the public DCIM/Camera folder and creates the folder first. The name
	 * uses day, 12-hour clock hour, minute and second, so 5th day at 3:07:09 pm gives
	 * "common05030709.jpg".
	 */
	public static String getCaptureImgPath(){
		String imgRootPath = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DCIM).getPath()
				+"/"+"Camera"+"/";
		File dir = new File(imgRootPath);
		// mkdirs returns false when the folder already exists, and the result is ignored because
		// only the path is needed.
		dir.mkdirs();
		String imgName = "common" + new SimpleDateFormat("ddhhmmss").format(new Date()) + ".jpg";
		return imgRootPath + imgName;
	}

	/** Setting: host of the guild chat server; null keeps the given hosts. */
	public static String guildChatHost = null;

	/**
	 * Precedence is the guildChatHost setting first, then the isRuChannel host; because
	 * isRuChannel is always true, the last return is not reached.
	 */
	public static String getGuildChatUrl(){
		if (guildChatHost != null) {
			return guildChatHost;
		}
		if(isRuChannel()){
			return "cc-guild.ru.example";
		}
		return "cc-guild.example";
	}

	public static String getLocalAreaCode()
	{
		Locale locale = Locale.getDefault();
		// Takes the country code and lower-cases it, so "US" becomes "us"; an empty country gives
		// "".
		String lac = locale.getCountry();

        CTLogger.devWithTag(TAG, "getLocalAreaCode countryCode = " + lac);
		if(lac != null){
			lac = lac.toLowerCase();
			return lac;
		}
		return "";
	}

	public static String GetPackageName(){
		try {
			// Returns "" if the context is not yet available and the call throws.
			return Cocos2dxActivity.getContext().getPackageName();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Logs the key and always returns "".
	 */
	public static String getOnlineParam(String key){

		CTLogger.devWithTag(TAG, "getOnlineParam Deprecated!!! key = " + key);
		return "";
	}

	/**
	 * Implemented in native code; receives true when the image was inserted into the gallery and
	 * false on failure.
	 */
	public static native void saveImageToGalleryComplete(boolean success);

	public static void onActivityResult(int requestCode, int resultCode, Intent data){
	}

	/**
	 * Records the path in AppActivity.saveImageToGalleryPath before checking permission, so when
	 * the check fails the method returns with that path still set and no callback. On success or
	 * FileNotFoundException it clears the path and reports the result through
	 * saveImageToGalleryComplete.
	 */
	public static void saveImageToGallery(String file_path){
		CTLogger.devWithTag(TAG, "saveImageToGallery file_path = " + file_path);
		File picImgPath = new File(file_path);
		AppActivity.saveImageToGalleryPath = file_path;

		if(!AppActivity.checkSelfWriteExternalStoragePermission()){
			return ;
		}
		try {
			// 其次把文件插入到系统图库
			MediaStore.Images.Media.insertImage(AppActivity._activity.getContentResolver(),
					picImgPath.getAbsolutePath(), picImgPath.getName(), null);
			// The scan broadcast asks the media scanner to pick up the file at its original path
			// as well as the inserted copy.
			AppActivity._activity.sendBroadcast(
					new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
							.fromFile(new File(picImgPath.getPath()))));

            AppActivity.saveImageToGalleryPath = "";
			saveImageToGalleryComplete(true);
		} catch (FileNotFoundException e) {
            AppActivity.saveImageToGalleryPath = "";
			saveImageToGalleryComplete(false);
			e.printStackTrace();
		}
	}

	/**
	 * Unlike saveImageToGallery, this only checks the permission and never requests it, so every
	 * path clears saveImageToGalleryPath and reports a result to native code.
	 */
	public static void saveImageToGalleryAfterCheckPermission(String file_path){

		CTLogger.devWithTag(TAG, "saveImageToGalleryAfterCheckPermission file_path = " + file_path);
		File picImgPath = new File(file_path);

		if(AppActivity.haveSelfWriteExternalStoragePermission()){
			try {
				// 其次把文件插入到系统图库
				MediaStore.Images.Media.insertImage(AppActivity._activity.getContentResolver(),
						picImgPath.getAbsolutePath(), picImgPath.getName(), null);
				AppActivity._activity.sendBroadcast(
						new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
								.fromFile(new File(picImgPath.getPath()))));

				AppActivity.saveImageToGalleryPath = "";
				saveImageToGalleryComplete(true);
			} catch (FileNotFoundException e) {
				AppActivity.saveImageToGalleryPath = "";
				saveImageToGalleryComplete(false);
				e.printStackTrace();
			}
		}
		else {
			AppActivity.saveImageToGalleryPath = "";
			saveImageToGalleryComplete(false);
		}
	}

	public static void shareImageToWeibo(String file_path, String card_name, boolean is_share){
	}

	public static void shareImageToWeixin(String file_path, int type, boolean is_share){
	}

	public static void loadImg(String url, String file_path){
	}

	/**
	 * Central launcher for every intent in this class: a null intent is ignored, the intent is
	 * passed to BrandSafetyUtils.detectAdClick, and it is then started. Exceptions such as
	 * ActivityNotFoundException are not caught here, so each caller decides how to handle them.
	 */
	public static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		BrandSafetyUtils.detectAdClick(intent,"org.coco2dx");
		context.startActivity(intent);
	}

	public static void UpdateAppVersion(){
		if(isTaptapChannel()
			|| isToutiaoChannel()
			|| isDouyinChannel()
			|| is233Channel()
			|| isMomoyuChannel()
			|| isKuaishouChannel()
		){
			String taptapUrl = "taptap://taptap.com/app?app_id=YOUR_TAPTAP_APP_ID&source=outer|update";
			String webUrl = "https://www.taptap.com/app/YOUR_TAPTAP_APP_ID";
			openUrl(taptapUrl, webUrl);
			return;
		}

		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			if(isAmazonChannel()) {
				intent.setData(Uri.parse("amzn://apps/android?p="+AppActivity._activity.getPackageName()));
			}
			else if(isHuaweiChannel()
				|| isGlobalHuaweiChannel()
			) {
				intent.setData(Uri.parse("market://details?id="+AppActivity._activity.getPackageName()));
				intent.setPackage("com.huawei.appmarket");
			}
			else {
				intent.setData(Uri.parse("market://details?id="+AppActivity._activity.getPackageName()));
			}
			startActivitySafely(AppActivity._activity, intent);
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}

	}

	/**
	 * Prefers the web URL when some installed activity can open it and otherwise falls back to the
	 * app-scheme URL; an empty webUrl skips the query and opens the app scheme directly. Only
	 * ActivityNotFoundException is caught, so a null webUrl would throw to the caller.
	 */
	public static void openUrl(String taptapUrl, String webUrl) {
		try {
			if(!webUrl.equals(""))
			{

				PackageManager _packageManager;
				_packageManager = AppActivity._activity.getPackageManager();
				Uri uri = Uri.parse(webUrl);
				Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
				// queryIntentActivities with flags 0 lists matching activities without changing
				// anything, so an empty list means no browser or store app can take the web link.
				List<ResolveInfo> list = _packageManager.queryIntentActivities(intent2, 0);
				if (list.isEmpty()) {
					Uri uri1 = Uri.parse(taptapUrl);
					Intent intent1 = new Intent(Intent.ACTION_VIEW, uri1);
					startActivitySafely(AppActivity._activity, intent1);
				}
				else {
					startActivitySafely(AppActivity._activity, intent2);

				}
			}
			else {
				Uri uri2 = Uri.parse(taptapUrl);
				Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
				startActivitySafely(AppActivity._activity, intent2);
			}

		}
		catch (ActivityNotFoundException anf) {
			anf.getMessage();
		}
	}

	/**
	 * Opens the system chooser titled with the activity title for a plain-text share of the store
	 * link; any exception is swallowed.
	 */
	public static void share() {

		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, defaultShare);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, "I would like to share this with you, https://play.google.com/store/apps/details?id="+AppActivity._activity.getPackageName());
			sharingIntent.putExtra(Intent.EXTRA_TITLE, AppActivity._activity.getPackageName()+"'s" + " show");
			startActivitySafely(AppActivity._activity, Intent.createChooser(sharingIntent,AppActivity._activity.getTitle()));
		} catch (Exception e) {

		}
	}

	public static void shareToFacebook() {
		try {
			String taptapUrl = "https://www.facebook.com/example.page/";
			Uri uri2 = Uri.parse(taptapUrl);
			Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
			startActivitySafely(AppActivity._activity, intent2);
		}
		catch (ActivityNotFoundException anf) {
			anf.getMessage();
		}
	}

	public static void shareToWeibo(){
		openUrl("sinaweibo://userinfo?uid=0000000000", "https://weibo.com/0000000000");
	}

	public static void getInstruction() {
		try {
			String taptapUrl = "https://www.apple.com/legal/internet-services/terms/site.html";
			Uri uri2 = Uri.parse(taptapUrl);
			Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
			startActivitySafely(AppActivity._activity, intent2);
		}
		catch (ActivityNotFoundException anf) {
			anf.getMessage();
		}
	}

	public static void getPrivacyPolicy() {
		try {
			String taptapUrl = "https://www.apple.com/legal/privacy/en-ww/";
			Uri uri2 = Uri.parse(taptapUrl);
			Intent intent2 = new Intent(Intent.ACTION_VIEW, uri2);
			startActivitySafely(AppActivity._activity, intent2);
		}
		catch (ActivityNotFoundException anf) {
			anf.getMessage();
		}
	}

	/**
	 * With isInAppReview set, Google channels use the in-app review flow and return at once.
	 * Otherwise the routing matches UpdateAppVersion, except that the vivo and Huawei channels
	 * open fixed package ids instead of this app's package name.
	 */
	public static void comment(boolean isInAppReview) {

		if(isInAppReview && (isGooglePlayChannel() || isGooglePCChannel())) {
			GoogleReviewManager.RequestReview();
			return;
		}

		if(isTaptapChannel()
			|| isToutiaoChannel()
			|| isDouyinChannel()
			|| isKuaishouChannel()
			|| is233Channel()
			|| isMomoyuChannel()
		){
			String taptapUrl = "taptap://taptap.com/app?tab_name=review&app_id=YOUR_TAPTAP_APP_ID";
			String webUrl = "https://www.taptap.com/app/YOUR_TAPTAP_APP_ID/review";
			openUrl(taptapUrl, webUrl);
			return;
		}

		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			if(isVivoChannel()) {
				intent.setData(Uri.parse("market://details?id=com.example.app.vivo&th_name=need_comment"));
				intent.setPackage("com.bbk.appstore");
			}
			else if(isAmazonChannel()) {
				intent.setData(Uri.parse("amzn://apps/android?p="+AppActivity._activity.getPackageName()));
			}
			else if(isHuaweiChannel()
					|| isGlobalHuaweiChannel()
			) {
				intent.setData(Uri.parse("market://details?id=com.example.app.huawei"));
				intent.setPackage("com.huawei.appmarket");
			}
			else {
				intent.setData(Uri.parse("market://details?id=" + AppActivity._activity.getPackageName()));
			}
			startActivitySafely(AppActivity._activity, intent);
		} catch (Exception e) {

		}
	}

	/**
	 * Returns silently without an activity; otherwise the clip is set on the UI thread, so the
	 * copy happens after this call returns.
	 */
	public static void CopyToClipboard(final String _content) {
		if (AppActivity._activity == null){
			return ;
		}
		AppActivity._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) AppActivity._activity.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("Copied Text", _content);
				clipboard.setPrimaryClip(clip);
			}
		});
	}
	/**
	 * Reads the first clip item as text and passes it to HandleGetStringFromClipboard, or "" when
	 * there is no activity, no manager, no item or an exception. When no clip is returned yet, it
	 * polls again later through CheckStringFromClipboard instead of answering at once.
	 */
	public static void GetStringFromClipboard(){
		if(AppActivity._activity == null){
			Log.i(TAG, "GetStringFromClipboard AppActivity._activity == null");
			HandleGetStringFromClipboard("");
			return;
		}
		String clipStr = "";
		try {
			ClipboardManager clipboardManager = (ClipboardManager) AppActivity._activity.getSystemService(Context.CLIPBOARD_SERVICE);
			if(clipboardManager ==null)
			{
				Log.i(TAG, "GetStringFromClipboard clipboard == null");
				HandleGetStringFromClipboard("");
			}
			else {
				ClipData clipData = clipboardManager.getPrimaryClip();
				if (clipData == null) {
					Log.i(TAG, "GetStringFromClipboard data == null");
					//需要重新获取剪贴板
					Handler mHandler = new Handler(Looper.getMainLooper());
					// The first retry runs 500 ms later and sets a budget of 20 further retries,
					// so polling ends at most 10.5 s after this call with the text or "".
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							checkClipboardCount = 20;
							CheckStringFromClipboard();
						}
					}, 500);
				}
				else {
					Log.i(TAG, "GetStringFromClipboard has data");
					// A clip with no items, or whose first item has no text, leaves clipStr as ""
					// and still reports once.
					if (clipData.getItemCount() > 0) {

						ClipData.Item item = clipData.getItemAt(0);
						if (item != null) {
							CharSequence sequence = item.getText();
							if (sequence != null) {
								clipStr = sequence.toString();
							}
						}

					}
					HandleGetStringFromClipboard(clipStr);
				}
			}
		}
		catch (Exception e) {
			Log.i(TAG, "GetStringFromClipboard Exception");
			HandleGetStringFromClipboard("");

			e.printStackTrace();
		}

	}
	/**
	 * Implemented in native code; receives the clipboard text or "" for every outcome of the read.
	 */
	public static native void HandleGetStringFromClipboard(String _content);

	public static native void HandleSignInWithGoogleServicesComplete(boolean complete, String msg, int code);
	public static native void HandleSignOutWithGoogleServicesComplete(boolean complete, String msg);

	/**
	 * Retry budget shared by all clipboard polls; a second GetStringFromClipboard started during
	 * polling resets it to 20.
	 */
	private static int checkClipboardCount = 0;
	/**
	 * Polls hasPrimaryClip every 500 ms while the budget lasts. Entries with budget 20, 19, ..., 0
	 * give 21 checks, and the last failed check reports "". A found clip resets the budget to 0
	 * and reports the first item's text or "".
	 */
	private static void CheckStringFromClipboard() {
		Log.i(TAG, "Handler2 clip data");
		// Runs on the main looper through the posted runnables and expects AppActivity._activity
		// to be set; there is no catch in this method.
		ClipboardManager clipboardmanager = (ClipboardManager) AppActivity._activity.getSystemService(Context.CLIPBOARD_SERVICE);
		if(!clipboardmanager.hasPrimaryClip()) {
			Log.i(TAG, "hasPrimaryClip2 is false");
			if (checkClipboardCount > 0) {
				checkClipboardCount = checkClipboardCount - 1;
				Handler mHandler = new Handler(Looper.getMainLooper());
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						CheckStringFromClipboard();
					}
				}, 500);

			} else {
				HandleGetStringFromClipboard("");
			}
		}
		else {
			checkClipboardCount = 0;
			ClipData clipData = clipboardmanager.getPrimaryClip();

			if (clipData != null && clipData.getItemCount() > 0) {
				CharSequence clipText = clipData.getItemAt(0).getText();
				String sJson = clipText != null ? clipText.toString() : "";
				Log.d(TAG, "clipText2: " + sJson);
				HandleGetStringFromClipboard(sJson);
			} else {
				HandleGetStringFromClipboard("");
				Log.d(TAG, "clipData2 false ");
			}
		}
	}


	@SuppressLint("MissingPermission")
	public static void RunVibrator(long sleepCount,long vibeCount,long waitCount,long max,int index) {

		vibrator = (Vibrator) AppActivity._activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(new long[] { sleepCount, vibeCount, waitCount, max },
				index);
	}

	@SuppressLint("MissingPermission")
	public static void StopVibrator(){
        if (vibrator != null){
            vibrator.cancel();
        }

		}


	/**
	 * Always reports true, so callers can use the haptic methods without a capability check.
	 */
	public static boolean IsSupportVibrateAction(){
		return true;
	}

	/**
	 * Haptic feedback must run on the UI thread, so it is posted there; FLAG_IGNORE_GLOBAL_SETTING
	 * makes the feedback play even when system haptics are turned off.
	 */
	public static void VibrateActionHeavy(){
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppActivity._activity.getGLSurfaceView().performHapticFeedback(
						HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			}
		});
	}

	public static void VibrateActionLight(){
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppActivity._activity.getGLSurfaceView().performHapticFeedback(
						HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			}
		});
	}

	/**
	 * Posts CLOCK_TICK feedback, the same constant VibrateActionLight uses.
	 */
	public static void VibrateActionMedium(){
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppActivity._activity.getGLSurfaceView().performHapticFeedback(
						HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
			}
		});
	}

	public static void CrashTest() {
	}

	/**
	 * Delegates to FirebaseDynamicLink and returns its result unchanged.
	 */
	public static String CreateFirebaseDynamicLink(String createDynamicLinkEvent){
		return FirebaseDynamicLink.CreateFirebaseDynamicLink(createDynamicLinkEvent);
	}


	public static void CreateFirebaseDynamicShortLink(String createDynamicLinkEvent){
	}
	/**
	 * Returns the inviter ID last stored by SetOtherInviterFirebaseID, or "" if none has been set.
	 */
	public static String GetParentInviterFirebaseID(){
		return otherInviterFirebaseId_;
	}

	private static String otherInviterFirebaseId_ = "";
	public static void SetOtherInviterFirebaseID(String otherInviterFirebaseId){
		otherInviterFirebaseId_ = otherInviterFirebaseId;
	}

	public static void GetFirebaseToken(){
		FirebaseDynamicLink.GetFirebaseToken();
	}

	/**
	 * Returns the default zone ID such as "Europe/Moscow", or "" when it cannot be read.
	 */
	public static String GetTimeZone()
	{
		String timezone = "";
		try {
			TimeZone timer = TimeZone.getDefault();
			if(timer != null) {
				timezone = timer.getID();
				if(timezone == null ) {
					timezone = "";
				}
			}
		} catch (Exception e) {
			timezone = "";
			e.printStackTrace();
		}
		return timezone;
	}

	/**
	 * Returns the country part of the default locale, such as "US", not the language, and "" on
	 * failure.
	 */
	public static String GetLocale(){
		String locale_code = "";
		try {
			Locale currentLocale = Locale.getDefault();
			if(currentLocale != null) {
				locale_code = currentLocale.getCountry();
				if(locale_code == null ) {
					locale_code = "";
				}
			}
		} catch (Exception e) {
			locale_code = "";
			e.printStackTrace();
		}
		return locale_code;
	}

	/**
	 * Three checks in order, each able to return true on its own: the country equals RU, the
	 * language equals ru (both ignoring case), or the zone ID is in the list below. So a device
	 * set to language ru in any country counts, and so does one only set to "Asia/Omsk".
	 */
	public static boolean IsRussianPlayer(){
        try {
            String tmp_country_str = Locale.getDefault().getCountry();
            CTLogger.devWithTag( TAG, "IsRussianPlayer country = "+tmp_country_str);
            if(tmp_country_str != null && tmp_country_str.equalsIgnoreCase("RU")) {
                return true;
            }

            String tmp_language_str = Locale.getDefault().getLanguage();
            CTLogger.devWithTag( TAG, "IsRussianPlayer language = "+tmp_language_str);
			if(tmp_language_str != null && tmp_language_str.equalsIgnoreCase("ru")) {
				return true;
			}

            String tmp_timezone_str = "";
            TimeZone timer = TimeZone.getDefault();
            if(timer != null) {
                tmp_timezone_str = timer.getID();
            }
            CTLogger.devWithTag( TAG, "IsRussianPlayer timezone = "+tmp_timezone_str);
            String[] timezone_arr = {
                    "Europe/Kaliningrad",
                    "Europe/Moscow",
                    "Europe/Volgograd",
                    "Asia/Yekaterinburg",
                    "Asia/Omsk",
                    "Asia/Novosibirsk",
                    "Asia/Barnaul",
                    "Asia/Tomsk",
                    "Asia/Krasnoyarsk",
                    "Asia/Irkutsk",
                    "Asia/Yakutsk",
                    "Asia/Vladivostok",
                    "Asia/Sakhalin",
                    "Asia/Magadan",
                    "Asia/Kamchatka",
                    "Asia/Anadyr"
            };

            if(tmp_timezone_str != null){
                // An exact match against each listed zone ID; an ID not in the list, such as an
                // alias spelling, gives false.
                for (int i = 0, size = timezone_arr.length; i < size; ++i) {
                    if(timezone_arr[i].equals(tmp_timezone_str)){
                        return true;
                    }
                }
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	/**
	 * True only for the three listed zone IDs; any other ID, or an exception, gives false.
	 */
	public static boolean IsChinaTimeZone(){
		try{
			TimeZone timer = TimeZone.getDefault();
			if(timer != null) {
				String tmp_timezone_str = timer.getID();
				CTLogger.devWithTag( TAG, "IsChinaTimeZone timezone = "+tmp_timezone_str);
				if(tmp_timezone_str.equals("Asia/Shanghai") || tmp_timezone_str.equals("Asia/Chongqing") || tmp_timezone_str.equals("Asia/Harbin")){
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean IsChinaLocale(){
		try {
			String countryCodeValue = Locale.getDefault().getCountry();
			CTLogger.devWithTag( TAG, "IsChinaLocale country = "+countryCodeValue);
			// Exact upper-case match, so only the country code "CN" counts.
			if(countryCodeValue.equals("CN")){
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean IsGoogleLoggedIn(){
		try {
			UserInfo userInfo = ApiSupport.sCurrentUser;
			if(userInfo != null && userInfo.type == LoginType.GOOGLE){
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean IsScreenLandscapeLeft() {
		// Reads the orientation degrees stored by AppActivity; only 90 counts as landscape-left.
		return AppActivity._orientation == 90;
	}
	public static boolean IsNotchFullScreen(){
		return AppActivity.hasNotchInScreen(AppActivity._activity);
	}

	/**
	 * A network that is still connecting counts as reachable; no active network gives false.
	 */
	public static boolean IsNetworkReachability() {
		ConnectivityManager conn = (ConnectivityManager) Cocos2dxActivity.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conn.getActiveNetworkInfo();
		if (netInfo == null || !netInfo.isConnectedOrConnecting()) {
			return false;
		}
		return true;
	}

	public static native void HandleAndroidScreenOrientation(int orientation);

	public static  boolean isInternetConnect(){

		return TargetRules.isNetworkConnected(AppActivity._activity);
	}

	/**
	 * Finds this app's process by name and treats any importance numerically above
	 * IMPORTANCE_VISIBLE (200) as background, so foreground (100) gives false and cached (400)
	 * gives true. A null list or no matching process gives false.
	 */
	public static boolean isAppOnBackground() {
		ActivityManager activityManager = (ActivityManager) AppActivity._activity.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		if (appProcesses == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
			if (appProcess.processName.equals(AppActivity._activity.getPackageName())) {
				return appProcess.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
			}
		}
		return false;
	}

	/**
	 * Masks the size bits of screenLayout; sizes large (3) and xlarge (4) count as a pad, normal
	 * (2) and small (1) as a phone.
	 */
	public static boolean isPad() {
		return (AppActivity._activity.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isPhone() {
		return !isPad();
	}

	/**
	 * Probes a vendor class by reflection; true only when the static getDeviceType() returns
	 * "foldable", and false on any device without that class or method.
	 */
	public static boolean isVivoFoldableDevice() {
		try {
			Class<?> deviceInfoClass = Class.forName("android.util.FtDeviceInfo");
			Object deviceType = deviceInfoClass.getMethod("getDeviceType").invoke(deviceInfoClass);
			CTLogger.devWithTag(TAG, "isVivoFoldableDevice getDeviceType = " + deviceType);
			return "foldable".equals(deviceType);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Maps the stored degrees to the game's codes: 0 to 3, 90 to 2, 180 to 4, 270 to 1; any other
	 * value gives 0.
	 */
	public static int GetCurOrientation(){
		int cur_orientation = 0;

		if(AppActivity._orientation == 0){
			cur_orientation = 3;
		}
		else if(AppActivity._orientation == 90) {
			cur_orientation = 2;
		}
		else if(AppActivity._orientation == 180) {
			cur_orientation = 4;
		}
		else if(AppActivity._orientation == 270) {
			cur_orientation = 1;
		}

		return cur_orientation;
	}

	/**
	 * Shown only when game_is_dev_ is set; the dialog is built on the UI thread because the caller
	 * may be the GL thread.
	 */
	public static void ShowAlert(final String title, final String message) {
		if(!game_is_dev_){
			return;
		}
		AppActivity._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(AppActivity._activity)
						.setTitle(title)
						.setMessage(message)
						.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}

						})
						.create()
						.show();
			}
		});
	}


	/**
	 * Shown only in dev mode; a show_time of 2 or more uses LENGTH_LONG, so 1.5 gives a short
	 * toast and 2.0 a long one.
	 */
	public static void ShowToast(final String text_content, String color, final float show_time) {
		if(!game_is_dev_){
			return;
		}
		AppActivity._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(show_time >= 2){
					Toast.makeText(AppActivity._activity, text_content, Toast.LENGTH_LONG).show();
				}
				else {
					Toast.makeText(AppActivity._activity, text_content, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public static void reportTime()
	{
	}

    /**
     * Does nothing unless AppActivity.isRunning. The subject tags the channel, so title "Bug" on
     * the xiaomi channel gives "Cooking City (xiaomi-Bug)", and an unmatched channel uses
     * "android". The message/rfc822 type limits the chooser to mail apps.
     */
    public static void ContactUs(String title) {
		if(!AppActivity.isRunning){
			return;
		}

		try
		{
			String[] addresses = new String[1];
			addresses[0] = "support@mail.example";
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_EMAIL, addresses);


			if(isAmazonChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (amazon-"+ title + ")");
			}
			else if(isGlobalHuaweiChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (global huawei-"+ title + ")");
			}
			else if(isMGChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (mg-"+ title + ")");
			}
			else if(isHuaweiChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (huawei-"+ title + ")");
			}
			else if(isVivoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (vivo-"+ title + ")");
			}
			else if(isOppoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (oppo-"+ title + ")");
			}
			else if(isTaptapChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (taptap-"+ title + ")");
			}
			else if(isToutiaoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (toutiao-"+ title + ")");
			}
			else if(isDouyinChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (douyin-"+ title + ")");
			}
			else if(is4399Channel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (4399-"+ title + ")");
			}
			else if(is233Channel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (233-"+ title + ")");
			}
			else if(isMomoyuChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (momoyu-"+ title + ")");
			}
			else if(isAliChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (ali-"+ title + ")");
			}
			else if(isWdjChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (wdj-"+ title + ")");
			}
			else if(isBilibiliChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (bilibili-"+ title + ")");
			}
			else if(isGooglePlayChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (google play-"+ title + ")");
			}
			else if(isGooglePCChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (google pc-"+ title + ")");
			}
			else if(isXiaomiChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (xiaomi-"+ title + ")");
			}
			else if(isYingyongbaoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (yingyongbao-"+ title + ")");
			}
			else if(isKuaishouChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (kuaishou-"+ title + ")");
			}
			else if(isHonorChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (honor-"+ title + ")");
			}
			else {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (android-"+ title + ")");
			}
			intent.setType("message/rfc822");
			startActivitySafely(AppActivity._activity, Intent.createChooser(intent, "Sending mail"));
		}
		catch (Exception e) {

		}
	}



    /**
     * Copies the message to the clipboard and shows a notice so the user still has the text if the
     * mail app drops the body. The mail is then sent even when the clipboard service is
     * unavailable.
     */
    public static void ContactUsWithMoreInfo(String title, String mesage) {
		if(!AppActivity.isRunning){
			return;
		}

		ClipboardManager clipboard = (ClipboardManager) AppActivity._activity.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			ClipData clip = ClipData.newPlainText("Label", mesage);
			clipboard.setPrimaryClip(clip);
			AppActivity._activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(AppActivity._activity, contactUsContent, Toast.LENGTH_LONG).show();
				}
			});
		}
		sendContactEmail(title, mesage);
	}

    public static void SetIsGamePublicTestUser(boolean isGamePublicTestUser){
    }
    public static void SetScreenshotListener(){
    }

    /**
     * Same subject routing as ContactUs plus a CC address and the body, except that the global
     * huawei and mg channels have no branch here and fall through to the "android" subject.
     * Exceptions are swallowed.
     */
    private static void sendContactEmail(String title,String body) {
		try {
			String[] addresses = new String[1];
			addresses[0] = "support@mail.example";
			String[] addressesCC = new String[1];
            addressesCC[0] = "feedback@mail.example";
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_EMAIL, addresses);
			intent.putExtra(Intent.EXTRA_CC, addressesCC);

			if(isAmazonChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (amazon-"+ title + ")");
			}
			else if(isHuaweiChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (huawei-"+ title + ")");
			}
			else if(isVivoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (vivo-"+ title + ")");
			}
			else if(isOppoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (oppo-"+ title + ")");
			}
			else if(isTaptapChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (taptap-"+ title + ")");
			}
			else if(isToutiaoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (toutiao-"+ title + ")");
			}
			else if(isDouyinChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (douyin-"+ title + ")");
			}
			else if(is4399Channel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (4399-"+ title + ")");
			}
			else if(is233Channel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (233-"+ title + ")");
			}
			else if(isMomoyuChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (momoyu-"+ title + ")");
			}
			else if(isAliChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (ali-"+ title + ")");
			}
			else if(isWdjChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (wdj-"+ title + ")");
			}
			else if(isBilibiliChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (bilibili-"+ title + ")");
			}
			else if(isGooglePlayChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (google play-"+ title + ")");
			}
			else if(isGooglePCChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (google pc-"+ title + ")");
			}
			else if(isXiaomiChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (xiaomi-"+ title + ")");
			}
			else if(isYingyongbaoChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (yingyongbao-"+ title + ")");
			}
			else if(isKuaishouChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (kuaishou-"+ title + ")");
			}
			else if(isHonorChannel()) {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (honor-"+ title + ")");
			}
			else {
				intent.putExtra(Intent.EXTRA_SUBJECT, "Cooking City (android-"+ title + ")");
			}
			intent.setType("message/rfc822");
			intent.putExtra(Intent.EXTRA_TEXT  , body);
			startActivitySafely(AppActivity._activity, Intent.createChooser(intent, "Sending mail"));
		}
		catch (Exception e) {

		}
	}

	/**
	 * The later setType("image/jpg") replaces application/octet-stream, and the attachment is
	 * passed as a content URI of the app's FileProvider, as in sendImageFile.
	 */
	public static void sendEmail(String filePath) {
		// Like the other send methods, this returns at once unless AppActivity.isRunning.
		if(!AppActivity.isRunning){
			return;
		}
		try {
			Log.d("Common","filePath = "+filePath);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("application/octet-stream");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Hello, this is my new photos");
			intent.putExtra(Intent.EXTRA_TEXT  , "I like this app, now share with you, " + "https://play.google.com/store/apps/details?id=" + AppActivity._activity.getPackageName());
			intent.putExtra(Intent.EXTRA_TITLE, AppActivity._activity.getPackageName() + "'s" + " show");
			File file = new File(filePath);
			// A content URI from the FileProvider is used instead of a file URI; if the file lies
			// outside the provider's configured paths, getUriForFile throws and the catch block
			// drops the share.
			Uri uri = FileProvider.getUriForFile(AppActivity._activity, AppActivity.GetInstallerPackageName()+".fileprovider", file);
			intent.putExtra(Intent.EXTRA_STREAM, uri);
			// Without this grant the receiving app could not read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setType("image/jpg");
			startActivitySafely(AppActivity._activity, Intent.createChooser(intent, "Sending mail"));
		} catch (Exception e) {

		}
	}

	/**
	 * Shares only when the path names an existing regular file, as application/json; a missing
	 * file or a directory does nothing.
	 */
	public static void sendFile(String filePath) {
		if(!AppActivity.isRunning){
			return;
		}
		try {
			Log.d("Common", "file: = " + filePath);
			Intent intent = new Intent(Intent.ACTION_SEND);

			File file = new File(filePath);
			if (file.isFile()) {
				Log.d("Common","--sendFile---have---"+filePath);
				Uri uri = FileProvider.getUriForFile(AppActivity._activity, AppActivity.GetInstallerPackageName()+".fileprovider", file);
				intent.putExtra(Intent.EXTRA_STREAM, uri);
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				intent.setType("application/json");
				startActivitySafely(AppActivity._activity, Intent.createChooser(intent, defaultShare));
			}
		} catch (Exception e) {

		}
	}

	public static void sendImageFile(String filePath) {
		if(!AppActivity.isRunning){
			return;
		}

		File fileIn = new File(filePath);
		try {
				if(fileIn.exists()) {
					Intent intent = new Intent(Intent.ACTION_SEND);
		            String packageName = AppActivity.GetInstallerPackageName();
					Uri uri = FileProvider.getUriForFile(AppActivity._activity, packageName+".fileprovider", fileIn);
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					intent.setType("image/*");
					// setFlags replaces all flags, so it must come before addFlags; in the reverse
					// order the read grant would be lost.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

					startActivitySafely(AppActivity._activity, Intent.createChooser(intent, defaultShare));
					Log.d("Common", "sendImageFile 1: = " + filePath);
				}

		} catch (Exception e) {

		}
	}

	/**
	 * Shares the filePath string itself as plain text, not the file's contents; the second setType
	 * replaces the first.
	 */
	public static void sendTxt(String filePath) {
		if(!AppActivity.isRunning){
			return;
		}
		try {
			Log.d("Common", "--sendTxt------" + filePath);
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("application/octet-stream");

			intent.putExtra(Intent.EXTRA_TEXT, filePath);
			intent.setType("text/plain");
			startActivitySafely(AppActivity._activity, Intent.createChooser(intent, defaultShare));
		} catch (Exception e) {

		}
	}

	/**
	 * Builds the path under the app's internal files directory in gamedata/common and creates that
	 * folder; it returns "" when there is no activity.
	 */
	public static String getSDCardPath(String imgName) {
		if(AppActivity._activity != null) {
			String filePath = AppActivity._activity.getFilesDir() + "/gamedata/common/";
			File dir = new File(filePath);
			dir.mkdirs();
			String endPath = filePath + imgName;

			return endPath;
		}
		else {
			return "";
		}
	}

	public static void setGameIsDebug(boolean _game_is_debug){
        game_is_debug_ = _game_is_debug;
	}

	/**
	 * Passes the flag on to AndroidCommon.isDev, YiFanCommon, SdkHelper.isLogEnabled and SdkUtils.
	 * game_is_dev_ also gates ShowAlert and ShowToast.
	 */
	public static void setGameIsDev(boolean _game_is_dev){
        // Besides storing the flag, it pushes it into each dependent module so their logging and
        // debug modes follow the game's dev setting.
        CTLogger.dev( "[Common]: setGameIsDev: "+_game_is_dev);

        game_is_dev_ = _game_is_dev;
		AndroidCommon.isDev = _game_is_dev;

        YiFanCommon.setDebugEnabled( _game_is_dev );

        AnalyticsAgent analyticsAgent = AnalyticsAgent.instance;
		SdkHelper.isLogEnabled = game_is_dev_;
        SdkUtils.setAppDebug(game_is_dev_);
	}

	public static String getAreaCode()
	{
		// Delegates to AnalyticsManager.getGeo, unlike getLocalAreaCode, which reads the device
		// locale.
		return AnalyticsManager.getGeo();
	}

	/**
	 * Uses the int versionCode field from PackageInfo; any failure is logged and yields 0.
	 */
	public static int GetGameVersionCode() {
		int versionCode = 0;
		try{
			PackageInfo info = AppActivity._activity.getPackageManager().getPackageInfo(
					AppActivity._activity.getPackageName(), 0);
			 versionCode = info.versionCode;
		}catch(Exception e)
		{
			Log.e("VersionInfo", "Exception", e);
		}
        Log.d(TAG, "GetGameVersionCode :" + versionCode);
		return versionCode;
	}

	/**
	 * Returns versionName, or "" when the lookup fails.
	 */
	public static String GetGameVersion() {
		String vName = "";

		try{
			PackageInfo info = AppActivity._activity.getPackageManager().getPackageInfo(
					AppActivity._activity.getPackageName(), 0);
			 vName = info.versionName;
		}catch(Exception e)
		{
			Log.e(TAG, "GetGameVersion Exception", e);
		}

        Log.d(TAG, "GetGameVersion :" + vName);
		 return vName;
	}

	/**
	 * A package: URI with this app's name makes the settings action open this app's detail page;
	 * FLAG_ACTIVITY_NEW_TASK lets it start as a separate task.
	 */
	public static void GoToAppSystemSetting(){
		  Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package",
                            AppActivity._activity.getPackageName(), null);
                    intent.setData(uri);
		    startActivitySafely(AppActivity._activity, intent);

	}

	/**
	 * Runs the task on the engine's GL thread by reflecting the activity's public
	 * runOnGLThread(Runnable), so this class needs no compile-time tie to that method. If the
	 * lookup or invocation fails, the task runs through runOnMainThread instead, so it is never
	 * dropped.
	 */
	public static void runOnGLThread(Runnable r) {
		if (null == _reRunOnGLThread) {
			try {
				Class rargs[] = new Class[1];
				rargs[0] = Runnable.class;

				// getMethod also finds public methods inherited from parent activity classes; a
				// null activity throws here, and the cache stays empty.
				_reRunOnGLThread = AppActivity._activity.getClass()
						.getMethod("runOnGLThread", rargs);
			} catch (Exception e) {
			}
		}
		if (null != _reRunOnGLThread) {
			try {
				_reRunOnGLThread.invoke(AppActivity._activity, r);
			} catch (Exception e) {
				runOnMainThread(r);
			}
		} else {
			runOnMainThread(r);
		}
	}

	/**
	 * With no activity, the runnable runs synchronously on the calling thread, so callers must not
	 * assume it ran on the UI thread.
	 */
	public static void runOnMainThread(Runnable r) {
		if (null != AppActivity._activity) {
			AppActivity._activity.runOnUiThread(r);
		} else {
			Log.i(TAG, "Runnable executed in current thread.");
			r.run();
		}
	}

}
