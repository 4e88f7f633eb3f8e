package app.core;

/**
 * HTTP Response
 */
public final class HttpResponse {

    public String body; // hold response body as string
    public String message; // error message

    /**
     * HTTP status code. ResponseHandler treats anything except 200 as failure.
     */
    public int code;
}
