package http2;

import java.net.InetAddress;

/**
 * {@link HttpConnection} that has address of the socket associated with it. 
 */
public interface HttpInetConnection extends HttpConnection {
    
    InetAddress getRemoteAddress();
              
    int getRemotePort();

}
