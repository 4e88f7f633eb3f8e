/*
 * Decides whether the device has a usable network connection. isNetworkAvailable first confirms
 * the network-state permission through checkHasPermission. It then asks the ConnectivityManager
 * for the active network's capabilities and passes them to isNetworkValid. Permission checks call
 * ContextCompat, which is looked up by reflection. Granted permissions are remembered in a set
 * held by the single lazily created instance.
 */
package com.zenratra.downloader.file;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zenratra.utils.LogUtils;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Network related utility methods
 */
public class NetworkUtil {

    /**
     * Holds only permissions seen as granted; a denial is not stored, so a denied permission is
     * checked again on every call.
     */
    private final Set<String> mPermissionGrantedSet;

    private static NetworkUtil sInstance;

    /**
     * Creates the shared instance on the first call; later calls return the same object and so
     * share its permission cache.
     */
    public static NetworkUtil getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkUtil();
        }
        return sInstance;
    }

    private NetworkUtil() {
        mPermissionGrantedSet = new HashSet<>();
    }

    /**
     * Check whether has some specified permission
     *
     * @param context    {@link android.content.Context Context}
     * @param permission The permission to be checked
     * @return If permission is granted, return true, or else return false
     */
    public boolean checkHasPermission(Context context, String permission) {
        boolean ret = true;
        try {
            // A cached grant returns at once, skipping the reflective lookup.
            if (mPermissionGrantedSet.contains(permission)) {
                return true;
            }
            Class<?> contextCompat = null;
            // The androidx class is tried first, then the support-library class; a failed lookup
            // leaves contextCompat null.
            try {
                contextCompat = Class.forName("androidx.core.content.ContextCompat");
            } catch (Exception e) {
                // Ignore
            }
            if (contextCompat == null) {
                try {
                    contextCompat = Class.forName("android.support.v4.content.ContextCompat");
                } catch (Exception e) {
                    // Ignore
                }
            }
            if (contextCompat != null) {
                Method checkSelfPermission = contextCompat.getMethod("checkSelfPermission", Context.class, String.class);
                Object invoke = checkSelfPermission.invoke(null, context, permission);
                // Any result other than PERMISSION_GRANTED counts as denied, logs the manifest
                // line to add, and leaves the set untouched.
                if ((int) invoke != PackageManager.PERMISSION_GRANTED) {
                    LogUtils.i("You can fix this by adding the following to " + "your AndroidManifest.xml file:\n" + "<uses-permission android:name=\"" + permission + "\" />");
                    ret = false;
                } else {
                    mPermissionGrantedSet.add(permission);
                }
            } else {
                // With neither helper class present, the permission is treated as granted and
                // cached.
                mPermissionGrantedSet.add(permission);
            }
        } catch (Exception e) {
            // An exception during lookup or invocation is only logged, and ret stays true.
            LogUtils.e(e.getMessage());
        }
        return ret;
    }

    /**
     * Checks if network is available.
     *
     * @return true if there is available network
     */
    public boolean isNetworkAvailable(Context context) {
        // Returns false when the permission check fails, when a step below throws, or when the
        // private overload finds no valid network.
        if (checkHasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                return isNetworkAvailable(connectivityManager);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
        return false;
    }

    private boolean isNetworkAvailable(ConnectivityManager connectivityManager) {
        boolean ret = false;
        // The loop body runs a single pass; break ends it, so a null anywhere along the chain
        // leaves ret false.
        while (true) {
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        ret = isNetworkValid(networkCapabilities);
                    }
                }
            }
            break;
        }
        return ret;
    }

    public boolean isNetworkValid(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return false;
        }
        // Any one of the listed transports is enough; otherwise the network must carry the
        // validated capability.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                // Ethernet network
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(7) ||
                // VPN
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                // There no match network type given above but connected and validated
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            return true;
        }
        return false;
    }
}
