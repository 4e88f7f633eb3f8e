/*
 * Stand-in for the Adjust SDK's Adjust facade (com.adjust.sdk:adjust-android; there is no
 * Adjust server here). Only the members the code calls. Ad revenue and third-party sharing are
 * only logged (tag "Adjust"). Tracked events are kept in the queue the SDK would send. The install's
 * attribution is the one the system property adjust.attribution gives ("network,campaign,adgroup,
 * trackerName"; unset = not attributed yet, read as null), the device's Adjust id the one
 * adjust.adid gives (unset = null); both are answered on the main thread, as the SDK does.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    /** The last deep link handed on; with no Adjust server there is nowhere to report it. */
    static volatile AdjustDeeplink lastDeeplink;

    public static void processDeeplink(AdjustDeeplink deeplink, Context context) {
        lastDeeplink = deeplink;
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i("Adjust", "trackAdRevenue " + adRevenue.describe());
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing thirdPartySharing) {
        Log.i("Adjust", "trackThirdPartySharing " + thirdPartySharing.describe());
    }

    private static final List<String> trackedEvents = new ArrayList<>();

    public static void trackEvent(AdjustEvent event) {
        synchronized (trackedEvents) {
            trackedEvents.add(event.eventToken);
        }
        Log.i("Adjust", "trackEvent " + event.eventToken);
    }

    /** The event tokens tracked so far, in order. */
    public static List<String> trackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    public static void getAttribution(final OnAttributionReadListener listener) {
        String setting = System.getProperty("adjust.attribution");
        final AdjustAttribution attribution;
        if (setting == null) {
            attribution = null;
        } else {
            String[] parts = setting.split(",", -1);
            attribution = new AdjustAttribution();
            attribution.network = parts.length > 0 ? parts[0] : null;
            attribution.campaign = parts.length > 1 ? parts[1] : null;
            attribution.adgroup = parts.length > 2 ? parts[2] : null;
            attribution.trackerName = parts.length > 3 ? parts[3] : null;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionRead(attribution));
    }

    public static void getAdid(final OnAdidReadListener listener) {
        final String adid = System.getProperty("adjust.adid");
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdidRead(adid));
    }
}
