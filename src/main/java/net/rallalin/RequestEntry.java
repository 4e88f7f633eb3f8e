/*
 * Pairs an OkHttp Request with a RequestCallback, both set once in the constructor.
 */
package net.rallalin;

import okhttp3.Request;

public final class RequestEntry {

    public final Request request;
    public final RequestCallback handler;

    public RequestEntry(Request request, RequestCallback handler) {
        this.request = request;
        this.handler = handler;
    }
}
