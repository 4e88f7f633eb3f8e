/*
 * Connects native code to Play asset pack delivery. init builds the manager kept in
 * mAssetPackManager on the UI thread and registers mAssetPackStateUpdateListener, which turns each
 * state update into native progress and completion callbacks posted through runOnGLThread.
 * getPackStates, fetch and getPackLocation take pack names from the native side and call into the
 * manager. Each of them returns early while mAssetPackManager is still null, so they do nothing
 * until the posted init runnable has run. exit removes the listener from the collections reached
 * through fields c and b of the manager. Several pack names arrive as one string separated by
 * semicolons.
 */
package org.cocos2dx.cpp;

import H2.B_2;
import H2.C_2;
import H2.D_2;
import H2.K0_2;
import H2.L0_2;
import H2.O0_2;
import H2.b_2;
import H2.d_2;
import H2.t_2;
import H2.w_2;
import H2.x_2;

import I2.q_2;

import L.j;

import W3.f_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;

public class PlayAssetDelivery {

    /**
     * Stays null until the init runnable has run on the UI thread; exit, getPackStates, fetch and
     * getPackLocation all check it, and getPackLocation returns an empty string while it is null.
     */
    private static b_2 mAssetPackManager;

    static final String TAG = "PlayAssetDelivery";

    public static void init() {
        CTLogger.devWithTag(TAG, "init");

        // With no activity, init does nothing and the manager stays null, so every later pack call
        // returns early.
        if (AndroidCommon.appActivity != null) {
            AndroidCommon.appActivity.runOnUiThread(new Runnable() {
                public void run() {
                    long elapsedTime = System.currentTimeMillis();
                    // Creation and listener registration happen in one runnable, and the logged
                    // elapsed time covers both steps in wall-clock milliseconds.
                    mAssetPackManager = H2.c_2.b(AndroidCommon.appActivity.getApplicationContext());
                    ((L0_2) mAssetPackManager).b(mAssetPackStateUpdateListener);
                    CTLogger.devWithTag(TAG,"init elapsedTime = " + (System.currentTimeMillis() - elapsedTime) + " ms");
                }
            });
        }
    }

    /**
     * Receives raw Object updates and casts them to AssetPackState for the second overload. That
     * overload reads the int status from field b and, for each handled status, posts the native
     * calls through runOnGLThread rather than calling them on the listener's thread.
     */
    static final d_2 mAssetPackStateUpdateListener = new d_2() {
        @Override
        public void onStateUpdate(@NonNull Object o) {
            onStateUpdate((AssetPackState) o);
        }

        public void onStateUpdate(@NonNull AssetPackState state) {
            final String name = ((C_2) state).a;
            final C_2 assetPackInfo = (C_2) state;

            CTLogger.devWithTag(TAG, "onStateUpdate name = " + name);

            // Progress sent per status: DOWNLOADING sends the computed percent, TRANSFERRING and
            // COMPLETED send 100, and all others send 0. The third argument repeats the status
            // code, and a status outside 0 to 9 matches no case, so no callback is posted.
            switch (assetPackInfo.b) {
                case 0: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.UNKNOWN name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 0);
                        }
                    });
                }
                break;
                case 1: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.PENDING name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 1);
                        }
                    });
                }
                break;
                case 2: {
                    long bytesDownloaded = assetPackInfo.d;
                    final long totalBytesToDownload = assetPackInfo.e;

                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.DOWNLOADING name = " + name + ", bytesDownloaded = " + bytesDownloaded + ", totalBytesToDownload = " + totalBytesToDownload);

                    // The percent is computed in double and truncated later by the cast in the
                    // runnable. For example, 25,000,000 of 100,000,000 bytes gives 25.0 and
                    // reports 25, and 99.9 reports 99, so only TRANSFERRING or COMPLETED report
                    // 100.
                    final double percent = 100.0 * bytesDownloaded / totalBytesToDownload;

                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, (int) percent, 2);
                        }
                    });
                }
                break;
                case 3: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.TRANSFERRING name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 100, 3);
                        }
                    });
                }
                break;
                // Terminal states post two runnables: the progress update first, then the
                // completion callback.
                case 4: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.COMPLETED name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 100, 4);
                        }
                    });
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithNameComplete(true, name, "COMPLETED", 0);
                        }
                    });
                }
                break;
                case 5: {
                    // Only FAILED forwards the error code from field c. CANCELED and COMPLETED
                    // report 0, and only COMPLETED reports success as true.
                    final int error_code = assetPackInfo.c;
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.FAILED name = " + name + ", error_code = " + error_code);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 5);
                        }
                    });

                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithNameComplete(false, name, "FAILED", error_code);
                        }
                    });
                }
                break;
                case 6: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.CANCELED name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 6);
                        }
                    });

                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithNameComplete(false, name, "CANCELED", 0);
                        }
                    });
                }
                break;
                case 7: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.WAITING_FOR_WIFI name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 7);
                        }
                    });
                }
                break;
                case 8: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.NOT_INSTALLED name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 8);
                        }
                    });
                }
                break;
                case 9: {
                    CTLogger.devWithTag(TAG, "onStateUpdate AssetPackStatus.REQUIRES_USER_CONFIRMATION name = " + name);
                    runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            onFetchPackWithName(name, 0, 9);
                        }
                    });
                }
                break;
            }
        }
    };

    /**
     * Does nothing if init never created the manager. The listener is removed from two places,
     * each while holding that object's monitor so the removal does not interleave with other code
     * synchronized on it: collection a of field c, then collection d of field b, the latter
     * followed by its a() call.
     */
    public static void exit() {
        if (mAssetPackManager != null && mAssetPackStateUpdateListener != null) {
            L0_2 assetPackManager = (L0_2) mAssetPackManager;

            w_2 listenerRegistry = assetPackManager.c;
            synchronized (listenerRegistry) {
                w_2.c.g("unregisterListener");
                listenerRegistry.a.remove(mAssetPackStateUpdateListener);
            }

            t_2 stateListenerRegistry = assetPackManager.b;
            synchronized (stateListenerRegistry) {
                stateListenerRegistry.a.g("unregisterListener");
                stateListenerRegistry.d.remove(mAssetPackStateUpdateListener);
                stateListenerRegistry.a();
            }
        }
    }

    public static void getPackStates(String packNames) {
        CTLogger.devWithTag(TAG, "getPackStates packNames = " + packNames);
        // Names are split on semicolons. String.split drops trailing empty entries, so "a;b;"
        // gives two names, while an empty input gives one empty name rather than an empty array.
        final String[] pack_names = packNames.split(";");

        if (pack_names == null || pack_names.length == 0) {
            return;
        }

        if (mAssetPackManager == null) {
            return;
        }

        CTLogger.devWithTag(TAG, "getPackStates START pack_names.length = " + pack_names.length);

        List<String> packNameList = Arrays.asList(pack_names);

        L0_2 assetPackManager = (L0_2) mAssetPackManager;
        // The state query covers the whole list at once. Its result is handled in the completion
        // listener, so this method returns before any native callback is made.
        Task<D_2> task = ((O0_2) assetPackManager.h.a_7()).e(packNameList, new e4.c_2(assetPackManager, 7), assetPackManager.a.o());

        task.addOnCompleteListener(new OnCompleteListener<D_2>() {
            @Override
            public void onComplete(Task<D_2> task) {
                try {
                    CTLogger.devWithTag(TAG, "getPackStates onComplete");

                    if (task == null) {
                        for (final String name : pack_names) {
                            onGetPackState(name, 0);
                        }

                        return;
                    }

                    D_2 assetPackStates = task.getResult();

                    if (assetPackStates == null) {
                        for (final String name : pack_names) {
                            onGetPackState(name, 0);
                        }

                        return;
                    }

                    for (final String name : pack_names) {

                        AssetPackState assetPackState = (AssetPackState) assetPackStates.b.get(name);

                        if (assetPackState != null) {
                            onGetPackState(name, ((C_2) assetPackState).b);
                            CTLogger.devWithTag(TAG,
                                    "status: " + ((C_2) assetPackState).b + ", " +
                                            "name: " + ((C_2) assetPackState).a + ", " +
                                            "errorCode: " + ((C_2) assetPackState).c + ", " +
                                            "bytesDownloaded: " + ((C_2) assetPackState).d + ", " +
                                            "totalBytesToDownload: " + ((C_2) assetPackState).e + ", " +
                                            "transferProgressPercentage: " + ((C_2) assetPackState).f);
                        } else {
                            onGetPackState(name, 0);
                        }
                    }
                } catch (RuntimeExecutionException e) {
                    e.printStackTrace();

                    for (final String name : pack_names) {
                        onGetPackState(name, 0);
                    }
                }
            }
        });
    }

    public static void fetch(String packNames) {
        CTLogger.devWithTag(TAG, "fetch packNames = " + packNames);

        final String[] pack_names = packNames.split(";");

        if (pack_names == null || pack_names.length == 0) {
            return;
        }

        if (mAssetPackManager == null) {
            return;
        }

        CTLogger.devWithTag(TAG, "fetch START pack_names.length = " + pack_names.length);

        // Each name is requested in its own one-element list, giving one call per pack rather than
        // a single batched request. Nothing is returned or awaited here.
        for (final String name : pack_names) {

            List<String> packNameList = new ArrayList<String>();
            packNameList.add(name);

            L0_2 assetPackManager = (L0_2) mAssetPackManager;
            HashMap packVersions = assetPackManager.a.o();
            ArrayList<String> packsToFetch = new ArrayList<String>(packNameList);

            if (packsToFetch.isEmpty()) {
                // nothing requested: build a result with every listed pack marked as completed
                Bundle bundle = new Bundle();
                bundle.putInt("session_id", 0);
                bundle.putInt("error_code", 0);
                for (String packName : packNameList) {
                    bundle.putInt(j.b("status", packName), 4);
                    bundle.putInt(j.b("error_code", packName), 0);
                    bundle.putLong(j.b("total_bytes_to_download", packName), 0L);
                    bundle.putLong(j.b("bytes_downloaded", packName), 0L);
                }
                bundle.putStringArrayList("pack_names", new ArrayList<String>(packNameList));
                bundle.putLong("total_bytes_to_download", 0L);
                bundle.putLong("bytes_downloaded", 0L);
                Tasks.forResult(D_2.a(bundle, assetPackManager.e, assetPackManager.f, new f_2(14)));
            } else {
                ((O0_2) assetPackManager.h.a_7()).a(packsToFetch, packVersions);
            }

            CTLogger.devWithTag(TAG, "fetch current PackName = " + packNameList);
        }
    }

    /**
     * Returns the pack folder path, or an empty string when the manager is missing or no location
     * is found. With autoDownload, a missing location also starts fetch for that single name, but
     * this call still returns the empty string.
     */
    public static String getPackLocation(String packName, boolean autoDownload) {
        CTLogger.devWithTag(TAG, "getPackLocation packName = " + packName + ", autoDownload = " + autoDownload);

        if (mAssetPackManager == null) {
            return "";
        }

        CTLogger.devWithTag(TAG, "getPackLocation START packName = " + packName + ", autoDownload = " + autoDownload);

        String assetsFolderPath = "";

        L0_2 assetPackManager = (L0_2) mAssetPackManager;
        // The g flag lets the K0_2 task be submitted to the executor only on the first call for
        // this manager; later calls skip it.
        if (!assetPackManager.g) {
            ((Executor) assetPackManager.i.a_7()).execute(new K0_2(assetPackManager, 1));
            assetPackManager.g = true;
        }

        x_2 packStorage = assetPackManager.a;
        boolean packInStorage = true;
        // An IOException from the m lookup counts the same as a null result and sends the search
        // to the installed-module branch.
        try {
            if (packStorage.m(packName) == null) {
                packInStorage = false;
            }
        } catch (IOException e) {
            packInStorage = false;
        }

        // Stays null if the i lookup throws, or if the pack is neither in storage nor an installed
        // module; null leads to the empty-string result.
        B_2 asset_pack_location = null;

        if (packInStorage) {
            try {
                asset_pack_location = packStorage.i(packName);
            } catch (IOException e) {
                // location stays null
            }
        } else {
            I2.d_2 moduleSource = assetPackManager.d;
            q_2 logger = I2.d_2.c;

            PackageInfo packageInfo;
            try {
                // Flag 128 is PackageManager.GET_META_DATA, which makes applicationInfo.metaData
                // available for the fused-modules lookup below. A NameNotFoundException leaves
                // packageInfo null and the installed set empty.
                packageInfo = moduleSource.a.getPackageManager().getPackageInfo(moduleSource.b, 128);
            } catch (PackageManager.NameNotFoundException e) {
                logger.d("App is not found in PackageManager");
                packageInfo = null;
            }

            HashSet<String> installedModules = new HashSet<String>();
            if (packageInfo != null && packageInfo.applicationInfo != null) {
                BaseBundle metaData = packageInfo.applicationInfo.metaData;
                HashSet<String> allModules = new HashSet<String>();
                if (metaData != null) {
                    String fusedModules = metaData.getString("com.android.dynamic.apk.fused.modules");
                    if (fusedModules != null && !fusedModules.isEmpty()) {
                        // The limit -1 keeps empty fields, which the removal of "" then drops,
                        // along with "base". For example, "base,,pack1" leaves only pack1.
                        Collections.addAll(allModules, fusedModules.split(",", -1));
                        allModules.remove("");
                        allModules.remove("base");
                    } else {
                        logger.a("App has no fused modules.");
                    }
                }

                String[] splitNames = packageInfo.splitNames;
                if (splitNames != null) {
                    logger.a("Adding splits from package manager: %s", Arrays.toString(splitNames));
                    // Split names from the package are merged into the same set, so a name present
                    // in both sources counts once.
                    Collections.addAll(allModules, splitNames);
                } else {
                    logger.a("No splits are found or app cannot be found in package manager.");
                }

                if (I2.c_2.a.get() != null) {
                    throw new ClassCastException();
                }

                // config splits are not modules
                for (String module : allModules) {
                    // Both the prefix "config." and the infix ".config." exclude a name. For
                    // example, "config.en" and "pack1.config.xxhdpi" are dropped while "pack1" is
                    // kept.
                    if (!module.startsWith("config.") && !module.contains(".config.")) {
                        installedModules.add(module);
                    }
                }
            }

            // An installed module gets the static B_2.d location rather than one looked up for the
            // pack.
            if (installedModules.contains(packName)) {
                asset_pack_location = B_2.d;
            }
        }

        // Only a found location yields a path; otherwise the method falls through and returns the
        // initial empty string.
        if (asset_pack_location != null) {
            assetsFolderPath = asset_pack_location.c;

            CTLogger.devWithTag(TAG, "getPackLocation assetsFolderPath = " + assetsFolderPath);
            return assetsFolderPath;
        } else {
            CTLogger.devWithTag(TAG, "getPackLocation asset_pack_location == null");

            if (autoDownload) {
                fetch(packName);
            }
        }

        return assetsFolderPath;
    }

    /**
     * Posts to the GL thread through the activity. If that call throws, the runnable goes to the
     * UI thread instead, and without an activity it runs at once on the calling thread, so callers
     * cannot assume which thread runs it. A null runnable is ignored.
     */
    public static void runOnGLThread(final Runnable runnable) {
        if (runnable != null) {
            if (AndroidCommon.appActivity != null) {
                try {
                    CTLogger.devWithTag(TAG, "runOnGLThread");
                    AndroidCommon.appActivity.runOnGLThread(runnable);
                } catch (Exception e) {
                    CTLogger.devWithTag(TAG, "runOnUiThread case1");
                    AndroidCommon.appActivity.runOnUiThread(runnable);
                }
            } else {
                CTLogger.devWithTag(TAG, "runOnUiThread case2");
                runnable.run();
            }
        }
    }

    /**
     * Receives the same int status codes as the listener switch, with 0 also used for names that
     * have no state.
     */
    private static native void onGetPackState(String pack_name, int status);

    /**
     * Progress is a whole percent from 0 to 100, and download_Status is the int status code.
     */
    private static native void onFetchPackWithName(String name, int progress, int download_Status);

    /**
     * Gets the success flag, a status label such as "COMPLETED", "FAILED" or "CANCELED", and the
     * error code, which is nonzero only when it comes from a FAILED update.
     */
    private static native void onFetchPackWithNameComplete(boolean success, String name, String download_Status, int errorCode);
}
