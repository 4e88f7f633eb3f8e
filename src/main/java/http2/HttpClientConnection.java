/*
 * Client side of an HTTP connection: sends a request's header and entity, flushes output, waits
 * for incoming data with a timeout and reads the response status line.
 */
package http2;

import items.StatusLine;

import java.io.IOException;

public interface HttpClientConnection extends HttpConnection {
    boolean awaitData(int timeout) throws IOException;

    void flush() throws IOException;

    StatusLine receiveResponseHeader() throws HttpProcessingException,
            IOException;

    void sendRequestEntity(HttpEntityEnclosingRequest request)
            throws HttpProcessingException, IOException;

    void sendRequestHeader(HttpRequest request)
            throws IOException;

    void sendMessage(HttpResponse response)
            throws HttpProcessingException;

}
