package com.dalnezo.playcity.bridge.yifan;

import app.download.DownloadTask;
import app.utils.JsonArray;
import app.utils.JsonBundle;
import model.CdnInfo;
import model.DownloaderError;
import model.TaskResult;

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
    public static JsonBundle fromResourceDownloadTask(DownloadTask task) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("id", task.id);
        bundle.put("taskId", task.taskId);
        bundle.put("resourcePath", task.resourcePath);

        JsonArray array = new JsonArray();
        for (CdnInfo cdn : (List<CdnInfo>) task.cdnUrls) {
            array.add(fromCdn(cdn));
        }

        bundle.put("cdnUrls", array);
        bundle.put("outputDir", task.outputDir);
        bundle.put("status", task.status);
        bundle.put("retryCount", task.retryCount);
        bundle.put("nextRetryTime", (int) task.nextRetryTime);
        bundle.put("cdnCount", task.cdnCount);
        bundle.put("loadCdn", task.loadCdn);
        bundle.put("isFirst", task.isFirst);

        return bundle;
    }

    /**
     * 将CdnInfo对象转换为JsonBundle
     * 
     * @param cdnInfo CDN信息对象
     * @return 转换后的JsonBundle
     */
    public static JsonBundle fromCdn(CdnInfo cdnInfo) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("cdn", cdnInfo.url);
        bundle.put("count", cdnInfo.count);
        return bundle;
    }

    // 任务响应信息
    public static JsonBundle fromTaskResponse(TaskResult taskResponse) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("Code", taskResponse.code);
        bundle.put("Msg", taskResponse.msg);
        return bundle;
    }

    // 网络下载错误信息
    public static JsonBundle fromDownloaderError(DownloaderError downloaderError) {
        JsonBundle bundle = new JsonBundle();
        bundle.put("responseCode", downloaderError.responseCode);
        bundle.put("cdn", downloaderError.cdn);
        bundle.put("code", downloaderError.code);
        bundle.put("msg", downloaderError.msg);
        return bundle;
    }

    /**
     * 将JsonBundle转换为CdnInfo对象
     * 
     * @param cdnInfo cdntec信息JsonBundle
     * @return 转换后的CdnInfo对象
     */
    public static CdnInfo toCdn(JsonBundle cdnInfo, boolean sslCertCheckDisabled) {
        String cdnUrl = cdnInfo.getString("cdn");
        
        // 如果SSL证书检查已禁用，检查URL是否是HTTPS，如果是则替换为HTTP
        if (sslCertCheckDisabled && cdnUrl.startsWith("https")) {
            // 替换https为http
            cdnUrl = cdnUrl.replaceFirst("https", "http");
        }
        
        return new CdnInfo(cdnUrl, NumberUtils.toInt(cdnInfo.get("count")));
    }

    /**
     * 将JsonArray转换为CdnInfo列表
     * 
     * @param array CdnInfo信息JsonArray
     * @return 转换后的CdnInfo列表
     */
    public static List<CdnInfo> toCdnList(JsonArray array, boolean sslCertCheckDisabled) {
        List<CdnInfo> list = new ArrayList<>();
        for (int i = 0; i < array.items.size(); i++) {
            list.add(toCdn(array.getBundle(i), sslCertCheckDisabled));
        }
        return list;
    }

}
