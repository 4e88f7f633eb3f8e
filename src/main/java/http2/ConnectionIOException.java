package http2;

import java.io.IOException;

public final class ConnectionIOException extends IOException {
    private static final long serialVersionUID = 617550366255636674L;

    /**
     * Creates a {@code ConnectionIOException} with the given detail message.
     *
     * @param s
     *          the detail message.
     */
    public ConnectionIOException(String s) {
        super(s);
    }

}
