/*
 * Stores a resource root under the app cache directory and builds bundle zip paths from it, e.g.
 * bundle "ui" gives <root>ui.zip; before init the root is empty, so the path is just "ui.zip".
 */
package com.zenratra.downloader.file;

import android.content.Context;

import java.io.File;

public class ResFileManager {

    private static String mResRootPath = "";

    public static void init(Context context) {
        mResRootPath = context.getCacheDir().getAbsolutePath() + File.separator + "GameDownResourse" + File.separator;
    }

    public static String getResRootPath() {
        return mResRootPath;
    }

    public static String getZipPath(String bundleName) {
        return getResRootPath() + bundleName + ".zip";
    }


}
