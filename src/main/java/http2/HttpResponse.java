package http2;

/**
 * An HTTP response message.
 *
 *
 */
public interface HttpResponse extends HttpMessage {
}
