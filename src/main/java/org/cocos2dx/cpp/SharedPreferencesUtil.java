/*
 * Wraps one private preferences file. Setters write through apply, so a value is visible to the
 * getters at once but reaches disk later. Getters return the given default when a key is absent.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences file with the typed getters and setters that the bridge classes use.
 */
public class SharedPreferencesUtil {
    private final SharedPreferences preferences;

    public SharedPreferencesUtil(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
