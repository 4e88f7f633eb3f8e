package http2;

/**
 * Signals that a runtime error has occurred.
 *
 * 
 */
public final class HttpRuntimeException extends RuntimeException {

    private static final long serialVersionUID = -7288819855864183578L;

    /**
     * Creates a new instance of {@code HttpRuntimeException} with a detail message.
     * @param s the detail message, or <code>null</code>
     */
    public HttpRuntimeException(String s) {
        super(s);
    }

}
