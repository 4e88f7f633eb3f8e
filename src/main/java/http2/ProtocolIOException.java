package http2;

import java.io.IOException;

public class ProtocolIOException extends IOException {

    private static final long serialVersionUID = 2158560246948994524L;

    /**
     * Creates a ProtocolIOException with the given message.
     * 
     * @param message the exception detail message
     */
    public ProtocolIOException(String message) {
        super(message);
    }

}
