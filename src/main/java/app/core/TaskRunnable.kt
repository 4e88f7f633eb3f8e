package app.core

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runnable that carries up to four arguments and performs the action selected by [kind].
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch in run; only 0 has a branch, so any other value makes run do nothing.
     */
    @JvmField
    val kind: Int
    /**
     * For kind 0, first is the HTTP method, second the URL string, third the optional request body
     * and fourth the ResponseListener that gets the result.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int) {
        // The kind comes last in the parameter list, after the four values stored in order.
        kind = i
        first = o
        second = o1
        third = o2
        fourth = o3
    }

    /**
     * The request blocks the calling thread, and the listener is called on that same thread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val method = first as String?
                val urlStr = second as String?
                val body = third as String?
                val result = HttpResponse()
                // These are declared outside the try so the finally block can release whatever was
                // opened, even when a step fails partway.
                var conn: HttpURLConnection? = null
                var out: OutputStream? = null
                var bos: BufferedOutputStream? = null
                var `is`: InputStream? = null
                try {
                    val url = URL(urlStr)
                    conn = url.openConnection() as HttpURLConnection
                    conn.connectTimeout = 30000
                    conn.readTimeout = 30000
                    conn.requestMethod = method
                    if ("POST" == method) {
                        conn.doOutput = true
                    }
                    if (body != null) {
                        val payload = body.toByteArray(kotlin.text.Charsets.UTF_8)
                        // The length is the UTF-8 byte count, not the character count: "é" is one
                        // character but two bytes.
                        conn.setFixedLengthStreamingMode(payload.size)
                        out = conn.outputStream
                        bos = BufferedOutputStream(out)
                        bos.write(payload)
                        bos.flush()
                    }
                    // Reading the status code sends the request and waits for the reply.
                    val responseCode = conn.responseCode
                    // For error statuses, getInputStream throws IOException, so the body is read
                    // from the error stream.
                    try {
                        `is` = conn.inputStream
                    } catch (streamError: IOException) {
                        // For some error codes the body is only available from the error stream.
                        `is` = conn.errorStream
                    }
                    val output = ByteArrayOutputStream()
                    val buffer = ByteArray(8192)
                    while (true) {
                        val length = `is`!!.read(buffer, 0, buffer.size)
                        if (length == -1) break
                        output.write(buffer, 0, length)
                    }
                    output.flush()
                    val bytes = output.toByteArray()
                    `is`!!.close()
                    // Cleared after closing so the finally block passes null rather than the
                    // stream just closed.
                    `is` = null
                    val text = String(bytes, kotlin.text.Charsets.UTF_8)
                    // Code and body are set only after the whole body is read, so an exception
                    // leaves both unset and stores only its message.
                    result.code = responseCode
                    result.body = text
                } catch (e: Exception) {
                    result.message = e.message
                } finally {
                    UrlHelper.closeAll(bos, out, `is`, conn)
                }
                // Only codes 200 to 299 go to onResponse; 301 or 404, for example, go to
                // onErrorResponse.
                if (result.code < 300 && result.code >= 200) {
                    (fourth as ResponseListener).onResponse(result)
                } else {
                    (fourth as ResponseListener).onErrorResponse(result)
                }
            }
        }
    }
}
