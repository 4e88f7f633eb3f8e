package http2;

import java.io.IOException;

public final class ResponseIOException extends IOException {

    private static final long serialVersionUID = -7658940387386078766L;

    /**
     * Creates a {@code ResponseIOException} with the given detail message.
     *
     * @param s
     *          the detail message.
     */
    public ResponseIOException(String s){
        super(s);
    }

}
