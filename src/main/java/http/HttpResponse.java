/*
 * Mutable result of an HTTP call: status, business code, message, headers and body.
 */
package http;

import java.io.Serializable;

public final class HttpResponse {
    /**
     * Http请求状态码
     */
    public int statusCode;

    /**
     * 业务错误码，默认为-1
     */
    public int resultCode;

    public String message;

    public Object headers;

    public Serializable body;

    public HttpResponse() {
        statusCode = 200;
        resultCode = -1;
        message = null;
        headers = null;
        body = null;
    }

    /**
     * Leaves every field at its Java default: status 0, result code 0, nulls.
     */
    public HttpResponse(int unused) {
    }
}
