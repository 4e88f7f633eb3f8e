/*
 * Holds a target for HttpClient: URL, header map, timeouts in milliseconds and the number of
 * attempts the Callback wrappers make.
 */
package com.ralvodex.sdk.purchase.http;

import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Request {

    public String url;
    public Map<String, String> requestHeader;
    public int connTimeout = 30*1000;
    public int readTimeout = 30*1000;
    public int retry = 3;

    public Request(String url) {
        if (url.contains(" ")) {
            try {
                int end = url.indexOf('?') < 0 ? url.length() : url.indexOf('?');
                int start = url.lastIndexOf("/", end - 1) + 1;
                url = url.substring(0, start).replace(" ", "%20")
                        + URLEncoder.encode(url.substring(start, end), "UTF-8").replaceAll("\\+", "%20")
                        + url.substring(end).replace(" ", "%20");
            } catch (Exception e) {
                Log.e("url error", "url=" + url, e);
            }
        }
        this.url = url;
    }

    public Request(String url, int connTimeout, int readTimeout) {
        this(url);
        this.connTimeout = connTimeout;
        this.readTimeout = readTimeout;
    }

    public void addRequestHeader(String key, String value) {
        if (null == requestHeader) {
            requestHeader = new HashMap<>();
        }
        requestHeader.put(key, value);
    }

    /**
     * Replaces the whole map rather than merging into it; null clears all headers.
     */
    public void addRequestHeaders(Map<String, String> requestHeader) {
        this.requestHeader = requestHeader;
    }
}
