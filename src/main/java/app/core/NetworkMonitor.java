/*
 * Singleton that answers connectivity questions for the app. isNetworkAvailable and getNetworkType
 * first pass hasPermission, which caches granted permissions, and then inspect the active network
 * through ConnectivityManager. getNetworkType reports "wifi" or, through getNetworkClass, a
 * cellular generation string, and keeps the answer in cachedNetworkType until
 * NetworkChangeCallback clears it. connected is kept up to date by that callback, and
 * startTimeSync hands off to ClockSync. application must be set before the queries run, since they
 * read system services and permissions through it.
 */
package app.core;

import static app.utils.SdkHelper.logDebug;
import static app.utils.SdkHelper.isLogEnabled;

import app.utils.SdkHelper;

import app.storage.AbstractBarcodeWriter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.HashSet;

public final class NetworkMonitor {
    public static NetworkMonitor instance = null;

    public Application application;

    /**
     * Holds permissions already seen as granted so later checks skip the reflective call; denials
     * are never stored, so they are checked again each time.
     */
    public final HashSet<String> g_permissions = new HashSet<String>();
    public boolean connected = false;
    public NetworkChangeCallback networkCallback;

    // 缓存当前网络类型，网络变化时清除
    public String cachedNetworkType;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public static boolean hasActiveNetwork(ConnectivityManager connectivityManager) {
        if (connectivityManager != null) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // True when the active network has any of the listed transports or is marked
                // validated; a null manager, no active network or no capabilities give false.
                return (networkCapabilities != null) && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(7)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
            }
        }
        return false;
    }

    public static void startTimeSync() {
        ClockSync instance = ClockSync.getInstance();
        // Skipped while a sync is running or already done; syncing and the start time are set
        // before the thread starts, so a later caller sees the flag.
        if (!instance.synced && !instance.syncing) {
            instance.syncing = true;
            instance.syncStartMillis = SystemClock.elapsedRealtime();
            (new Thread(new DispatchRunnable(instance, 0))).start();
        }
    }

    public final boolean hasPermission(String permission) {
        HashSet<String> sPermissions = this.g_permissions;
        Context context = this.application;
        try {
            if (sPermissions.contains(permission)) {
                return true;
            }
            // ContextCompat.checkSelfPermission is called reflectively, with a null receiver
            // because it is static.
            Method checkSelfPermissionMethod = ContextCompat.class.getMethod("checkSelfPermission", Context.class, String.class);
            Object result = checkSelfPermissionMethod.invoke(null, context, permission);
            int granted = (Integer) result;
            if (granted != PackageManager.PERMISSION_GRANTED) {
                SdkHelper.logInfo("You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"" + permission + "\" />");
                return false;
            }
            sPermissions.add(permission);
            return true;
        } catch (Exception e) {
            SdkHelper.logError(e.getMessage());
            return true;
        }
    }

    public final boolean isNetworkAvailable() {
        // Without ACCESS_NETWORK_STATE connectivity cannot be queried, so the network is reported
        // unavailable; a failure while querying also yields false.
        if (!hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            return false;
        }
        boolean isNetworkConnected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.application.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (hasActiveNetwork(connectivityManager)) {
                isNetworkConnected = true;
            }
        } catch (Exception e) {
            SdkHelper.logError(e.getMessage());
        }
        return isNetworkConnected;
    }

    public final String getNetworkClass(TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {
        int networkType = android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN;
        if (telephonyManager != null) {
            // On API 30 and above, getDataNetworkType is used only with READ_PHONE_STATE or
            // carrier privileges; the privilege check runs only when the permission is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && (hasPermission(Manifest.permission.READ_PHONE_STATE) || telephonyManager.hasCarrierPrivileges())) {
                // 在 Android 11 及以上（如果拥有权限），使用 getDataNetworkType
                networkType = telephonyManager.getDataNetworkType();
            } else {
                // 否则退回到 getNetworkType
                try {
                    // Also reached on API 30+ without permission; if this call throws, the type
                    // stays unknown and the branch below handles it.
                    networkType = telephonyManager.getNetworkType();
                } catch (Exception e) {
                    SdkHelper.logError(e.getMessage());
                }
            }
        } else {
            networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }
        if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) // Unknown
        {
            // On API 30+ an unknown type ends here with an empty string; below API 30 the subtype
            // of the active NetworkInfo is used instead, and the type stays unknown if there is
            // none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isLogEnabled) {
                    logDebug("在 Android 11 平台上，没有 READ_PHONE_STATE 权限时:" + networkType);
                }
                return "";
            } else if (connectivityManager != null) {
                NetworkInfo network = connectivityManager.getActiveNetworkInfo();
                if (network != null) {
                    networkType = network.getSubtype();
                }
            }
        }
        if (isLogEnabled) {
            logDebug("当前获取到的网络状态值:" + networkType);
        }
        // Maps the numeric type to a generation label; for example, 13 gives "4g" and 20 gives
        // "5g", and unlisted values, including unknown, give an empty string.
        switch (networkType) {
            case 1: // TelephonyManager.NETWORK_TYPE_GPRS:
            case 2: // TelephonyManager.NETWORK_TYPE_EDGE:
            case 4: // TelephonyManager.NETWORK_TYPE_CDMA:
            case 7: // TelephonyManager.NETWORK_TYPE_1xRTT:
            case 11: // TelephonyManager.NETWORK_TYPE_IDEN:
            case 16: // TelephonyManager.NETWORK_TYPE_GSM:
                return "2g";
            case 3: // TelephonyManager.NETWORK_TYPE_UMTS:
            case 5: // TelephonyManager.NETWORK_TYPE_EVDO_0:
            case 6: // TelephonyManager.NETWORK_TYPE_EVDO_A:
            case 8: // TelephonyManager.NETWORK_TYPE_HSDPA:
            case 9: // TelephonyManager.NETWORK_TYPE_HSUPA:
            case 10: // TelephonyManager.NETWORK_TYPE_HSPA:
            case 12: // TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case 15: // TelephonyManager.NETWORK_TYPE_HSPAP:
            case 17: // TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3g";
            case 13: // TelephonyManager.NETWORK_TYPE_LTE:
            case 18: // TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19: // TelephonyManager.NETWORK_TYPE_LTE_CA
                return "4g";
            case 20: // TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            default:
                return "";
        }
    }

    public final String getNetworkType() {
        // A cached value that passes the isNullOrEmpty check is returned without touching system
        // services.
        if (!AbstractBarcodeWriter.isNullOrEmpty(this.cachedNetworkType)) {
            return this.cachedNetworkType;
        }
        if (!hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            if (isLogEnabled) {
                logDebug("获取网络类型，当前不存在ACCESS_NETWORK_STATE" + this.cachedNetworkType);
            }
            // Returns the cache as it is, without refreshing it.
            return this.cachedNetworkType;
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.application.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 检查网络是否可用
            if (connectivityManager != null) {
                if (hasActiveNetwork(connectivityManager)) {
                    final Network network = connectivityManager.getActiveNetwork();
                    // 若当前为 WIFI
                    final NetworkCapabilities nc = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
                    // Only Wi-Fi is decided here and cached; other transports, such as cellular or
                    // ethernet, fall through to the telephony classification below.
                    if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        cachedNetworkType = "wifi";
                        if (isLogEnabled) {
                            logDebug("获取网络类型，当前返回WIFI状态:" + this.cachedNetworkType);
                        }
                        return cachedNetworkType;
                    }
                } else {
                    if (isLogEnabled) {
                        logDebug("获取网络类型，当前网络不可用" + this.cachedNetworkType);
                    }
                    // With no usable network the old cache is returned and not refreshed.
                    return this.cachedNetworkType;
                }
            }
            // Also reached when connectivityManager is null; getNetworkClass then relies on
            // telephony alone.
            TelephonyManager telephonyManager = (TelephonyManager) this.application.getSystemService(Context.TELEPHONY_SERVICE);
            // The result, even an empty string, replaces the cache.
            this.cachedNetworkType = this.getNetworkClass(telephonyManager, connectivityManager);
            if (isLogEnabled) {
                logDebug("获取网络类型，当前获取到的移动网络状态:" + this.cachedNetworkType);
            }
            return this.cachedNetworkType;
        } catch (Exception e) {
            // Errors are logged and whatever is in cachedNetworkType is returned.
            SdkHelper.logError(e.getMessage());
        }
        return this.cachedNetworkType;
    }
}
