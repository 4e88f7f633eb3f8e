/*
 * Creates download tasks and downloads one file per call, resuming from a partial temp file when
 * one exists. createTask checks its inputs and builds a task keyed by the hex MD5 of the package
 * name. It stores the task through taskManager and reports the outcome once through
 * listener.onCreateTask. downloadFile marks the task IN_PROGRESS and fetches url plus the task's
 * file name into outputDir + ".temp". It then renames that temp file to outputDir and marks the
 * task COMPLETED. Every failure goes through reportFailure to listener.onDownloadFail; taskManager
 * must be set before either method runs, while listener may be null.
 */
package app.download;

import app.callback.DownloadCallback;
import app.config.DownloadConfig;
import app.log.SdkUtils;
import app.result.DownloaderError;
import app.result.TaskResult;
import app.storage.JsonUtils;
import app.task.TaskDatabaseHelper;

import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLException;

import org.cocos2dx.cpp.AppActivity;

public final class ResourceDownloader {

    public static int maxRetries = 3;

    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public TaskDatabaseHelper taskManager;
    public DownloadConfig config;
    public DownloadCallback listener;
    public AppActivity activity;
    public long lastTime;
    public boolean running = false;

    public final void createTask(String packageName, String packageOutPath, List<String> cdnUrlList) {

        // md5 stays empty when packageName is empty or MD5 is unavailable; the task is still built
        // with it so that failure callbacks receive a task object.
        String md5 = "";
        if (!TextUtils.isEmpty(packageName)) {
            // 创建 MD5 实例
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                // getBytes() uses the platform default charset, so the digest depends on that
                // charset for non-ASCII names.
                byte[] digest = md.digest(packageName.getBytes());

                // 转换为 16 进制字符串
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // Masking with 0xFF maps a negative byte to 0–255 before hex conversion, so
                    // byte -1 becomes "ff" rather than "ffffffff".
                    String hex = Integer.toHexString(0xFF & b);
                    // A single hex digit gets a leading zero, e.g. 0x0a gives "a" and then "0a",
                    // so the 16-byte digest always yields 32 characters.
                    if (hex.length() == 1) {
                        hexString.append('0');
                    }
                    hexString.append(hex);
                }
                md5 = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        DownloadTask task = new DownloadTask(md5, packageName, packageOutPath, cdnUrlList);
        TaskResult result = new TaskResult();
        // 判空
        boolean isEmpty = JsonUtils.isEmpty(packageName);
        if (isEmpty) {
            result.code = 309;
            result.message = "created error resourcePath is null";
            if (null != listener) {
                listener.onCreateTask(task, result);
            }
            return;
        }

        isEmpty = JsonUtils.isEmpty(packageOutPath);
        if (isEmpty) {
            result.code = 310;
            result.message = "created error outputDir is null";
            if (null != listener) {
                listener.onCreateTask(task, result);
            }
            return;
        }
        // A null list and an empty list are treated the same.
        if (cdnUrlList == null || cdnUrlList.size() == 0) {
            result.code = 307;
            result.message = "created error cdnUrls is null";
            if (null != listener) {
                listener.onCreateTask(task, result);
            }
            return;
        }
        // 创建任务
        try {
            // On success the manager's result replaces the local one; if it throws, the fresh
            // TaskResult is reused and tagged 306.
            result = taskManager.createTask(task);
        } catch (Exception e) {
            result.code = 306;
            result.message = "FirstTask created error :" + e;
        }

        // Reached on both the success and the 306 path, so the listener hears about creation
        // exactly once.
        if (null != listener) {
            listener.onCreateTask(task, result);
        }
    }

    /**
     * Returns true only after the temp file has been renamed into place; each failure path reports
     * through reportFailure and returns false.
     */
    public final boolean downloadFile(DownloadTask task, String url, String outputDir) {
        task.status = "IN_PROGRESS";
        taskManager.updateTaskStatus(task);
        if (null != listener) {
            listener.onDownloadStart(task);
        }

        HttpURLConnection connection = null;
        InputStream inputStream = null;
        RandomAccessFile randomAccessFile = null;

        // Stays as the reported responseCode when an exception is thrown before getResponseCode
        // returns.
        int responseCode = 4001;

        // No separator is inserted, so url must already end with one, e.g. "base/" + "a.zip" gives
        // "base/a.zip".
        String downloadUrl = new StringBuilder(url).append(task.getFileName()).toString();
        // outputDir is the final file path, not a directory; the partial data lives beside it with
        // a ".temp" suffix.
        File tempFile = new File(outputDir + ".temp");
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        try {
            connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);

            long downloadedSize  = 0;
            long fileTotalSize = 0;
            long totalSize = 0;
            // 检查是否已下载部分或全部内容
            if (tempFile.exists()) {
                // The temp file's length is the resume offset.
                downloadedSize = tempFile.length();
            }
            SdkUtils.logInfo("tempFile.length(): " + downloadedSize);
            // 设置断点请求头（如果 downloadedSize > 0）
            if (downloadedSize > 0) {
                SdkUtils.logInfo("文件已存在，设置断点续传，从字节: " + downloadedSize + " 开始");
                // Open-ended range: with 1000 bytes on disk the header is "bytes=1000-".
                String rangeHeader = "bytes=" + downloadedSize + "-";
                connection.setRequestProperty("Range", rangeHeader);
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // 获取服务器的真实文件大小
            fileTotalSize = connection.getContentLength(); // 待下载的文件大小
            // 416 错误校验
            if (responseCode == 416) { // 416 表示请求范围无效
                // The temp file is deleted, but 416 still falls through to the 101 failure below,
                // so only a later call starts again from byte 0.
                tempFile.delete(); // 删除无效临时文件
            }
            // 检查 HTTP 响应码
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_PARTIAL) {
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    // 200 carries the whole file, so the bytes on disk are replaced from byte 0.
                    downloadedSize = 0;
                }
                // For example, 1000 bytes on disk plus a 206 with 4000 remaining gives 5000. A 200
                // without a length gives 0 + -1 = -1, which fails with 102.
                totalSize = downloadedSize + fileTotalSize; // 实际文件大小
                SdkUtils.logError("文件真实大小: " + totalSize);
                // 断点续传操作
                if (totalSize > 0) {
                    inputStream = connection.getInputStream();
                    String randomAccessFileMode = "rw";
                    randomAccessFile = new RandomAccessFile(tempFile, randomAccessFileMode);
                    // Truncating to downloadedSize drops stale bytes after a 200 reset to 0, and
                    // any tail beyond the resume offset.
                    randomAccessFile.setLength(downloadedSize);
                    randomAccessFile.seek(downloadedSize);
                    byte[] buffer = new byte[4096];
                    int bytesRead;
                    long currentSize = downloadedSize;

                    // 进度监听
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        // currentSize starts at the resume offset, so progress covers the whole
                        // file; it is reported before the chunk is written.
                        currentSize += bytesRead;
                        // 回调进度
                        if (null != listener) {
                            listener.onDownloadProgress(task, totalSize, currentSize);
                        }
                        randomAccessFile.write(buffer, 0, bytesRead);
                    }
                    SdkUtils.logInfo(new StringBuilder()
                            .append(tempFile.getAbsolutePath())
                            .append(" temp文件已下载的大小:")
                            .append(tempFile.length())
                            .append(" 待下载的文件大小:")
                            .append(fileTotalSize)
                            .append(" 真实文件大小:")
                            .append(totalSize)
                            .toString());
                    // 下载完成后重命名文件
                    File destFile = new File(outputDir);
                    // renameTo returns false rather than throwing; on failure the complete temp
                    // file is left in place.
                    if (tempFile.renameTo(destFile)) {
                        SdkUtils.logInfo(destFile.getAbsolutePath() + " zip下载完成后大小: " + destFile.length());
                        // 文件下载成功，更新状态为 "COMPLETED"
                        task.status = "COMPLETED";
                        taskManager.updateTaskStatus(task);
                        // Bytes fetched by this call only: final length minus resume offset, e.g.
                        // 5000 - 1000 = 4000.
                        long totalSize1 = destFile.length() - downloadedSize;
                        if (null != listener) {
                            listener.onDownloadSuccess(task, outputDir, url, totalSize1);
                        }
                    } else {
                        SdkUtils.logError("Failed to rename temp file: " + tempFile.getAbsolutePath() + " to: " + destFile.getAbsolutePath());
                        reportFailure(109, "Failed to rename temp file", url, responseCode, task);
                        return false;
                    }
                } else {

                    // totalSize is zero or negative, so nothing is streamed and the temp file is
                    // left as it was.
                    SdkUtils.logError("真实文件大小无效: " + totalSize + " URL: " + downloadUrl);
                    reportFailure(102, "ResourceDownloader Invalid file totalSize :" + totalSize + " downloadedSize:" + downloadedSize + "allSize:" + fileTotalSize, url, responseCode, task);
                    return false;
                }
            } else {
                SdkUtils.logError("HTTP 请求失败，状态码: " + responseCode + " URL: " + downloadUrl);
                reportFailure(101, "ResourceDownloader download HTTP request failed :" + responseCode, url, responseCode, task);
                return false;
            }
        }
        catch (ConnectException e){
            SdkUtils.logInfo("ConnectException 失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(111, "Download ConnectException " + e.getMessage(), url, responseCode, task);
            return  false;

        }
        catch (MalformedURLException e) {
            SdkUtils.logInfo("url对象创建有问题 MalformedURLException 下载失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(103, "Download MalformedURLException " + e.getMessage(), url, responseCode, task);
            return  false;

        } catch (FileNotFoundException e) {
            // Raised for example when RandomAccessFile cannot open the temp path.
            SdkUtils.logInfo("文件下载后存储路径有问题 FileNotFoundException下载失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(104, "Download FileNotFoundException " + e.getMessage(), url, responseCode, task);
            return  false;

        } catch (SocketTimeoutException e) {
            SdkUtils.logInfo("连接或读取超时："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(105, "Download SocketTimeoutException " + e.getMessage(), url, responseCode, task);
            return  false;

        }catch (SSLException e){
            SdkUtils.logInfo("SSLException 失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(108, "Download SSLException " + e.getMessage(), url, responseCode, task);
            return  false;

        }   catch (UnknownHostException e){
            SdkUtils.logInfo("UnknownHostException 失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(107, "Download UnknownHostException " + e.getMessage(), url, responseCode, task);
            return  false;

        } catch (SocketException e){
            SdkUtils.logInfo("SocketException 失败："+url+" downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(110, "Download SocketException " + e.getMessage(), url, responseCode, task);
            return  false;

        } catch (IOException e) {
            SdkUtils.logInfo("IOException 失败："+url+ " downloadUrl:"+downloadUrl);
            e.printStackTrace();
            reportFailure(106, "Download IOException " + e.getMessage(), url, responseCode, task);
            return false;
        } finally {
            // 关闭资源
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (Exception ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Reached only through the successful rename branch; every other branch has already
        // returned false.
        return true;
    }

    /**
     * code is the downloader's own failure category, and responseCode is the HTTP status or the
     * placeholder set before connecting. Nothing is reported when listener is null.
     */
    public final void reportFailure(int code, String message, String url, int responseCode, DownloadTask task) {
        DownloaderError error = new DownloaderError();
        error.url = url;
        error.statusCode = responseCode;
        error.message = message;
        error.code = code;
        if (null != listener) {
            listener.onDownloadFail(task, error);
        }
    }
}
