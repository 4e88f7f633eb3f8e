/*
 * Shortcuts that build a Request with the default timeouts and retry count from a URL string and
 * hand it to HttpClient. Each either blocks for the Response or takes a Callback that is called on
 * HttpClient's pool thread.
 */
package com.ralvodex.sdk.purchase.http;

import java.io.IOException;
import java.util.Map;

public class HttpUtils {

    public static void get(String url, Callback callback) {
        Request request = new Request(url);
        HttpClient.get(request, callback);
    }

    /**
     * The caller's map itself becomes the request's header map, not a copy, so HttpClient.get adds
     * its Connection: close entry to that same map.
     */
    public static void get(String url, Map<String, String> requestHeader, Callback callback) {
        Request request = new Request(url);
        request.addRequestHeaders(requestHeader);
        HttpClient.get(request, callback);
    }

    public static Response get(String url) throws IOException {
        Request request = new Request(url);
        return HttpClient.get(request);
    }

    public static Response get(String url, Map<String, String> requestHeader) throws IOException {
        Request request = new Request(url);
        // Shares the caller's map in the same way as the Callback form above.
        request.requestHeader = requestHeader;
        return HttpClient.get(request);
    }

    public static void post(String url, String content, Callback callback) {
        Request request = new Request(url);
        HttpClient.post(request, content, callback);
    }

    public static Response post(String url, String content) throws IOException {
        Request request = new Request(url);
        return HttpClient.post(request, content);
    }

    public static void postHttps(String url, String content, Callback callback) {
        Request request = new Request(url);
        HttpClient.postHttps(request, content, callback);
    }

    public static Response postHttps(String url, String content) throws IOException {
        Request request = new Request(url);
        return HttpClient.postHttps(request, content);
    }

}
