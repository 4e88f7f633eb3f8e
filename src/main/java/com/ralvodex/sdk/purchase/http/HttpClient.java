/*
 * Sends GET and POST requests through HttpURLConnection and HttpsURLConnection and packs the
 * status, headers and body into a Response. The blocking methods set up a connection from a
 * Request's timeouts and header map. They read the body only on status 200, unzipping it when the
 * server reports gzip, and turn any status of 400 or more into an IOException. The Callback
 * variants run those blocking methods on the shared three-thread pool, repeat them after each
 * IOException, and call the Callback from the pool thread. The HTTPS methods build a fresh TLS
 * SSLContext per call from the static trustManagers and install the static hostnameVerifier before
 * connecting.
 */
package com.ralvodex.sdk.purchase.http;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class HttpClient {

    /**
     * Fixed pool of three threads with an unbounded queue: at most three requests run at once, and
     * further ones wait in submission order rather than being rejected. It is public and static,
     * so every caller in the process shares it.
     */
    public static ExecutorService executorService = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    // null makes SSLContext.init use the platform's default trust managers
    static TrustManager[] trustManagers = null;

    /**
     * Installed on every HTTPS connection this class opens; it starts as the platform's default
     * verifier, and being a non-final package-visible static, it can be reassigned for all later
     * calls.
     */
    static HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();


    /**
     * Returns at once; the request runs on executorService and its result reaches callback on a
     * pool thread, not on the caller's thread.
     */
    public static void get(final Request request, final Callback callback) {
        Runnable runnable = new Runnable() {

            // Attempt counter, starting at one for the first try. After each IOException it is
            // bumped and compared with request.retry, so with the default retry of 3 the sequence
            // is fail (2), fail (3), fail (4 > 3), and onFailure is called after exactly three
            // attempts; a retry of 0 or 1 gives a single attempt.
            int count = 1;

            @Override
            public void run() {
                while (true) {
                    try {
                        // Only IOException is retried. A null request or a malformed URL makes the
                        // blocking get return null rather than throw, so onResponse then receives
                        // null with no retry.
                        Response response = HttpClient.get(request);
                        callback.onResponse(response);
                        break;
                    } catch (IOException e) {
                        count ++;
                        if (count > request.retry) {
                            callback.onFailure(request, e);
                            break;
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Same retry counting and threading as get(Request, Callback), but each attempt goes through
     * the HTTPS path.
     */
    public static void getHttps(final Request request, final Callback callback) {
        Runnable runnable = new Runnable() {

            int count = 1;

            @Override
            public void run() {
                while (true) {
                    try {
                        Response response = HttpClient.getHttps(request);
                        callback.onResponse(response);
                        break;
                    } catch (IOException e) {
                        count ++;
                        if (count > request.retry) {
                            callback.onFailure(request, e);
                            break;
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Blocking GET. Returns null for a null request, an unparseable URL, or a 200 body whose byte
     * count disagrees with Content-Length. Returns a Response without content for any other status
     * below 400, such as 204 or 304. Throws IOException for connection failures and for statuses
     * of 400 or more.
     */
    public static Response get(Request request) throws IOException {
        if (null == request) {
            return null;
        }
        URL url = null;
        try {
            url = new URL(request.url);
            // This changes the caller's Request, so the Connection: close entry stays in its
            // header map if the Request is reused.
            request.addRequestHeader("Connection", "close");
        } catch (MalformedURLException e) {
            // The parse error is only logged; the null url then ends the call with a null result.
            Log.e("url error", "url=" + request.url, e);
        }

        if(null == url) {
            return null;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(request.connTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setUseCaches(false);
            // These defaults are set before the caller's headers, and setRequestProperty replaces
            // an existing value, so a same-named entry in request.requestHeader overrides them.
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("Connection", "close");
            if (null != request.requestHeader) {
                for (Map.Entry<String, String> entry : request.requestHeader.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // getResponseCode sends the request and waits for the status line, so every header
            // must be set above this point.
            int responseCode = conn.getResponseCode();
            String ContentLength = conn.getHeaderField("Content-Length");
            // -1 marks an absent or unparseable Content-Length, which disables the length check
            // below.
            long contentLength = -1L;
            if (null != ContentLength) {
                try {
                    contentLength = Long.parseLong(ContentLength);
                } catch (Exception e) {}
            }
            Response response = new Response();
            response.responseCode = responseCode;
            response.responseHeader = conn.getHeaderFields();
            if (responseCode == 200) {
                String ContentEncoding = conn.getHeaderField("Content-Encoding");
                is = conn.getInputStream();
                // With the GZIPInputStream wrapper, copy counts decompressed bytes rather than
                // bytes on the wire.
                if ("gzip".equals(ContentEncoding)) {
                    is = new GZIPInputStream(is);
                }
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    long length = copy(is, baos);
                    // The body is kept when no length was given, when it was gzip (Content-Length
                    // then counts compressed bytes, which cannot be compared with the decompressed
                    // total), or when the counts match. Example: Content-Length 1000 with 1000
                    // bytes read returns the body; 980 bytes read returns null.
                    if(contentLength == -1L || "gzip".equals(ContentEncoding) || contentLength == length) {
                        response.responseContent = baos.toByteArray();
                        return response;
                    } else {
                        return null;
                    }
                } catch (Throwable t) {
                    throw t;
                } finally {
                    if (null != baos) {
                        try {
                            baos.close();
                        } catch (IOException e) {}
                    }
                }
            } else if (responseCode >= 400) {
                // Throwing here instead of returning the Response is what makes the Callback
                // wrappers retry client and server errors.
                throw new IOException("Server Side is Error!");
            }
            // Reached for non-200 codes below 400; responseContent is left unset.
            return response;
        } catch (Throwable t) {
            throw t;
        } finally {
            // The stream is closed and the connection dropped on every exit path, including the
            // early returns and thrown exceptions.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Same contract and status handling as get(Request), with the connection made over TLS.
     */
    public static Response getHttps(Request request) throws IOException {
        if (null == request) {
            return null;
        }
        URL url = null;
        try {
            url = new URL(request.url);
            request.addRequestHeader("Connection", "close");
        } catch (MalformedURLException e) {
            Log.e("url error", "url=" + request.url, e);
        }

        if (null == url) {
            return null;
        }

        SSLContext sc = null;
        try {
            // A new SSLContext per call; failure to create or initialise it is reported as
            // IOException, which the Callback wrappers retry.
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
        } catch (Exception e) {
            throw new IOException("Create SSLContext error! url=" + request.url);
        }

        HttpsURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpsURLConnection) url.openConnection();
            // Socket factory and verifier are set before getResponseCode below opens the
            // connection, so the handshake uses them.
            conn.setSSLSocketFactory(sc.getSocketFactory());
            conn.setHostnameVerifier(hostnameVerifier);
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(request.connTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setUseCaches(false);
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("Connection", "close");
            if (null != request.requestHeader) {
                for (Map.Entry<String, String> entry : request.requestHeader.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            int responseCode = conn.getResponseCode();
            String ContentLength = conn.getHeaderField("Content-Length");
            long contentLength = -1L;
            if (null != ContentLength) {
                try {
                    contentLength = Long.parseLong(ContentLength);
                } catch (Exception e) {}
            }
            Response response = new Response();
            response.responseCode = responseCode;
            response.responseHeader = conn.getHeaderFields();
            if (responseCode == 200) {
                String ContentEncoding = conn.getHeaderField("Content-Encoding");
                is = conn.getInputStream();
                if ("gzip".equals(ContentEncoding)) {
                    is = new GZIPInputStream(is);
                }
                ByteArrayOutputStream baos = null;
                try {
                    baos = new ByteArrayOutputStream();
                    long length = copy(is, baos);
                    if(contentLength == -1L || "gzip".equals(ContentEncoding) || contentLength == length) {
                        response.responseContent = baos.toByteArray();
                        return response;
                    } else {
                        return null;
                    }
                } catch (Throwable t) {
                    throw t;
                } finally {
                    if (null != baos) {
                        try {
                            baos.close();
                        } catch (IOException e) {}
                    }
                }
            } else if (responseCode >= 400) {
                throw new IOException("Server Side is Error!");
            }
            return response;
        } catch (Throwable t) {
            throw t;
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Callback form of post(Request, String), with the same pool and attempt counting as
     * get(Request, Callback). Here a malformed URL throws IOException, so it is retried and ends
     * in onFailure rather than onResponse(null).
     */
    public static void post(final Request request, final String content, final Callback callback) {
        Runnable runnable = new Runnable() {

            int count = 1;

            @Override
            public void run() {
                while (true) {
                    try {
                        Response response = HttpClient.post(request, content);
                        callback.onResponse(response);
                        break;
                    } catch (IOException e) {
                        count ++;
                        if (count > request.retry) {
                            callback.onFailure(request, e);
                            break;
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    public static void postHttps(final Request request, final String content, final Callback callback) {
        Runnable runnable = new Runnable() {

            int count = 1;

            @Override
            public void run() {
                while (true) {
                    try {
                        Response response = HttpClient.postHttps(request, content);
                        callback.onResponse(response);
                        break;
                    } catch (IOException e) {
                        // Only this wrapper prints each failed attempt's stack trace before
                        // counting it.
                        e.printStackTrace();
                        count ++;
                        if (count > request.retry) {
                            callback.onFailure(request, e);
                            break;
                        }
                    }
                }
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Blocking POST of content as a UTF-8 JSON body; request must be non-null, since its url is
     * read at once. Status handling and the Content-Length check match get(Request), so a
     * mismatched 200 body still yields null.
     */
    public static Response post(Request request, String content) throws IOException {
        URL url = null;
        try {
            url = new URL(request.url);
            request.addRequestHeader("Connection", "close");
        } catch (MalformedURLException e) {
            throw new IOException("Create Url object error! url=" + request.url);
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream os = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Output must be enabled and every header set before getOutputStream is called below,
            // because opening the output stream connects.
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(request.connTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setUseCaches(false);
            // Set before the caller's headers, so a Content-Type in request.requestHeader replaces
            // it. No Accept-Encoding is requested on this path, though a gzip reply is still
            // decompressed below.
            conn.setRequestProperty("Content-Type", "application/json");
            if (null != request.requestHeader) {
                for (Map.Entry<String, String> entry : request.requestHeader.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            //写数据
            os = new DataOutputStream(conn.getOutputStream());
            // The body is sent as UTF-8 bytes. For example, 'é' (U+00E9) goes out as the two bytes
            // 0xC3 0xA9.
            os.write(content.getBytes("UTF-8"));
            // Flushing pushes the body out before getResponseCode reads the server's reply to it.
            os.flush();
            //读数据
            int responseCode = conn.getResponseCode();
            String ContentLength = conn.getHeaderField("Content-Length");
            long contentLength = -1L;
            if (null != ContentLength) {
                try {
                    contentLength = Long.parseLong(ContentLength);
                } catch (Exception e) {}
            }
            Response response = new Response();
            response.responseCode = responseCode;
            response.responseHeader = conn.getHeaderFields();
            if (responseCode == 200) {
                String ContentEncoding = conn.getHeaderField("Content-Encoding");
                is = conn.getInputStream();
                if ("gzip".equals(ContentEncoding)) {
                    is = new GZIPInputStream(is);
                }
                baos = new ByteArrayOutputStream();
                long length = copy(is, baos);
                if(contentLength == -1L || "gzip".equals(ContentEncoding) || contentLength == length) {
                    response.responseContent = baos.toByteArray();
                    return response;
                } else {
                    return null;
                }
            } else if (responseCode >= 400) {
                throw new IOException("Server Side is Error!");
            }
            return response;
        } catch (Throwable t) {
            throw t;
        } finally {
            // Closing the data stream also closes the connection's output stream it wraps; errors
            // while closing are ignored so the remaining resources are still released.
            if (null != os) {
                try {
                    os.close();
                } catch (Exception e) {}
            }
            if (null != baos) {
                try {
                    baos.close();
                } catch (IOException e) {}
            }
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * HTTPS form of post(Request, String), with a per-call TLS context and the static verifier as
     * in getHttps.
     */
    public static Response postHttps(Request request, String content) throws IOException {
        URL url = null;
        try {
            url = new URL(request.url);
            request.addRequestHeader("Connection", "close");
        } catch (MalformedURLException e) {
            throw new IOException("Create Url object error! url=" + request.url);
        }

        SSLContext sc = null;
        try {
            sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
        } catch (Exception e) {
            throw new IOException("Create SSLContext error! url=" + request.url);
        }

        HttpsURLConnection conn = null;
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        DataOutputStream os = null;
        try {
            conn = (HttpsURLConnection) url.openConnection();
            conn.setSSLSocketFactory(sc.getSocketFactory());
            conn.setHostnameVerifier(hostnameVerifier);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(request.connTimeout);
            conn.setReadTimeout(request.readTimeout);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/json");
            if (null != request.requestHeader) {
                for (Map.Entry<String, String> entry : request.requestHeader.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            //写数据
            os = new DataOutputStream(conn.getOutputStream());
            os.write(content.getBytes("UTF-8"));
            os.flush();
            //读数据
            int responseCode = conn.getResponseCode();
            String ContentLength = conn.getHeaderField("Content-Length");
            long contentLength = -1L;
            if (null != ContentLength) {
                try {
                    contentLength = Long.parseLong(ContentLength);
                } catch (Exception e) {}
            }
            Response response = new Response();
            response.responseCode = responseCode;
            response.responseHeader = conn.getHeaderFields();
            if (responseCode == 200) {
                String ContentEncoding = conn.getHeaderField("Content-Encoding");
                is = conn.getInputStream();
                if ("gzip".equals(ContentEncoding)) {
                    is = new GZIPInputStream(is);
                }
                baos = new ByteArrayOutputStream();
                long length = copy(is, baos);
                if(contentLength == -1L || "gzip".equals(ContentEncoding) || contentLength == length) {
                    response.responseContent = baos.toByteArray();
                    return response;
                } else {
                    return null;
                }
            } else if (responseCode >= 400) {
                throw new IOException("Server Side is Error!");
            }
            return response;
        } catch (Throwable t) {
            throw t;
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (Exception e) {}
            }
            if (null != baos) {
                try {
                    baos.close();
                } catch (IOException e) {}
            }
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {}
            }
            // Only here is an exception from disconnect also swallowed.
            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {}
            }
        }
    }

    /**
     * Copies input to output in reads of up to 4096 bytes until read returns -1, and returns the
     * total copied. Example: a 10,000-byte stream read in full chunks gives 4096 + 4096 + 1808 =
     * 10,000. Neither stream is closed here.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] data = new byte[1024 * 4];
        long count =0;
        int n=0;
        while (-1 !=(n=input.read(data))){
            output.write(data,0,n);
            count+=n;
        }
        return count;
    }
}
