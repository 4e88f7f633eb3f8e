/*
 * Serializable map of string values for a session: typed getters parse stored text and fall back
 * to defaults, putState marks a key with a _state entry, and getStates collects the values whose
 * state is 1 or 2. Getters and putState route keys through prefixKey, and values is public, so it
 * may be null.
 */
package storage;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.log.SdkUtils;

public final class SessionStorage implements Serializable {
    private static final long serialVersionUID = 3520026381480074007L;

    public HashMap values;

    public long lastUpdate;

    public SessionStorage(HashMap values) {
        // Copies into a fresh map so later changes to the caller's map are not seen; a null
        // argument makes putAll throw, which is logged and leaves the map empty.
        this.values = new HashMap();

        try {
            this.values.putAll(values);
        } catch (Exception e) {
            SdkUtils.logException(e);
        }
    }

    public SessionStorage() {
        this.values = new HashMap();
    }

    public static String prefixKey(String key) {
        // Getters and putState pass each key through this helper, so reads and writes must both
        // use it to find the same entry.
        return androidx.compose.animation.core.a_2.B("", key);
    }

    public void putState(String key, String value) {
        if (this.values == null) {
            return;
        }
        // For example putState("coins", "1") stores "1" under the prefixed form of "coins_state".
        values.put(prefixKey(key + "_state"), value);
    }


    public long getTime() {
        try {
            String value = (String) values.get(prefixKey("m"));
            if (!TextUtils.isEmpty(value)) {
                return Long.parseLong(value);
            }
        } catch (NumberFormatException ex) {
            SdkUtils.logException(ex);
        }
        // Missing, empty or unparseable values give 0.
        return 0;
    }

    public void updateTime(long time) {
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[Lumo_Storage] updateStorageTime: " + time);
        }

        values.put("m", String.valueOf(time));
    }

    public HashMap getStates() {
        // Stays null unless some entry qualifies, so callers get null rather than an empty map.
        HashMap states = null;

        if (values == null || values.size() == 0) {
            return null;
        }

        try {
            // The loop runs over a copy, not the live map.
            HashMap copy = new HashMap(values);

            for (Object objItem : copy.entrySet()) {
                Map.Entry item = (Map.Entry) objItem;
                String key = (String) item.getKey();

                if (key.endsWith("_state")) {
                    Object value = item.getValue();

                    if ("1".equals(value) || "2".equals(value)) {
                        if (states == null) {
                            states = new HashMap();
                        }
                        // replace strips every "_state" occurrence; e.g. "coins_state" holding "2"
                        // yields states["coins"] set to the value under "coins", or null if that
                        // key is absent.
                        String originKey = key.replace("_state", "");
                        states.put(originKey, copy.get(originKey));
                    }
                }
            }
        } catch (Exception ex) {
            // A non-String key ends the scan; the exception is logged and the states found so far
            // are returned.
            SdkUtils.logException(ex);
        }

        return states;
    }


    public String getString(String key, String defaultValue) {

        if (values != null && values.containsKey(prefixKey(key))) {
            String value = (String) values.get(prefixKey(key));
            if (SdkUtils.appDebug) {
                SdkUtils.logInfo(androidx.compose.animation.core.a_2.v(key, " Lumo_[getXXXValue] length: ").append(value.length())
                        .append("\nvalue:").append(value).toString());
            }
            return value;
        }

        if (SdkUtils.appDebug) {
            SdkUtils.logInfo(prefixKey(key) + " Lumo_getStringValue return defaultValue: " + defaultValue);
        }

        return defaultValue;
    }


    /**
     * defaultValue comes before key here, unlike in the other getters.
     */
    public int getInt(int defaultValue, String key) {
        try {
            String value = (String) values.get(prefixKey(key));
            if (!TextUtils.isEmpty(value)) {
                return Integer.parseInt(value);
            }
        } catch (NumberFormatException ex) {
            SdkUtils.logException(ex);
        }
        return defaultValue;
    }


    public float getFloat(String key, float defaultValue) {
        try {
            String value = (String) values.get(prefixKey(key));
            if (!TextUtils.isEmpty(value)) {
                return Float.parseFloat(value);
            }
        } catch (NumberFormatException ex) {
            SdkUtils.logException(ex);
        }
        return defaultValue;
    }


    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            String value = (String) values.get(prefixKey(key));
            if (!TextUtils.isEmpty(value)) {
                // parseBoolean never throws; any text other than true, ignoring case, gives false.
                return Boolean.parseBoolean(value);
            }
        } catch (NumberFormatException ex) {
            SdkUtils.logException(ex);
        }
        return defaultValue;
    }
}
