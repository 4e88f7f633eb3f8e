/*
 * Removes hot-fix resources, either all of them, those of one app version, those newer than a
 * version, or a single resId. Each removal deletes the zip, the partial ".temp" download and the
 * unzip folder, then drops the resId from the persistent record kept in b.
 */
package com.zenratra.hotfix.b;

import com.zenratra.downloader.file.ResFileManager;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/**
 * Deletes hot-fix resources (zip, partial download, unzip folder) and tells where one is unzipped.
 */
public class a_2 {

    /**
     * 删除所有资源包：已解压的，以及本次初始化列表中的
     */
    public static boolean b() {
        // Unites the recorded ids with the current list's ids, so downloaded but never unzipped
        // files are also removed. Every id is tried even after a failure.
        boolean ok = true;
        java.util.Set<String> ids = new java.util.HashSet<>(b.all().keySet());
        ids.addAll(com.zenratra.hotfix.a.a_2.resIds());
        for (String resId : ids) {
            ok &= f(resId);
        }
        return ok;
    }

    public static String b(String resId) {
        return b.path(resId);
    }

    /**
     * 删除该app版本的资源包
     */
    public static boolean d(String appVersion) {
        boolean ok = true;
        for (Map.Entry<String, JSONObject> e : b.all().entrySet()) {
            // Matches the app version exactly as text.
            if (e.getValue().optString("app_version").equals(appVersion)) {
                ok &= f(e.getKey());
            }
        }
        return ok;
    }

    /**
     * 删除app版本大于appVersion的资源包
     */
    public static boolean e(String appVersion) {
        boolean ok = true;
        for (Map.Entry<String, JSONObject> e : b.all().entrySet()) {
            // Removes only resources whose version is strictly greater by b.compareVersion.
            if (b.compareVersion(e.getValue().optString("app_version"), appVersion) > 0) {
                ok &= f(e.getKey());
            }
        }
        return ok;
    }

    public static boolean f(String resId) {
        String zip = ResFileManager.getZipPath(resId);
        // The non-short-circuit & runs all three deletions. The record is dropped even when a
        // deletion failed.
        boolean ok = delete(new File(zip)) & delete(new File(zip + ".temp"))
                & delete(new File(ResFileManager.getResRootPath() + resId));
        b.remove(resId);
        return ok;
    }

    /** Deletes a file or a folder with all it holds; true when nothing is left. */
    public static boolean delete(File file) {
        // listFiles gives null for a plain or missing file. A child that cannot be deleted makes
        // this folder's own delete fail.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return !file.exists() || file.delete();
    }
}
