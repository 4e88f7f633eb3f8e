/*
 * Static helpers for the analytics HTTP layer: a shared pool of 8 threads, closeAll to release a
 * request's streams and connection, gzipBase64 to compress a text payload and encode it as padded
 * Base64, and URL builders. The builders take the endpoint from analyticsBase when it is set.
 * Otherwise they choose fixed hosts by GlobalConfig.inlandMode, and serverEnv 0 switches the data
 * endpoints to test hosts.
 */
package app.core;

import static app.utils.SdkHelper.logDebug;
import static app.utils.SdkHelper.logInfo;

import analytics.core.GlobalConfig;
import analytics.core.AnalyticsAgent;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public abstract class UrlHelper {
    /**
     * Fixed at 8 threads for the whole process; tasks beyond that wait in the queue until a thread
     * is free.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(8);

    /**
     * 关闭网络连接和流
     * @param bufferedOutputStream 缓冲输出流
     * @param outputStream 输出流
     * @param inputStream 输入流
     * @param conn HTTP连接
     */
    public static void closeAll(BufferedOutputStream bufferedOutputStream, OutputStream outputStream, InputStream inputStream, HttpURLConnection conn) {
        // Each resource is closed in its own try, so one failure does not skip the rest, and null
        // arguments are skipped. Closing the buffered stream first lets it flush into outputStream
        // when it wraps that stream.
        if (bufferedOutputStream!=null) {
            try {
                bufferedOutputStream.close();
            } catch (Exception e) {
                logInfo(e.getMessage());
            }
        }
        if (outputStream!=null) {
            try {
                outputStream.close();
            } catch (Exception e) {
                logInfo(e.getMessage());
            }
        }
        if (inputStream!=null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                logInfo(e.getMessage());
            }
        }
        if (conn!=null) {
            try {
                conn.disconnect();
            } catch (Exception e) {
                logInfo(e.getMessage());
            }
        }
    }
    /**
     * 将字符串使用gzip压缩后以base64编码返回
     * @param str 明文
     * @return gzip压缩后base64编码的字符串
     * @exception IOException 输入输出异常
     */
    public static String gzipBase64(String str) throws IOException {
        // The bytes use the platform default charset; the buffer size is only an initial capacity.
        ByteArrayOutputStream baos1 = new ByteArrayOutputStream(str.getBytes().length);
        GZIPOutputStream gzipout = new GZIPOutputStream(baos1);
        gzipout.write(str.getBytes());
        // Closing finishes the gzip stream and writes its trailer; reading the buffer before this
        // would give incomplete data.
        gzipout.close(); // This is absolutely necessary
        byte[] buf = baos1.toByteArray();
        baos1.close();
        char[] alphabet = Base64Tables.alphabet;
        // 不含填充的输出长度，超出部分用 '=' 填充
        int dataLength = (buf.length * 4 + 2) / 3;
        char[] outBuf = new char[(((buf.length + 2) / 3) * 4)];
        int i = 0;
        int out = 0;
        while (i < buf.length) {
            // bits 1: 6 bits from a
            // bits 1,2: 2 bits from a, 4 bits from b
            // bits 2,3: 4 bits from b, 2 bits from c
            // bits 3: 6 bits from c
            int a = buf[i++] & 0xff;
            // Missing bytes in the final group are read as zero; only the characters at or past
            // dataLength are replaced by '='.
            int b = i < buf.length ? buf[i++] & 0xff : 0;
            int c = i < buf.length ? buf[i++] & 0xff : 0;
            int b1 = (a >>> 2) & 0x3f;
            int b2 = ((a & 0x3) << 4) | ((b >>> 4) & 0xf);
            int b3 = ((b & 0xf) << 2) | ((c >>> 6) & 0x3);
            int b4 = c & 0x3f;
            outBuf[out] = alphabet[b1];
            outBuf[out + 1] = alphabet[b2];
            outBuf[out + 2] = out + 2 < dataLength ? alphabet[b3] : '=';
            outBuf[out + 3] = out + 3 < dataLength ? alphabet[b4] : '=';
            out += 4;
        }
        return new String(outBuf);
    }

    /** Setting: base URL (ending in "/") of the analytics server; null keeps the given hosts. */
    public static String analyticsBase;

    public static String getEgsUrl() {
        // The override wins over inlandMode, and "egs" is appended with no separator.
        if (analyticsBase != null) {
            return analyticsBase + "egs";
        }
        if (GlobalConfig.getInstance().inlandMode) {
            logDebug("http request getUrl_For url TYPE:REG URL:https://spatial.analytics-cn.example/egs");
            return "https://spatial.analytics-cn.example/egs";
        } else {
            logDebug("http request getUrl url TYPE:REG URL:https://spatial.analytics-global.example/egs");
            return "https://spatial.analytics-global.example/egs";
        }
    }

    /**
     * type is compared with equals, so it must not be null; an unknown type yields null on every
     * branch.
     */
    public static String getUrlForAppid(String type, String appId) {
        String url = null;
        if (analyticsBase != null) {
            String appKey = GlobalConfig.getInstance().appKey;
            // With the override, the CONFIG and FID paths use appId, while V5DATA and V3DATA use
            // the configured appKey. For example, base "B/", type "FID" and appId "42" give
            // "B/sapi/v5/1/42".
            String path = type.equals("CONFIG") ? "sapi/v5/config/" + appId : type.equals("FID") ? "sapi/v5/1/" + appId
                    : type.equals("V5DATA") ? "track/app/" + appKey : type.equals("V3DATA") ? "track/v2/" + appKey : null;
            return path == null ? null : analyticsBase + path;
        }
        if (GlobalConfig.getInstance().inlandMode) {
            String deviceName;
            if (type.equals("CONFIG")) {
                url = "https://epcfg.analytics-cn.example/sapi/v5/config/" + appId;
            } else if (type.equals("V5DATA")) {
                // Inland V5DATA starts from GlobalConfig.defaultTrackUrl and V3DATA from
                // defaultTrackUrlAlt; serverEnv 0 swaps either for a test base, and the appKey is
                // appended in both cases.
                deviceName = GlobalConfig.defaultTrackUrl;
                if (GlobalConfig.getInstance().serverEnv == 0)
                    deviceName = "https://e5log1.analytics-cn.example/track/test/";
                else {
                    logEmptyDeviceList();
                }
                url = deviceName + GlobalConfig.getInstance().appKey;
            } else if (type.equals("V3DATA")) {
                deviceName = GlobalConfig.defaultTrackUrlAlt;
                if (GlobalConfig.getInstance().serverEnv == 0)
                    deviceName = "https://e3log1.analytics-test.example/track/test/";
                else {
                    logEmptyDeviceList();
                }
                url = deviceName + GlobalConfig.getInstance().appKey;
            } else if (type.equals("FID")) {
                url = "https://epcfg.analytics-cn.example/sapi/v5/1/" + appId;
            }
            logDebug("http request getUrlForAppid_Inland url TYPE:" + type + " URL:" + url);
        } else {
            String deviceName;
            if (type.equals("CONFIG")) {
                url = "https://epcfg.analytics-global.example/sapi/v5/config/" + appId;
            } else if (type.equals("V5DATA")) {
                // The global V5DATA base is a fixed string rather than a GlobalConfig value,
                // unlike V3DATA below, which shares defaultTrackUrlAlt with the inland branch.
                deviceName = "https://e5log1.analytics-global.example/track/app/";
                if (GlobalConfig.getInstance().serverEnv == 0) {
                    deviceName = "https://e5log1.analytics-test.example/track/test/";
                    logDebug("当前是v5测试地址:" + deviceName);
                } else {
                    logEmptyDeviceList();
                }
                url = deviceName + GlobalConfig.getInstance().appKey;
            } else if (type.equals("V3DATA")) {
                deviceName = GlobalConfig.defaultTrackUrlAlt;
                if (GlobalConfig.getInstance().serverEnv == 0) {
                    deviceName = "https://e3log1.analytics-test.example/track/test/";
                    logDebug("当前是v3测试地址:" + deviceName);
                } else {
                    logEmptyDeviceList();
                }
                url = deviceName + GlobalConfig.getInstance().appKey;
            } else if (type.equals("FID")) {
                url = "https://epcfg.analytics-global.example/sapi/v5/1/" + appId;
            }
            logDebug("http request getUrlForappid com url TYPE:" + type + " URL:" + url);
        }
        return url;
    }

    /**
     * Only writes a debug message; it runs on the non-test branches of the data URL builders and
     * does not change the URL.
     */
    public static void logEmptyDeviceList() {
        AnalyticsAgent mAnalyticsAgent = AnalyticsAgent.instance;
        GlobalConfig.getInstance().getClass();
        logDebug("TestDevice 当前设备列表为空");
    }
}
