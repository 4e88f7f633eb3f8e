/*
 * Gives callers static entry points that each forward straight to the single ResourceDownloader
 * instance from getInatance(), so every call shares that one downloader's state; initSDK hands it
 * the context, the download config and the listener.
 */
package com.zenratra.downloader;

import android.content.Context;

import com.zenratra.downloader.file.ResFileManager;
import com.zenratra.downloader.manager.ResourceDownloader;
import com.zenratra.downloader.task.Cdn;
import com.zenratra.downloader.task.DownloadConfig;

import java.util.List;

/**
 * 代理类，作为所有请求入口对外使用
 */

public class DownloaderAgent {

    public static  void initSDK(Context context, DownloadConfig downloadConfig, DownloaderListener listener){
        ResourceDownloader.getInatance().initSdk(context, downloadConfig, listener);
    }

    public static void createDownloadTask(String resourcePath, List<Cdn> cdnInfoList, String downloadRootPath){
        ResourceDownloader.getInatance().createTask(resourcePath, cdnInfoList, downloadRootPath);
    }

    /**
     * Works the same as the three-argument overload, except that the download root comes from
     * ResFileManager.getResRootPath().
     */
    public static void createDownloadTask(String resourcePath, List<Cdn> cdnInfoList){
        ResourceDownloader.getInatance().createTask(resourcePath, cdnInfoList, ResFileManager.getResRootPath());
    }

    /**
     * Returns whatever int the downloader's deleteTaskById gives back, unchanged.
     */
    public static int deleteTaskById(String taskId){
        return ResourceDownloader.getInatance().deleteTaskById(taskId);
    }

    public static int deleteTasksByResourcePath(String resourcePath){
        return ResourceDownloader.getInatance().deleteTasksByResourcePath(resourcePath);
    }


}
