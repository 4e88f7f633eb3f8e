/*
 * Stateless static conversions between downloader library objects and JsonBundle/JsonArray
 * structures. The outbound methods copy fields from a task, CDN, task response or error into
 * bundles under fixed key names for the native layer. The inbound toCdnList and toCdn build the
 * Cdn objects that YiFanDownloader passes to the agent from the JSON it receives.
 */
package com.dalnezo.playcity.bridge.yifan;

import app.utils.JsonArray;
import app.utils.JsonBundle;
import com.zenratra.downloader.manager.ResourceDownloadTask;
import com.zenratra.downloader.task.Cdn;
import com.zenratra.downloader.task.DownloaderError;
import com.zenratra.downloader.task.TaskResponse;

import util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源转换相关工具类
 * 
 * 该类用于不同层级的数据结构之间进行转换和包装
 */
public final class YiFanUtils {

    /**
     * 将任务转换为资源摘要信息（JsonBundle格式）
     * 
     * @param task 下载任务
     * @return 资源摘要信息JsonBundle
     */
    public static JsonBundle fromResourceDownloadTask(ResourceDownloadTask task) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("id", task.getId());
        bundle.put("taskId", task.getTaskId());
        bundle.put("resourcePath", task.getResourcePath());

        JsonArray array = new JsonArray();
        // Each CDN becomes a nested bundle through fromCdn, in the task's own order.
        for (Cdn cdn : task.getCdnUrls()) {
            array.add(fromCdn(cdn));
        }

        bundle.put("cdnUrls", array);
        bundle.put("outputDir", task.getOutputDir());
        bundle.put("status", task.getStatus());
        bundle.put("retryCount", task.getRetryCount());
        // nextRetryTime is narrowed to int, so a value outside int range wraps in the bundle.
        bundle.put("nextRetryTime", (int) task.getNextRetryTime());
        bundle.put("cdnCount", task.getCdnCount());
        bundle.put("loadCdn", task.getLoadCdn());
        bundle.put("isFirst", task.getIsFirst());

        return bundle;
    }

    /**
     * 将CdnInfo对象转换为JsonBundle
     * 
     * @param cdnInfo CDN信息对象
     * @return 转换后的JsonBundle
     */
    public static JsonBundle fromCdn(Cdn cdnInfo) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("cdn", cdnInfo.getCdn());
        bundle.put("count", cdnInfo.getCount());
        return bundle;
    }

    // 任务响应信息
    public static JsonBundle fromTaskResponse(TaskResponse taskResponse) {
        JsonBundle bundle = new JsonBundle();
        // These keys are capitalized, "Code" and "Msg", unlike the lowercase keys in
        // fromDownloaderError, and the receiving side has to read them exactly as written.
        bundle.put("Code", taskResponse.getCode());
        bundle.put("Msg", taskResponse.getMsg());
        return bundle;
    }

    // 网络下载错误信息
    public static JsonBundle fromDownloaderError(DownloaderError downloaderError) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("responseCode", downloaderError.getResponseCode());
        bundle.put("cdn", downloaderError.getCdn());
        bundle.put("code", downloaderError.getCode());
        bundle.put("msg", downloaderError.getMsg());
        return bundle;
    }

    /**
     * 将JsonBundle转换为CdnInfo对象
     * 
     * @param cdnInfo cdntec信息JsonBundle
     * @return 转换后的CdnInfo对象
     */
    public static Cdn toCdn(JsonBundle cdnInfo, boolean sslCertCheckDisabled) {
        String cdnUrl = cdnInfo.getString("cdn");
        
        // 如果SSL证书检查已禁用，检查URL是否是HTTPS，如果是则替换为HTTP
        if (sslCertCheckDisabled && cdnUrl.startsWith("https")) {
            // 替换https为http
            cdnUrl = cdnUrl.replaceFirst("https", "http");
        }
        
        // count is read as an untyped value and converted with NumberUtils.toInt, while cdn is
        // read with getString.
        return new Cdn(cdnUrl, NumberUtils.toInt(cdnInfo.get("count")));
    }

    /**
     * 将JsonArray转换为CdnInfo列表
     * 
     * @param array CdnInfo信息JsonArray
     * @return 转换后的CdnInfo列表
     */
    public static List<Cdn> toCdnList(JsonArray array, boolean sslCertCheckDisabled) {
        List<Cdn> list = new ArrayList<>();
        // The loop walks array.items by index, so an empty array yields an empty list, and each
        // element must be readable through getBundle.
        for (int i = 0; i < array.items.size(); i++) {
            list.add(toCdn(array.getBundle(i), sslCertCheckDisabled));
        }
        return list;
    }

}
