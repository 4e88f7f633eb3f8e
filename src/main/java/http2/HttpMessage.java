package http2;

/**
 * {@link HttpMessage} interface defines basic properties of an HTTP
 * message and facilities common to {@link HttpRequest} and 
 * {@link HttpResponse} messages.
 *
 *
 */
public interface HttpMessage {

    /**
     * Returns the protocol version this message is compatible with.
     */
    ProtocolVersion getProtocolVersion();

}
