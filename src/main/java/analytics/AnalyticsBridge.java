/*
 * Forwards analytics events to an AppMeasurementSdk after EventFilter checks, and registers
 * listener objects for the "fiam" and "clx" origins. logEvent and createListener share the sdk,
 * and createListener records what it creates in the listeners map, keyed by origin, so a later
 * request for the same origin is refused.
 */
package analytics;

import registration.PurchaseListener;

import android.os.Bundle;

import analytics.connector.ClxListener;
import analytics.connector.EventFilter;
import analytics.connector.FiamListener;

import chatapi.AppTracker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsListener {

    public static volatile AnalyticsBridge instance;

    public final AppMeasurementSdk            sdk;
    public final ConcurrentHashMap<String, Object> listeners;

    public AnalyticsBridge(AppMeasurementSdk sdk) {

        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * An event reaches the SDK only if its origin is not blocked and both EventFilter checks pass.
     * Otherwise it is dropped without any signal to the caller.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        if (!EventFilter.blockedOrigins.contains(origin)) {
            if (EventFilter.checkParams(params, name)) {
                if (EventFilter.checkEvent(params, origin, name)) {
                    // For a "clx" "_ae" event the long "_r" is set to 1 in the caller's own Bundle
                    // before logging, so the caller sees the change.
                    if ("clx".equals(origin) && "_ae".equals(name)) {
                        params.putLong("_r", 1L);
                    }
                    sdk.logEvent(origin, name, params);
                }

            }
        }
    }

    /**
     * Returns a PurchaseListener built with 9 once a listener is stored. It returns null when the
     * origin is blocked, already maps to a non-null entry, or is neither "fiam" nor "clx". An
     * empty origin passes the duplicate test but matches neither name, so it also gets null.
     */
    public final PurchaseListener createListener(String origin, AppTracker listener) {

        Preconditions.checkNotNull(listener);

        if (!EventFilter.blockedOrigins.contains(origin)) {
            boolean empty = origin.isEmpty();
            ConcurrentHashMap<String, Object> listeners = this.listeners;
            // Only one listener may be registered per origin
            if (empty || !listeners.containsKey(origin) || listeners.get(origin) == null) {
                AppMeasurementSdk sdk = this.sdk;
                Object registered;
                if ("fiam".equals(origin)) {
                    registered = new FiamListener(sdk, listener);
                } else if ("clx".equals(origin)) {
                    registered = new ClxListener(sdk, listener);
                } else {
                    registered = null;
                }
                if (registered != null) {
                    listeners.put(origin, registered);
                    return new PurchaseListener(9);
                }
            }
        }

        return null;
    }
}
