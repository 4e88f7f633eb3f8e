/*
 * Bridges a hot-fix SDK to native game code, keeping per-resource download and unzip state in a
 * static map keyed by resource id. InitHotUpdate must run first: it stores the activity used for
 * thread posting, creates the map and registers a listener whose callbacks update that state and
 * forward results to native methods. DownloadResourceWithResName registers an entry before
 * starting a download, because listener callbacks only update ids already in the map. Native
 * callbacks are posted through runOnGLThread, while the getter methods let native code poll state,
 * returning 0, false or "" for unknown ids.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zenratra.hotfix.GameResourse;
import com.zenratra.hotfix.HotFixAgent;
import com.zenratra.hotfix.HotFixListener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class HotUpdate
{
    static final String TAG = "--java---hotupdate--";

    /**
     * Set only by the init callbacks, so it stays false until the SDK reports success.
     */
    private static boolean _isInitSuccess;
    /**
     * Values are CookingHotFixerInfo instances, cast back in getCookingHotFixerInfo.
     */
    private static Map<String, Object> _hot_infos;

    private static Context mContext = null;
    /**
     * Uses the reflective hook when one is set, invoking it with mContext as receiver and the
     * runnable as its single argument; any exception from that call falls back to the UI thread.
     */
    public static void runOnGLThread(Runnable r) {
        if (_reRunOnGLThread != null) {
            try {
                _reRunOnGLThread.invoke(mContext, r);
            }
            catch(Exception e) {
                runOnMainThread(r);
            }
        }
        else {
            runOnMainThread(r);
        }
    }
    public static void runOnMainThread(Runnable r)
    {
        // mContext is only assigned in InitHotUpdate, so before that call the runnable runs
        // synchronously on the calling thread.
        if (mContext != null)
        {
            ((Activity)mContext).runOnUiThread(r);
        }
        else
        {
            Log.i(TAG, "Runnable executed in current thread.");
            r.run();
        }
    }
    
    /**
     Initializes the hot-fix SDK with the given hot version and reports the results to native code.
     */
    public static void InitHotUpdate(String hot_version) {
        // The map is created once and reused across repeated InitHotUpdate calls.
        if (_hot_infos == null) {
            _hot_infos = new HashMap<>();
        }
        mContext = AppActivity._activity;
        Log.v(TAG, ":InitHotUpdate hot_version:" + hot_version);

        HotFixAgent.initSDK(AppActivity._activity, hot_version, new HotFixListener() {

            @Override
            public void onInitSuccess(final List<GameResourse> resList) {
                Log.v(TAG, ":初始化成功，获取到appVersion相关热更新配置" + resList.toString());
                _isInitSuccess = true;
                _resList = resList;
                // Clearing drops entries registered before init succeeded. For example, after
                // DownloadResourceWithResName("a") and then a success callback,
                // GetDownloadingProgress("a") returns 0 until "a" is registered again.
                if (_hot_infos != null) _hot_infos.clear();

                // Builds a JSON array of resource ids only. For example, resources with ids "a"
                // and "b" give ["a","b"], which RemoteResources later hands to native code.
                final JSONArray array = new JSONArray();
                for (GameResourse item : resList) {
                    array.put(item.res_id);
                }
                remoteResListString = array.toString();
                Log.v(TAG, "Josn:" + remoteResListString);

                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        onInitHotUpdateComplete(true);
                    }
                });
            }

            @Override
            public void onInitFail(final String errorMessage) {
                // remoteResListString is left as it is, so a list cached by an earlier successful
                // init is still reported by RemoteResources.
                _isInitSuccess = false;
                Log.v(TAG, ":初始化失败: errorMessage = " + errorMessage);

                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        onInitHotUpdateComplete(false);
                    }
                });
            }

            @Override
            public void onDownloadStart(final String resId) {
                Log.v(TAG, ":开始下载游戏资源: 资源id = " + resId);
                // Resets the entry so a retry does not keep the error flag or the progress from an
                // earlier attempt.
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    info.downloagingProgress = 0;
                    info.unZipingProgress = 0;
                    info.downloadError = false;
                }
            }

            @Override
            public void onDownloadProgress(final String resId, final int progress) {
                Log.v(TAG, ":下载进度: 资源id = " + resId + "; progress = " + progress);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    // Progress is stored for polling and also pushed to native code on the
                    // GL-thread path.
                    info.downloagingProgress = progress;
                }
                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        onDownloadResourceWithResNameDownLoader(resId, progress);
                    }
                });
            }

            @Override
            public void onDownloadSuccess(final String resId, final String zipFilePath) {
                Log.v(TAG, ":下载成功: 资源id = " + resId + "; zip资源保存在本地的路径 = " + zipFilePath);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    // A finished download is not yet the final result: native code gets progress
                    // 100 here, but completion is only reported after unzipping.
                    info.downloagingProgress = 100;
                    info.unZipingProgress = 0;
                }
                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        onDownloadResourceWithResNameDownLoader(resId, 100);
                    }
                });
            }

            @Override
            public void onDownloadFail(final String resId, final String errorMessage) {
                Log.v(TAG, ":下载失败: 资源id = " + resId + "; errorMessage = " + errorMessage);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    info.downloagingProgress = 0;
                    info.unZipingProgress = 0;
                    info.downloadError = true;
                }
                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        // Error type 1 marks a download failure, type 2 an unzip failure (below),
                        // and 0 a success.
                        onDownloadResourceWithResNameComplete(false, resId, errorMessage, 1);
                    }
                });
            }

            @Override
            public void onUnZipStart(final String resId) {
                // Only logs; the unzip progress is already reset to 0 when the download succeeds.
                Log.v(TAG, ":开始解压游戏资源包: 资源id = " + resId);
            }

            @Override
            public void onUnZipProgress(final String resId, int progress) {
                Log.v(TAG, ":解压进度: 资源id = " + resId + "; progress = " + progress);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    // Unzip progress is only stored, not forwarded, so native code must poll
                    // GetUnzipingProgress.
                    info.unZipingProgress = progress;
                }
            }

            @Override
            public void onUnZipSuccess(final String resId, final String unzipDirectoryPath) {
                Log.v(TAG, ":解压成功: 资源id = " + resId + "; 解压后保存的文件夹路径= " + unzipDirectoryPath);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    info.downloagingProgress = 100;
                    info.unZipingProgress = 100;
                    info.downloadError = false;
                    // Within this class the path is assigned only here, so the path getters return
                    // it only after a successful unzip.
                    info.downloadFilePath = unzipDirectoryPath;
                }
                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        // On success the message argument carries the unzipped directory path
                        // rather than an error text.
                        onDownloadResourceWithResNameComplete(true, resId, unzipDirectoryPath, 0);
                    }
                });
            }

            @Override
            public void onUnZipFail(final String resId, final String errorMessage) {
                Log.v(TAG, ":解压失败: 资源id = " + resId + "; errorMessage = " + errorMessage);
                CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
                if (info != null) {
                    info.downloagingProgress = 0;
                    info.unZipingProgress = 0;
                    info.downloadError = true;
                }
                runOnGLThread(new Runnable(){
                    @Override
                    public void run() {
                        onDownloadResourceWithResNameComplete(false, resId, errorMessage, 2);
                    }
                });
            }
        });
    }

    /**
     * Reflects the most recent init callback, so a later failure turns an earlier success back to
     * false.
     */
    public static boolean IsInitHotFixerSucceeded() {
        Log.v(TAG, ":IsInitHotFixer Succeeded");
        return _isInitSuccess;
    }

    public static void DownloadResourceWithResName(String resId) {
        Log.v(TAG, ":DownloadResourceWithResName resId:" + resId);
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        // The entry must exist before the SDK starts, otherwise every callback for this id finds
        // nothing to update. An existing entry is reused with its old values until onDownloadStart
        // resets them.
        if (info == null) {
            info = new CookingHotFixerInfo(resId);
            _hot_infos.put(resId, info);
        }
        HotFixAgent.downloadAndUnZip(resId);
    }

    public static void RemoveAllResourcesWithError() {
        Log.v(TAG, ":RemoveAllResourcesWithError");
        // Only the SDK deletes its resources; entries in the local map, including stored paths,
        // are not cleared here.
        HotFixAgent.delAllResource();
    }

    public static void DownloadedResourcesList() {
        Log.v(TAG, ":DownloadedResourcesList 已下载的资源");
    }

    /**
     * Returns "" when the id was never registered.
     */
    public static String PathOfResourceName(String resId) {
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        if (info != null) {
            return info.downloadFilePath;
        }

        Log.v(TAG, ":PathOfResourceName " + resId);
        return "";
    }

    static List<GameResourse> _resList;
    static String remoteResListString = "";
    /**
     * The result is delivered asynchronously through onRemoteResources rather than returned.
     */
    public static void RemoteResources() {
        Log.v(TAG, ":RemoteResources");
        runOnGLThread(new Runnable(){
            @Override
            public void run() {
                // Before any successful init the field still holds its initial literal and native
                // code receives false with "[]". After a success it receives true with the cached
                // JSON, even when that JSON is an empty array.
                if (remoteResListString != "") {
                    onRemoteResources(true, remoteResListString);
                }
                else {
                    onRemoteResources(false, "[]");
                }
            }
        });
    }

    /**
     * Values come from the SDK callbacks, and are set to 100 on download success and unzip
     * success.
     */
    public static int GetDownloadingProgress(String resId) {
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        if (info != null) {
            return info.downloagingProgress;
        }
        return 0;
    }

    public static String GetDownloadingFilePath(String resId) {
        Log.v(TAG, ":GetDownloadingFilePath " + resId);
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        if (info != null) {
            return info.downloadFilePath;
        }
        return "";
    }

    /**
     * Set to true by download or unzip failure, and cleared by download start or unzip success.
     */
    public static boolean IsDownloadingError(String resId) {
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        if (info != null) {
            return info.downloadError;
        }
        return false;
    }

    public static int GetUnzipingProgress(String resId) {
        CookingHotFixerInfo info =  getCookingHotFixerInfo(resId);
        if (info != null) {
            return info.unZipingProgress;
        }
        return 0;
    }

    /**
     * Always reports that no forced update is needed.
     */
    public static boolean IsNeedForeceHotUpdate() {
        Log.v(TAG, ":IsNeedForeceHotUpdate");
        return false;
    }

    /**
     * Returns null when init has not created the map, when the id is empty, or when the id was
     * never registered through DownloadResourceWithResName.
     */
    private static CookingHotFixerInfo getCookingHotFixerInfo(String resId) {
        if (_hot_infos != null) {
            if (!resId.equals("") && _hot_infos.containsKey(resId)) {
                return (CookingHotFixerInfo)_hot_infos.get(resId);
            }
        }
        return null;
    }

    // Without an activity the network is assumed reachable.
    public static boolean IsNetworkReachability() {
        boolean _isConnected = true;

        // Falls back to true when no activity exists, so the check never blocks callers before the
        // activity is set.
        AppActivity appActivity = AppActivity._activity;
        if (appActivity != null) {
            ConnectivityManager cm = (ConnectivityManager)AppActivity._activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, which counts as
            // unreachable like a network that is neither connected nor connecting.
            if ((networkInfo == null) || !networkInfo.isConnectedOrConnecting()) {
                _isConnected = false;
            }
        }

        return _isConnected;
    }

    /**
     * Reflective GL-thread dispatcher. While it is null, runOnGLThread posts to the UI thread
     * instead.
     */
    protected static Method _reRunOnGLThread = null;

    /**
     * Implemented in native code. Each of these methods is called through runOnGLThread, never
     * directly from SDK callback threads.
     */
    static private native void onDownloadResourceWithResNameComplete(boolean isSucceed, String resNameId, String errorMessage, int errorType);
    static private native void onDownloadResourceWithResNameDownLoader(String resNameId, int loaderProcess);
    static private native void onRemoteResources(boolean isHaveRemoteResources, String remoteResourcesList);
    static private native void onInitHotUpdateComplete(boolean isHaveRemoteResources);
}
