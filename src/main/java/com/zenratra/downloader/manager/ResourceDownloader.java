/*
 * Downloads resource files from lists of CDN base URLs, keeps each task's state in
 * TaskDatabaseHelper and reports every stage to a DownloaderListener. initSdk must run first. It
 * stores the context, config, listener and database helper, then start submits a single polling
 * loop to a four-thread pool. Every two seconds the loop reads unopened tasks from the database
 * and passes each due one to downloadWithRetry. That method walks the task's CDNs, calls download
 * once per attempt, and after a fully failed round either schedules a retry or marks the task
 * FAILED. download resumes from a ".temp" file using an HTTP Range header and renames it to the
 * final path when it finishes. The zip helpers extract an archive into its own directory and
 * reject entries that resolve outside it.
 */
package com.zenratra.downloader.manager;

import android.content.Context;

import com.zenratra.downloader.DownloaderListener;
import com.zenratra.downloader.file.IdUtil;
import com.zenratra.downloader.file.NetworkUtil;
import com.zenratra.downloader.file.ResFileManager;
import com.zenratra.downloader.task.Cdn;
import com.zenratra.downloader.task.DownloadConfig;
import com.zenratra.downloader.task.DownloaderError;
import com.zenratra.downloader.task.TaskResponse;
import com.zenratra.utils.DLog;
import com.zenratra.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLException;

/**
 * 配置文件下载工具类
 *
 * <p>该类负责管理和执行配置文件的下载任务，支持多CDN、自动重试、自动下载等功能。
 *
 */
public class ResourceDownloader {

    private static final String VERSION = "1.0.2"; // SDK 版本
    private static final int BUFFER_SIZE = 4096; // 缓冲区大小
    /**
     * Not final: initSdk overwrites it from DownloadConfig.getRetryCount. Because it is static,
     * the value is shared by every instance, and downloadWithRetry compares each task's failed
     * rounds against it.
     */
    private static int MAX_RETRY_COUNT = 3; // 最大重试次数

    /**
     * The polling loop and the downloads share these threads. While processTasks runs it holds one
     * of them, so at most three downloads run at once and further submissions wait in the pool's
     * queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private DownloaderListener listener; // 下载监听器
    private TaskDatabaseHelper dbHelper; // 数据库帮助类

    private boolean isAuto; // 是否自动下载配置文件
    private Context context; // 上下文
    private long retryIntervalMs; // 重试间隔时间，以毫秒为单位
    private DownloadConfig downloadConfig;
    /**
     * Guarded by the lock in start; a non-null future that is not done means a polling loop is
     * still alive.
     */
    private Future<?> pollingFuture; // 当前轮询任务

    /**
     * 私有构造函数，防止外部实例化
     */
    private ResourceDownloader() {}

    /**
     * 获取ResourceDownloader单例实例
     *
     * @return ResourceDownloader实例
     */
    public static ResourceDownloader getInatance() {
        // The holder class is initialized on first access, so the JVM's class-initialization rules
        // create the single instance lazily and exactly once.
        return SingleInstance.mInstance;
    }

    static class SingleInstance {
        static ResourceDownloader mInstance = new ResourceDownloader();
    }

    /**
     * 初始化SDK设置
     *
     * @param context 应用的上下文
     * @param config 包含SDK配置信息的实例
     * @param listener 下载事件监听器
     */
    public void initSdk(Context context, DownloadConfig config, DownloaderListener listener) {
        // config must be non-null because toString is called on it first. Every field that the
        // polling loop and the downloads read is assigned before start runs at the end.
        DLog.d("ResourceDownloader initSdk " + config.toString());
        this.context = context;
        ResFileManager.init(context);
        this.listener = listener;
        this.downloadConfig = config;
        this.dbHelper = new TaskDatabaseHelper(context);

        // 配置重试相关的属性
        this.retryIntervalMs = config.getRetryInterval();
        MAX_RETRY_COUNT = config.getRetryCount();
        this.isAuto =config.isAutoDownload();

        // 启动SDK
        start();
    }

    /**
     * 根据下载任务的ID列表删除相应的任务。
     *
     * @param taskIds 需要删除的下载任务的ID列表。
     * @return 数据库删除操作的结果；如果数据库未初始化，或列表为null或为空，则返回-1。
     */
    public int deleteTasksByIds(List<String> taskIds) {
        // The null check lets callers use this before initSdk without a NullPointerException; the
        // helper's result is returned unchanged.
        if (dbHelper == null) return -1;
        if (taskIds == null || taskIds.size() == 0) return -1;
        return dbHelper.deleteTasksByIds(taskIds);
    }

    /**
     * 根据下载任务的ID删除对应的下载任务。
     *
     * @param taskId 需要删除的下载任务的ID。
     * @return 数据库删除操作的结果；如果taskId为空或数据库未初始化，则返回-1。
     */
    public int deleteTaskById(String taskId) {
        if (dbHelper == null) return -1;
        if (StringUtils.isEmpty(taskId)) {
            return -1;
        }
        return dbHelper.deleteTaskById(taskId);
    }

    /**
     * 根据资源路径列表删除对应的下载任务。
     *
     * @param resourcePaths 需要删除的资源路径列表。
     * @return 数据库删除操作的结果；如果列表为空或数据库未初始化，则返回-1。
     */
    public int deleteTasksByResourcePaths(List<String> resourcePaths) {
        if (dbHelper == null) return -1;
        if (resourcePaths == null || resourcePaths.size() == 0) return -1;
        return dbHelper.deleteTasksByResourcePaths(resourcePaths);
    }

    /**
     * 根据单个资源路径删除对应的下载任务。
     *
     * @param resourcePath 需要删除的资源路径。
     * @return 数据库删除操作的结果；如果资源路径为空或数据库未初始化，则返回-1。
     */
    public int deleteTasksByResourcePath(String resourcePath) {
        if (dbHelper == null) return -1;
        if (StringUtils.isEmpty(resourcePath)) {
            return -1;
        }
        return dbHelper.deleteTasksByResourcePath(resourcePath);
    }

    /**
     * 创建下载任务
     *
     * @param resourcePath 文件路径
     * @param cdnUrls CDN URL 列表
     * @param outputDir 输出路径
     */
    public void createTask(String resourcePath, List<Cdn> cdnUrls, String outputDir) {
        // Hashing the path gives repeated calls for the same resourcePath the same id. The task is
        // built before validation so that the listener receives it even when creation is rejected.
        String id = IdUtil.getMD5(resourcePath); // 生成覆盖更新同一个下载文件任务id

        ResourceDownloadTask task =
                new ResourceDownloadTask(id, resourcePath, cdnUrls, outputDir);

        TaskResponse taskResponse = new TaskResponse();
        // Checks run in order: path, then output directory, then CDN list. Only the first failure
        // is reported, each with its own code, and nothing reaches the database.
        if (StringUtils.isEmpty(resourcePath)) {
            taskResponse.setCode(TaskResponse.RES_PATH_NULL);
            taskResponse.setMsg("created error resourcePath is null");
            if (listener != null) {
                listener.onCreateTask(task, taskResponse);
            }
            return;
        }

        if (StringUtils.isEmpty(outputDir)) {
            taskResponse.setCode(TaskResponse.OUTPUT_DIR_NULL);
            taskResponse.setMsg("created error outputDir is null");
            if (listener != null) {
                listener.onCreateTask(task, taskResponse);
            }
            return;
        }

        if (cdnUrls == null || cdnUrls.size() == 0) {
            taskResponse.setCode(TaskResponse.CDN_LIST_NULL);
            taskResponse.setMsg("created error cdnUrls is null");
            if (listener != null) {
                listener.onCreateTask(task, taskResponse);
            }
            return;
        }

        // If initSdk has not run, dbHelper is null; the resulting NullPointerException is caught
        // here too and becomes an ERROR response.
        try {
            taskResponse = dbHelper.insertTask(task);
        } catch (Exception e) {
            taskResponse.setCode(TaskResponse.ERROR);
            taskResponse.setMsg("FirstTask created error :" + e.getMessage());
        }

        if (listener != null) {
            listener.onCreateTask(task, taskResponse);
        }
    }

    /** 启动下载任务处理 */
    public void start() {
        // A new polling loop is submitted only when no earlier loop is still running.
        synchronized (this) {
            // Calling start again, including through a second initSdk, does nothing while the loop
            // is alive. Once the loop has ended, a new one is submitted.
            if (pollingFuture != null && !pollingFuture.isDone()) return;
            pollingFuture = executor.submit(this::processTasks);
        }
    }

    /** 处理下载任务 */
    private void processTasks() {
        // Runs once per loop start, before any polling; the auto-download setting chooses which
        // dbHelper reset is applied to tasks left over from an earlier run.
        if (isAuto) {
            dbHelper.updateToUnOpen(); // 把开始下载中的 更新为未启动
        } else {
            dbHelper.updateToPause(); // 把开始下载中的 更新为暂停
        }

        DLog.d("ResourceDownloader 启动获取未开始下载任务");

        // Interruption during the sleep ends the loop after restoring the interrupt flag; there is
        // no other break.
        while (true) {
            // 如果是自动下载
            if (isAuto) {
                if (NetworkUtil.getInstance().isNetworkAvailable(context)) {
                    // Only in auto mode, and only while the network is reported available, are
                    // failed tasks passed to updateFailedToUnOpen on each pass.
                    dbHelper.updateFailedToUnOpen();
                }
            }

            List<ResourceDownloadTask> tasks = dbHelper.getUnOpendTasks();
            for (ResourceDownloadTask task : tasks) {
                // A task whose next retry time is still in the future is left untouched in the
                // database and is checked again on the next two-second pass.
                if (System.currentTimeMillis() < task.getNextRetryTime()) {
                    DLog.d("ResourceDownloader 未到重试时间 不下载" + task.toString());
                } else {
                    // PENDING is stored before the download is queued, so the record no longer
                    // carries its earlier status when the next pass queries the database.
                    task.setStatus("PENDING");
                    dbHelper.updateTask(task);
                    executor.submit(() -> downloadWithRetry(task));
                }
            }
            try {
                TimeUnit.SECONDS.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * 带重试的下载方法
     *
     * @param task 要下载的资源任务
     */
    private void downloadWithRetry(ResourceDownloadTask task) {
        DLog.d("ResourceDownloader 开启一个下载任务 task:" + task.toString());
        boolean downloadSuccess = false;

        // CDNs are tried in list order, each with up to cdn.getCount() attempts, and the first
        // success ends both loops. Example: two CDNs with counts 2 and 1 give at most three
        // download calls per round, with a CDN_MAX_ERROR report after each CDN runs out.
        for (Cdn cdn : task.getCdnUrls()) {
            task.setLoadCdn(cdn.getCdn());
            // The resource path is placed under outputDir, so its subdirectories are reproduced
            // locally; the same path is appended to the CDN base to form the URL.
            String output = new File(task.getOutputDir(), task.getResourcePath()).getPath();
            int retryCountForCurrentCdn = 0;

            // A CDN whose count is zero or negative gets no attempts.
            while (retryCountForCurrentCdn < cdn.getCount()) {
                // cdnCount counts every attempt across all CDNs and rounds, and isFirst becomes 1
                // after the first attempt. Both are written to the database by the updateTask
                // calls inside the next download.
                task.setCdnCount(task.getCdnCount() + 1);
                downloadSuccess = download(task, cdn.getCdn(), output);
                if (task.getIsFirst() == 0) {
                    task.setIsFirst(1);
                }

                if (downloadSuccess) {
                    break; // 下载成功，跳出内部循环
                } else {
                    retryCountForCurrentCdn++;

                    // 打印当前 CDN 的重试次数
                    DLog.d(
                            "ResourceDownloader - 当前 CDN 下载失败，已重试次数: "
                                    + retryCountForCurrentCdn
                                    + "/"
                                    + cdn.getCount());

                    // 检查当前 CDN 是否已达到重试次数限制
                    if (retryCountForCurrentCdn >= cdn.getCount()) {
                        DLog.d("ResourceDownloader - 当前 CDN 重试次数已达到限制，切换到下一个 CDN");
                        onDownloadFail(
                                DownloaderError.CDN_MAX_ERROR,
                                "ResourceDownloader failed Cdn max retry Count ",
                                cdn.getCdn(),
                                0, task);
                        break;
                    }
                }
            }

            if (downloadSuccess) {
                break; // 下载成功，跳出外部循环
            } else {
                DLog.d("ResourceDownloader 此cdn下载不成功：" + cdn.getCdn());
            }
        }

        // 如果所有 CDN 的重试都失败，则增加重试次数并更新数据库
        if (!downloadSuccess) {
            task.setRetryCount(task.getRetryCount() + 1);
            if (task.getRetryCount() >= MAX_RETRY_COUNT) {
                task.setStatus("FAILED");
                DLog.d("ResourceDownloader 下载重试次数超过" + MAX_RETRY_COUNT + " 标记失败此次启动不再下载");
                onDownloadFail(
                        DownloaderError.MAX_RETRY_ERROR,
                        "ResourceDownloader failed max retry count:" + MAX_RETRY_COUNT,
                        "", 0, task);
            } else {
                task.setStatus("UNOPENED");
                task.calculateNextRetryTime(retryIntervalMs);
                onDownloadFail(
                        DownloaderError.CDN_GROUP_ERROR,
                        "ResourceDownloader Cdn group error ",
                        "", 0, task);
            }
            // Only the failure path writes here; on success, download has already stored
            // COMPLETED.
            dbHelper.updateTask(task);
        }
    }

    /**
     * 下载文件的方法
     *
     * @param task 下载任务
     * @param cdn CDN 地址
     * @param localPath 本地保存路径
     * @return 是否下载成功
     */
    private boolean download(
            ResourceDownloadTask task, String cdn, String localPath) {
        // Every attempt first stores IN_PROGRESS and fires onDownloadStart, even if the request
        // then fails.
        task.setStatus("IN_PROGRESS");
        dbHelper.updateTask(task);

        if (listener != null) {
            listener.onDownloadStart(task);
        }

        // The CDN base and the resource path are joined directly, so any separator between them
        // must come from one of the two strings.
        String downloadUrl = cdn + task.getResourcePath();
        // Partial data stays in localPath plus ".temp" after a failed attempt, which lets the next
        // attempt resume from it.
        File tempFile = new File(localPath + ".temp");

        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }

        HttpURLConnection connection = null;
        RandomAccessFile raf = null;
        InputStream inputStream = null;
        long contentLength = 0;
        // Keeps this initial value when an exception is thrown before a status code is read, and
        // that is the value onDownloadFail then reports.
        int responseCode = 4001;

        try {
            URL url = new URL(downloadUrl);
            connection = (HttpURLConnection) url.openConnection();
            // The config values are in seconds and are converted to the milliseconds
            // HttpURLConnection expects.
            connection.setConnectTimeout(downloadConfig.getConnectTimeout() * 1000);
            connection.setReadTimeout(downloadConfig.getReadTimeout() * 1000);
            long downloadedSize = 0;

            if (tempFile.exists()) {
                downloadedSize = tempFile.length();
            }

            DLog.d("tempFile.length(): " + downloadedSize);

            // Resume example: a 1000-byte temp file sends "Range: bytes=1000-", asking for the
            // rest of the file.
            if (downloadedSize > 0) {
                DLog.d("文件已存在，设置断点续传，从字节: " + downloadedSize + " 开始");
                connection.setRequestProperty("Range", "bytes=" + downloadedSize + "-");
            }

            connection.connect();
            responseCode = connection.getResponseCode();
            // getContentLength returns -1 when the length is unknown; for a 206 reply it covers
            // only the remaining part.
            contentLength = connection.getContentLength();

            // After deleting the temp file, a 416 reply falls through to the HTTP_ERROR branch.
            // This attempt fails, and the next one requests the whole file without a Range header.
            if (responseCode == 416) {
                // 和服务器数据不一致 删除临时文件以便重新下载
                tempFile.delete();
            }

            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                // A 200 reply carries the whole content, so writing starts again from byte 0.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    downloadedSize = 0;
                }
                // Example: 1000 bytes on disk plus a 206 reply of 500 gives 1500. A 200 reply of
                // 1500 resets the offset and also gives 1500. An unknown length of -1 with nothing
                // on disk gives -1, which is rejected as SIZE_ZERO.
                long totalSize = contentLength + downloadedSize;
                DLog.e("文件真实大小: " + totalSize);
                if (totalSize <= 0) {
                    DLog.e("真实文件大小无效: " + totalSize + " URL: " + downloadUrl);
                    onDownloadFail(DownloaderError.SIZE_ZERO,
                            "ResourceDownloader Invalid file totalSize :" + totalSize + " downloadedSize:" + downloadedSize + "allSize:" + contentLength,
                            cdn, responseCode, task);
                    return false;
                }

                inputStream = connection.getInputStream();

                raf = new RandomAccessFile(tempFile, "rw");
                // setLength cuts the file back to the resume offset, and for a 200 reply it
                // empties the file. seek then places the writes right after the kept bytes.
                raf.setLength(downloadedSize);
                raf.seek(downloadedSize);

                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                long totalBytesRead = downloadedSize;
                // totalBytesRead includes the resumed bytes, so progress on a resumed download
                // starts from the offset; the listener is called before each chunk is written.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    totalBytesRead += bytesRead;

                    if (listener != null) {
                        listener.onDownloadProgress(task, totalSize, totalBytesRead);
                    }

                    raf.write(buffer, 0, bytesRead);
                }

                DLog.d(tempFile.getAbsolutePath()+ " temp文件已下载的大小:" + tempFile.length()
                        + " 待下载的文件大小:"+ contentLength  + " 真实文件大小:" + totalSize);

                File file = new File(localPath);
                // Only a successful rename counts as completion. If it fails, RENAME_FAIL is
                // reported and the temp file stays for a later attempt.
                if (tempFile.renameTo(file)) {
                    DLog.d(file.getAbsolutePath() + " zip下载完成后大小: " + file.length());

                    task.setStatus("COMPLETED");
                    dbHelper.updateTask(task);

                    // Bytes fetched by this attempt alone: a 1500-byte file with 1000 bytes
                    // resumed gives 500.
                    long downloadSize  = file.length() - downloadedSize;
                    if (listener != null) {
                        listener.onDownloadSuccess(task, localPath, cdn, downloadSize);
                    }
                } else {
                    DLog.e("Failed to rename temp file: " + tempFile.getAbsolutePath() + " to: " + file.getAbsolutePath());
                    onDownloadFail(DownloaderError.RENAME_FAIL,
                            "Failed to rename temp file", cdn, responseCode, task);
                    return false;
                }

                return true;
            }else {
                DLog.e("HTTP 请求失败，状态码: " + responseCode + " URL: " + downloadUrl);
                onDownloadFail(DownloaderError.HTTP_ERROR,
                        "ResourceDownloader download HTTP request failed :" + responseCode , cdn, responseCode, task);
                return false;
            }
        } catch (ConnectException e) {
            DLog.d("ConnectException 失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.CONNET_ERROR,
                    "Download ConnectException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (MalformedURLException e) {
            DLog.d("url对象创建有问题 MalformedURLException 下载失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.INVALID_URL,"Download MalformedURLException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (FileNotFoundException e) {
            DLog.d("文件下载后存储路径有问题 FileNotFoundException下载失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.INVALID_PATH,"Download FileNotFoundException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (SocketTimeoutException e) {
            DLog.d("连接或读取超时：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.HTTP_TIMEOUT,"Download SocketTimeoutException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (SSLException e) {
            DLog.d("SSLException 失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.SLL_ERROR,"Download SSLException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (UnknownHostException e) {
            DLog.d("UnknownHostException 失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.HOST_ERROR,"Download UnknownHostException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (SocketException e) {
            DLog.d("SocketException 失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.SOCKET_ERROR,"Download SocketException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } catch (IOException e) {
            DLog.d("IOException 失败：" + cdn + " downloadUrl:" + downloadUrl);
            e.printStackTrace();
            onDownloadFail(DownloaderError.IO_ERROR,"Download IOException " + e.getMessage(), cdn, responseCode, task);
            return false;
        } finally {
            // Cleanup runs on every return path, including the SIZE_ZERO and rename failures.
            // Close errors are swallowed so they can't replace the method's boolean result.
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {}
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {}
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 文件下载失败回调
     *
     * @param code 下载失败错误码
     * @param msg 下载失败描述摘要
     * @param cdn 下载文件的cdn域名
     * @param responseCode 下载请求的 HTTP 状态码
     * @param task 任务的信息
     */
    private void onDownloadFail(int code, String msg, String cdn, int responseCode , ResourceDownloadTask task) {
        // Only builds the error and notifies the listener; task status and database updates are
        // left to the callers.
        DownloaderError error = new DownloaderError();
        error.setCdn(cdn);
        error.setResponseCode(responseCode);
        error.setMsg(msg);
        error.setCode(code);
        if (listener != null) {
            listener.onDownloadFail(task, error);
        }
    }

    /**
     * 解压文件
     *
     * @param file 需要解压的ZIP文件
     */
    private static void unZip(File file) {
        ZipInputStream zis = null;
        FileOutputStream fos = null;

        // Entries are extracted into the zip's own directory, next to the archive.
        String SRC_PATH = file.getParentFile().getPath();

        DLog.isDebug();

        DLog.d(":Start unZip 解压到源目录:" + SRC_PATH);
        if (DLog.isDebug()) {
            DLog.d(
                    ":Start unZip: resId = "
                            + file.getAbsolutePath()
                            + "\ninputFile = "
                            + file.getAbsolutePath()
                            + "\nzipOutPath: "
                            + SRC_PATH);
        }

        // Sum of the uncompressed entry sizes, used as the denominator of the percentage computed
        // for each chunk.
        long zipTotalSize = getZipSize(file); // zip 包总大小

        try {
            zis = new ZipInputStream(new FileInputStream(file));
            // Returns without extracting or deleting the archive when available() reports no data;
            // finally still closes the stream.
            if (zis.available() == 0) return;

            long currentSize = 0;
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                String fileSubPath = ze.getName();
                if (ze.isDirectory()) {
                    // 目录项：去掉末尾的分隔符后创建目录
                    fileSubPath = fileSubPath.substring(0, fileSubPath.length() - 1);
                    // resolveZipEntry throws for a name that leaves SRC_PATH. That aborts the
                    // whole extraction through the outer catch and leaves the archive undeleted.
                    resolveZipEntry(SRC_PATH, fileSubPath).mkdirs();
                } else {
                    File target = resolveZipEntry(SRC_PATH, fileSubPath);
                    if (!target.exists()) {
                        target.getParentFile().mkdirs();
                        target.createNewFile();
                    }

                    // An existing file is overwritten from the start. Each entry gets its own
                    // stream, which is closed before the next entry is read.
                    fos = new FileOutputStream(target);
                    byte[] data = new byte[1024];
                    int sz;
                    while ((sz = zis.read(data)) != -1) {
                        currentSize += sz;
                        int progress = (int) (100 * currentSize / zipTotalSize);

                        fos.write(data, 0, sz);
                        fos.flush();
                    }
                    fos.close();
                }
            }

            // 解压完成后删除解压文件
            try {
                // Reached only after every entry has been extracted; an exception anywhere earlier
                // skips this and keeps the zip.
                file.delete();
            } catch (Exception ignored) {}

        } catch (Exception e) {
            DLog.e(":unzip fail resId:" + file.getAbsolutePath(), e);
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {}
            }
        }
    }

    /**
     * 解析ZIP条目在目标目录下的文件，条目必须位于目标目录之内
     *
     * @param baseDir 目标目录
     * @param entryName ZIP条目名称
     * @return 条目对应的文件
     */
    private static File resolveZipEntry(String baseDir, String entryName) throws IOException {
        // Both paths are canonicalized, which resolves ".." segments, before they are compared.
        // Example: base /data/res with entry ../x becomes /data/x and throws. Appending the
        // separator to the prefix stops a sibling such as /data/res2 from matching.
        String basePath = new File(baseDir).getCanonicalPath();
        File target = new File(baseDir + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * 获取ZIP文件的总大小
     *
     * @param zipFile ZIP文件
     * @return ZIP文件的总大小
     */
    private static long getZipSize(File zipFile) {
        // try-with-resources closes the archive. getSize returns -1 for an entry of unknown size,
        // which lowers the sum, and any IOException yields 0.
        try (ZipFile zf = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> entries = zf.entries();
            long totalSize = 0;
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                totalSize += entry.getSize();
            }
            return totalSize;
        } catch (IOException e) {
            return 0;
        }
    }

}
