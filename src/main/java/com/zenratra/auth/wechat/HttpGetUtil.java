/*
 * Fetches a URL with an HTTPS GET on a new background thread and delivers the response body to a
 * Handler as a Message. Each startRequest call starts its own HttpGetThread. The thread reads the
 * body and then always sends exactly one message: its what is the caller's callbackId, and its
 * data Bundle carries the text under "result". Failures are logged and produce an empty result
 * string instead of an exception, so the receiving handler must treat an empty result as a failed
 * request.
 */
package com.zenratra.auth.wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * 这个类是用来执行HttpGet请求的，用HttpGet把Url传送到服务器拿到回复。
 */
public abstract class HttpGetUtil {

    /**
     * 用来标记Log用的。
     */
    private static String logTag = "MicroMsg.NetworkUtil";

    public static String getLogTag() {
        return logTag;
    }

    /**
     * 开始用后台线程请求资源，用户在调用该函数后等待Handler的回传消息.
     *
     * @param handler    在此处添加网络请求返回数据后的处理方法
     * @param url        Url。
     * @param callbackId 回调ID。
     */
    public static void startRequest(Handler handler, String url, int callbackId) {
        // Returns at once. Each call has its own thread, so replies to several requests arrive in
        // the order they finish, not the order they were made.
        new HttpGetThread(handler, url, callbackId).start();
    }

    /**
     * 新线程类。
     *
     */
    private static class HttpGetThread extends Thread {
        private Handler handler;
        private String url;
        /**
         * Copied into Message.what so the receiver can tell which request a body belongs to.
         */
        private int what;

        /**
         * 构造函数
         *
         * @param handler    Handler。
         * @param url        Url。
         * @param callbackId 回调ID。
         */
        HttpGetThread(Handler handler, String url, int callbackId) {
            this.handler = handler;
            this.url = url;
            this.what = callbackId;
        }

        @Override
        public void run() {
            HttpsURLConnection conn = null;
            InputStream is = null;
            String msgBody = "";
            try {
                // The connection is cast to HttpsURLConnection, so a plain http URL fails the cast
                // and ends up as an empty result.
                URL urlObj = new URL(url);
                /* 依据URL建立HttpURLConnection对象 */
                conn = (HttpsURLConnection) urlObj.openConnection();
                conn.setAllowUserInteraction(false);
                conn.setInstanceFollowRedirects(true);
                conn.setRequestMethod("GET");
                conn.setReadTimeout(30000);
                conn.setConnectTimeout(30000);
                conn.connect();

                // For any status other than 200, the body is not read and msgBody stays empty.
                if (conn.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    is = conn.getInputStream();
                    // ISO-8859-1 maps each byte to one char, so getBytes("ISO-8859-1") gets the
                    // raw bytes back. Multi-byte text looks garbled until a caller decodes it
                    // again. readLine drops line endings, and every line, including the last, gets
                    // "\n" appended.
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    is.close();
                    msgBody = sb.toString();
                    // 响应中可能含有令牌，只记录长度
                    Log.i(getLogTag(), "response length: " + msgBody.length());
                }
            } catch (Exception e) {
                Log.e(getLogTag(), "request failed", e);
            } finally {
                // The finally block runs on success and on failure, so the stream and connection
                // are released before the message is sent.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // The message is sent in every case, after cleanup. handleMessage then runs on the
            // looper of the thread that created the handler.
            Message msg = Message.obtain();
            msg.what = what;
            Bundle data = new Bundle();
            data.putString("result", msgBody);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }
}
