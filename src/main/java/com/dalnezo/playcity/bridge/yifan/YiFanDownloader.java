/*
 * Bridges a native C++/JS layer to DownloaderAgent. createDownloadTask and
 * createDownloadTaskWithOutputDir parse a JSON task description into a resource path, a CDN list
 * and an optional output directory, and the delete methods forward straight to the agent. initSDK
 * builds a DownloadConfig and a listener; each listener event becomes a JSON payload, tagged by
 * its "name" key and pushed back through AndroidCommon.callbackCPPFunction under the funcId given
 * to initSDK. The static state shared across calls is the sslCertCheckDisabled flag, read whenever
 * CDN lists are converted, and a per-task timestamp map that limits progress callbacks to about
 * one per second.
 */
package com.dalnezo.playcity.bridge.yifan;

import com.zenratra.downloader.DownloaderAgent;
import com.zenratra.downloader.DownloaderListener;
import com.zenratra.downloader.manager.ResourceDownloadTask;
import com.zenratra.downloader.task.Cdn;
import com.zenratra.downloader.task.DownloadConfig;
import com.zenratra.downloader.task.DownloaderError;
import com.zenratra.downloader.task.TaskResponse;
import app.utils.DownloadTaskInfo;
import app.utils.JsonArray;
import app.utils.JsonBundle;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.cocos2dx.cpp.AppActivity;

/**
 * 资源下载管理工具类
 * 
 * 该类作为一个中介类, 用于连接java层与c++(js)层数据转换
 * 
 */
public final class YiFanDownloader {

    /**
     * Tag passed to every CTLogger.devWithTag call in this class.
     */
    private static final String TAG = "YiFanDownloader";
    
    /**
     * 禁用SSL证书检查的标志，用于解决SSL证书问题
     */
    public static boolean sslCertCheckDisabled = false;
    
    /**
     * 记录任务最后一次进度回调时间的Map
     */
    private static final HashMap<String, Long> taskProgressTimestamps = new HashMap<>();
    
    /**
     * 进度回调最小间隔时间 (毫秒)
     */
    private static final int MAX_PROGRESS_INTERVAL = 1000;

    /**
     * 创建下载任务
     * @param strJson 任务描述的json字符串
     */
    public static void createDownloadTask(final String strJson) {
        CTLogger.devWithTag(TAG, "createDownloadTask strJson = " + strJson);

        // The JSON is expected to be an object with a "resourcePath" string and a "cdnUrls" array
        // whose elements carry "cdn" and "count"; YiFanUtils.toCdnList converts the elements in
        // array order.
        JsonBundle bundle = JSONUtils.toObject(strJson);
        String resourcePath = bundle.getString("resourcePath");
        JsonArray ss = bundle.getArray("cdnUrls");
        // The flag is read at the moment the task is created, so changing it later does not alter
        // the CDN URLs of tasks already handed to the agent.
        List<Cdn> cdnUrls = YiFanUtils.toCdnList(ss, sslCertCheckDisabled);

        // No output directory is passed here, so where the file lands is left to DownloaderAgent.
        DownloaderAgent.createDownloadTask(resourcePath, cdnUrls);
    }

    /**
     * 创建下载任务
     * @param strJson 任务描述的json字符串
     */
    public static void createDownloadTaskWithOutputDir(final String strJson) {
        CTLogger.devWithTag(TAG, "createDownloadTaskWithOutputDir strJson = " + strJson);

        JsonBundle bundle = JSONUtils.toObject(strJson);
        String resourcePath = bundle.getString("resourcePath");
        JsonArray ss = bundle.getArray("cdnUrls");
        List<Cdn> cdnUrls = YiFanUtils.toCdnList(ss, sslCertCheckDisabled);

        // Parsing is the same as in createDownloadTask, with one extra "outputDir" key passed as
        // the third argument.
        String outputDir = bundle.getString("outputDir");
        DownloaderAgent.createDownloadTask(resourcePath, cdnUrls, outputDir);
    }

    /**
     * 通过taskId删除对应任务
     * @param taskId 要删除的任务ID
     * @return -1表示失败,其他值表示成功删除的行数
     */
    public static int deleteTaskById(String taskId) {
        CTLogger.devWithTag(TAG, "deleteTaskById taskId = " + taskId);
        // The agent's return value is passed through unchanged, so callers see exactly its success
        // and failure codes.
        return DownloaderAgent.deleteTaskById(taskId);
    }

    /**
     * 通过resourcePath删除对应任务
     * @param resourcePath 要删除的任务资源路径
     * @return -1表示失败,其他值表示成功删除的行数
     */
    public static int deleteTasksByResourcePath(String resourcePath) {
        CTLogger.devWithTag(TAG, "deleteTasksByResourcePath resourcePath = " + resourcePath);
        return DownloaderAgent.deleteTasksByResourcePath(resourcePath);
    }
    
    /**
     * 禁用所有SSL证书检查
     * 当检测到SSL证书问题时调用此方法解决
     */
    public static void disableSSLCertificateCheck() {
        try {
            // 创建一个不验证证书链的信任管理器
            TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                    return new java.security.cert.X509Certificate[]{};
                }
    
                public void checkClientTrusted(java.security.cert.X509Certificate[] certs, String authType) throws CertificateException {
                    // 空实现，跳过客户端证书验证
                }
    
                public void checkServerTrusted(java.security.cert.X509Certificate[] certs, String authType) throws CertificateException {
                    // 空实现，跳过服务端证书验证
                }
            }};
    
            // 安装信任管理器
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    
            // 创建一个不验证主机名的验证器
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
            
            // The flag is set only after both defaults have been installed, so an exception from
            // getInstance or init skips it and leaves the flag false.
            sslCertCheckDisabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化SDK
     * 
     * @param cdnGroupRetryCount CDN组重试次数
     * @param cdnGroupRetryInterval CDN组重试间隔
     * @param funcId 回调函数ID
     */
    public static void initSDK(int cdnGroupRetryCount, int cdnGroupRetryInterval, int funcId) {
        CTLogger.devWithTag(TAG, "initSDK cdnGroupRetryCount = " + cdnGroupRetryCount + ", cdnGroupRetryInterval = " + cdnGroupRetryInterval + ", funcId = " + funcId);

        // The two retry settings go straight into DownloadConfig, and the third constructor
        // argument is always true.
        DownloadConfig downloadConfig = new DownloadConfig(cdnGroupRetryCount, cdnGroupRetryInterval, true);
        
        // The activity reference is read once, when initSDK runs, and the same object is handed to
        // DownloaderAgent.initSDK.
        AppActivity app = AndroidCommon.appActivity;
        
        // 创建回调监听器
        DownloaderListener downloadCallback = new DownloaderListener() {
            @Override
            public void onCreateTask(ResourceDownloadTask task, TaskResponse taskResponse) {
                DownloadTaskInfo downloadTask = YiFanUtils.fromResourceDownloadTask(task);
                DownloadTaskInfo taskResponse2 = YiFanUtils.fromTaskResponse(taskResponse);
                
                CTLogger.devWithTag(TAG, "onCreateTask task: " + downloadTask.describe() + ", taskResponse: " + taskResponse2.describe());
                
                JsonBundle bundle = new JsonBundle();
                bundle.put("task", downloadTask);
                bundle.put("taskResponse", taskResponse2);
                bundle.put("name", "onCreateTask");
                bundle.put("__callback_fixed__", "true");
                String jsonString = JSONUtils.toObjectJSONString(bundle);
                AndroidCommon.callbackCPPFunction(funcId, jsonString);
            }

            @Override
            public void onDownloadFail(ResourceDownloadTask task, DownloaderError error) {
                DownloadTaskInfo downloadTask = YiFanUtils.fromResourceDownloadTask(task);
                DownloadTaskInfo downloaderError = YiFanUtils.fromDownloaderError(error);
                
                CTLogger.devWithTag(TAG, "onDownloadFail task: " + downloadTask.describe() + ", error: " + downloaderError.describe());
                
                JsonBundle bundle = new JsonBundle();
                bundle.put("task", downloadTask);
                bundle.put("downloaderError", downloaderError);
                bundle.put("name", "onDownloadFail");
                bundle.put("__callback_fixed__", "true");
                String jsonString = JSONUtils.toObjectJSONString(bundle);
                // The native side is notified before the SSL check below, so it receives every
                // failure whatever the message text.
                AndroidCommon.callbackCPPFunction(funcId, jsonString);
                
                // 检测SSL证书问题
                if (!sslCertCheckDisabled && error != null && error.getMsg() != null) {
                    boolean isSSLCertificateIssue = error.getMsg().contains("SSLException");
                    if (isSSLCertificateIssue && (error.getMsg().contains("Certificate") || error.getMsg().contains("certificate"))) {
                        CTLogger.devWithTag(TAG, "onDownloadFail SSL certificate error: " + error.getMsg());
                    }
                }
            }

            @Override
            public void onDownloadProgress(ResourceDownloadTask task, long totalSize, long loadedSize) {
                // 获取当前时间戳
                String taskId = task.getTaskId();
                // The first report for a taskId always goes through, and a later one is dropped if
                // it comes less than 1000 ms after the last one sent. For example, with a report
                // sent at t=5000, one at 5600 is skipped and one at 6100 is sent and stored. The
                // last progress event before completion can therefore be suppressed, and
                // onDownloadSuccess carries the final downloadSize.
                boolean firstTime = !taskProgressTimestamps.containsKey(taskId);
                long currentTime = System.currentTimeMillis();
                
                // 如果不是第一次上报且间隔时间小于1秒，则跳过此次上报
                if (!firstTime) {
                    // containsKey returned true above, so this lookup finds a stored Long for the
                    // unboxing.
                    long lastTime = taskProgressTimestamps.get(taskId);
                    if (currentTime - lastTime < MAX_PROGRESS_INTERVAL) {
                        return;
                    }
                }
                
                // 更新最后上报时间
                taskProgressTimestamps.put(taskId, currentTime);
                
                DownloadTaskInfo downloadTask = YiFanUtils.fromResourceDownloadTask(task);
                
                CTLogger.devWithTag(TAG, "onDownloadProgress task: " + downloadTask.describe());
                
                JsonBundle bundle = new JsonBundle();
                bundle.put("task", downloadTask);
                // Both sizes are narrowed from long to int, so byte counts above 2,147,483,647
                // wrap to negative values in the payload.
                bundle.put("totalSize", (int) totalSize);
                bundle.put("loadedSize", (int) loadedSize);
                bundle.put("name", "onDownloadProgress");
                bundle.put("__callback_fixed__", "true");
                String jsonString = JSONUtils.toObjectJSONString(bundle);
                AndroidCommon.callbackCPPFunction(funcId, jsonString);
            }

            @Override
            public void onDownloadStart(ResourceDownloadTask task) {
                DownloadTaskInfo downloadTask = YiFanUtils.fromResourceDownloadTask(task);
                
                CTLogger.devWithTag(TAG, "onDownloadStart task: " + downloadTask.describe());
                
                JsonBundle bundle = new JsonBundle();
                bundle.put("task", downloadTask);
                bundle.put("name", "onDownloadStart");
                bundle.put("__callback_fixed__", "true");
                String jsonString = JSONUtils.toObjectJSONString(bundle);
                AndroidCommon.callbackCPPFunction(funcId, jsonString);
            }

            @Override
            public void onDownloadSuccess(ResourceDownloadTask task, String fileSavePath, String cdn, long downloadSize) {
                DownloadTaskInfo downloadTask = YiFanUtils.fromResourceDownloadTask(task);
                
                CTLogger.devWithTag(TAG, "onDownloadSuccess task: " + downloadTask.describe());
                
                JsonBundle bundle = new JsonBundle();
                bundle.put("task", downloadTask);
                bundle.put("fileSavePath", fileSavePath);
                bundle.put("cdn", cdn);
                // The same long-to-int narrowing applies to downloadSize.
                bundle.put("downloadSize", (int) downloadSize);
                bundle.put("name", "onDownloadSuccess");
                bundle.put("__callback_fixed__", "true");
                String jsonString = JSONUtils.toObjectJSONString(bundle);
                AndroidCommon.callbackCPPFunction(funcId, jsonString);
            }
        };

        // 初始化下载器
        DownloaderAgent.initSDK(app, downloadConfig, downloadCallback);
    }

    /**
     * This public flag starts false and has the same name as the accessor below. Nothing in this
     * class assigns it, and the method only returns its current value.
     */
    public static boolean isNetworkAvailable = false;

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable;
    }
}
