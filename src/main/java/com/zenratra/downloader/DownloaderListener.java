/*
 * Callbacks a caller implements to follow a download task from creation, through start and
 * progress, to success or failure; each callback receives the ResourceDownloadTask it concerns.
 */
package com.zenratra.downloader;

import com.zenratra.downloader.manager.ResourceDownloadTask;
import com.zenratra.downloader.task.DownloaderError;
import com.zenratra.downloader.task.TaskResponse;

public interface DownloaderListener {

    void onCreateTask(ResourceDownloadTask task, TaskResponse taskResponse);

    void onDownloadStart(ResourceDownloadTask task);

    void onDownloadProgress(ResourceDownloadTask task, long totalSize, long downloadedSize);

    void onDownloadSuccess(ResourceDownloadTask task,String resourcePath,String startWord, long costTime);

    void onDownloadFail(ResourceDownloadTask task, DownloaderError downloaderError);
}
