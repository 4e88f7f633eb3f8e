/*
 * Base HTTP connection contract: closable, with open and stale checks and a socket timeout
 * setting.
 */
package http2;

import java.io.Closeable;

public interface HttpConnection extends Closeable, AutoCloseable {

    boolean isOpen();

    boolean isStale();

    void setSocketTimeout(int timeout);

}
