/*
 * Runs blocking GET, HEAD and POST calls over HttpURLConnection, turning an HttpRequest into an
 * HttpResponse that carries the status code and header map. GET and POST read the whole body into
 * a byte array only on status 200, gunzipping it when the server says gzip. POST also copies a
 * StatusMessage code and info out of the body when the X-Server-Ex header is set. Each call opens
 * its own connection with 30-second timeouts, no caching and Connection: close, and disconnects it
 * before returning. A shared fixed pool of three threads is also exposed.
 */
package http;

import android.text.TextUtils;

import app.crash.StatusMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

public abstract class HttpUtil {
    /**
     * Core and maximum size are both 3 and the LinkedBlockingQueue is unbounded, so extra tasks
     * wait in the queue instead of adding threads or being rejected.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

    public static HttpResponse get(HttpRequest _request) throws IOException {
        URL url = null;
        try {
            url = new URL(_request.url);
        } catch (MalformedURLException e) {
            // A bad URL is rethrown as IOException with the URL in the message, so callers handle
            // one checked exception type.
            throw new IOException("Create Url object error! url=" + _request.url);
        }
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setUseCaches(false);
            // Gzip is requested here, and the body is gunzipped below only when Content-Encoding
            // is exactly gzip.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("Connection", "close");
            // Caller headers are applied after the defaults, so a header with the same name
            // replaces the default value.
            if (_request.headers != null) {
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) _request.headers.entrySet()) {
                    try {
                        // A rejected header is retried with key and value trimmed, so ' X-Id '
                        // becomes 'X-Id'; any other failure skips that header, but a failing retry
                        // escapes get.
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    } catch (IllegalArgumentException iae) {
                        connection.setRequestProperty(entry.getKey().trim(), entry.getValue().trim());
                    } catch (Exception e) {
                    }
                }
            }

            HttpResponse response = new HttpResponse();
            // getResponseCode sends the request and waits for the status line, bounded by the
            // timeouts above.
            response.statusCode = connection.getResponseCode();
            response.headers = connection.getHeaderFields();
            // Only 200 reads a body; 204 or 304 fall to the branch below and raise IOException,
            // while 400 and above return with a null body.
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                String contentEncoding = connection.getHeaderField("Content-Encoding");
                is = connection.getInputStream();
                if ("gzip".equals(contentEncoding)) {
                    is = new GZIPInputStream(is);
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                // The body is buffered fully in memory in 4096-byte reads; a 10000-byte body takes
                // reads of 4096, 4096 and 1808.
                while (-1 != (len = is.read(buffer))) {
                    baos.write(buffer, 0, len);
                }
                // The byte array satisfies the Serializable body field.
                response.body = baos.toByteArray();
                return response;
            } else if (response.statusCode < 400) {
                throw new IOException("Server Side is Error!");
            }
            return response;
        } catch (Exception e) {
            throw e;
        } finally {
            // The stream is closed before disconnecting, and close errors are ignored so they do
            // not replace the result or the exception already thrown.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns only status and headers with a null body; unlike get, any header error propagates
     * and every status is returned without an exception.
     */
    public static HttpResponse head(HttpRequest _request) throws IOException {
        URL url = null;
        try {
            url = new URL(_request.url);
        } catch (MalformedURLException e) {
            throw new IOException("Create Url object error! url=" + _request.url);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("Connection", "close");
            if (_request.headers != null) {
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) _request.headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            HttpResponse response = new HttpResponse();
            response.statusCode = connection.getResponseCode();
            response.headers = connection.getHeaderFields();
            return response;
        } finally {
            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    /**
     * A bad URL raises plain Exception rather than IOException, and every status is returned; only
     * 200 gets a body.
     */
    public static HttpResponse post(HttpRequest _request, byte[] _body) throws Exception {
        URL url = null;
        try {
            url = new URL(_request.url);
        } catch (MalformedURLException e) {
            throw new Exception("Create Url object error! url=" + _request.url);
        }
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            // Output must be enabled before getOutputStream can carry the request body.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(30 * 1000);
            connection.setUseCaches(false);
            // Defaults to protobuf; a Content-Type entry in the request headers replaces it.
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            connection.setRequestProperty("Connection", "close");
            if (_request.headers != null) {
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) _request.headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // getOutputStream connects, so all headers must be set before this line; a null body
            // throws NullPointerException here.
            connection.getOutputStream().write(_body, 0, _body.length);
            connection.getOutputStream().flush();
            connection.getOutputStream().close();

            HttpResponse response = new HttpResponse();
            response.statusCode = connection.getResponseCode();
            response.headers = connection.getHeaderFields();
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                is = connection.getInputStream();
                String contentEncoding = connection.getHeaderField("Content-Encoding");
                if ("gzip".equals(contentEncoding)) {
                    is = new GZIPInputStream(is);
                }

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while (-1 != (len = is.read(buffer))) {
                    baos.write(buffer, 0, len);
                }
                response.body = baos.toByteArray();
                String serverEx = connection.getHeaderField("X-Server-Ex");
                // When X-Server-Ex is non-empty and not "0", the 200 body is parsed as a
                // StatusMessage whose code and info replace resultCode and message, while body
                // keeps the raw bytes.
                if (!TextUtils.isEmpty(serverEx) && !"0".equals(serverEx)) {
                    StatusMessage sm = StatusMessage.parseFrom((byte[]) response.body);
                    response.resultCode = sm.getCode();
                    response.message = sm.getInfo();
                }
                return response;
            }
            // Non-200 responses come back with a null body, resultCode -1 and a null message.
            return response;
        } catch (Exception e) {
            throw e;
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (null != connection) {
                connection.disconnect();
            }
        }
    }
}
