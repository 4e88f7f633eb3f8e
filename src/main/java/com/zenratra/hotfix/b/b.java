/*
 * Persists which hot-fix resources are unzipped: each resId maps to a JSON text holding its app
 * version and folder. Readers parse the whole store through all() on every call and filter by app
 * version or folder existence. compareVersion orders dotted versions for the version filters.
 */
package com.zenratra.hotfix.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenratra.hotfix.GameResourse;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the resources that are unzipped: resId → {app_version, path}, in shared preferences, so
 * the list outlives the process.
 */
public class b {

    /**
     * Null until init; all() then returns an empty map, and put's failure is swallowed by its
     * catch.
     */
    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getSharedPreferences("zenratra_hotfix", Context.MODE_PRIVATE);
    }

    /**
     * 所有解压完成的resId；appVersion不为空时只返回该app版本的
     */
    public static List<String> b(String appVersion) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : all().entrySet()) {
            // A null or empty appVersion selects every recorded resId.
            if (appVersion == null || appVersion.isEmpty() || appVersion.equals(e.getValue().optString("app_version"))) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    /**
     * 解压完成且app版本大于appVersion的resId
     */
    public static List<String> c(String appVersion) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JSONObject> e : all().entrySet()) {
            // Entries with no stored version have no numeric parts, so they are never greater than
            // an appVersion whose parts are all 0.
            if (compareVersion(e.getValue().optString("app_version"), appVersion) > 0) {
                ids.add(e.getKey());
            }
        }
        return ids;
    }

    public static boolean g(String resId) {
        // True only when the resId is recorded and its folder still exists.
        return !path(resId).isEmpty();
    }

    /** The unzip folder of resId, or "" when it is not unzipped (or its folder is gone). */
    public static String path(String resId) {
        JSONObject item = all().get(resId);
        // A recorded entry whose folder was deleted reads as not unzipped, although the entry
        // itself stays stored.
        if (item == null || !new File(item.optString("path")).isDirectory()) {
            return "";
        }
        return item.optString("path");
    }

    public static void put(GameResourse res, String path) {
        try {
            JSONObject item = new JSONObject();
            item.put("app_version", res.app_version == null ? "" : res.app_version);
            item.put("path", path);
            // commit writes synchronously. A second put for the same resId replaces the first.
            store.edit().putString(res.res_id, item.toString()).commit();
        } catch (Exception ignored) {
        }
    }

    public static void remove(String resId) {
        store.edit().remove(resId).commit();
    }

    public static java.util.LinkedHashMap<String, JSONObject> all() {
        java.util.LinkedHashMap<String, JSONObject> items = new java.util.LinkedHashMap<>();
        if (store == null) {
            return items;
        }
        // Values that do not parse as JSON are skipped. The order follows getAll's map, which does
        // not guarantee one.
        for (Map.Entry<String, ?> e : store.getAll().entrySet()) {
            try {
                items.put(e.getKey(), new JSONObject(String.valueOf(e.getValue())));
            } catch (Exception ignored) {
            }
        }
        return items;
    }

    /** Compares dotted versions number by number: "1.10" > "1.9"; a missing part counts 0. */
    public static int compareVersion(String v1, String v2) {
        // For example, "2" against "2.0.1" compares 2=2, then 0=0, then 0<1, and returns -1.
        String[] p1 = v1 == null ? new String[0] : v1.split("\\.");
        String[] p2 = v2 == null ? new String[0] : v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            long n1 = i < p1.length ? toLong(p1[i]) : 0;
            long n2 = i < p2.length ? toLong(p2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    private static long toLong(String s) {
        try {
            // A non-numeric part such as "a" in "1.a" counts as 0.
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
