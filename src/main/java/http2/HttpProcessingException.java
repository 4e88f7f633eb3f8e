package http2;

/**
 * Signals an HTTP processing exception.
 *
 *
 */
public class HttpProcessingException extends HttpException {

    private static final long serialVersionUID = -2143571074341228994L;

    /**
     * Creates a new HttpProcessingException with the specified detail message and
     * cause.
     *
     * @param message The exception detail message
     * @param cause the <tt>Exception</tt> that caused this exception, or <tt>null</tt>
     */
    public HttpProcessingException(String message, Exception cause)
    {
        super(message);

        initCause(cause);
    }

    /**
     * Creates a new HttpProcessingException with the specified detail message.
     *
     * @param message The exception detail message
     */
    public HttpProcessingException(String message)
    {
        super(message);
    }
}
