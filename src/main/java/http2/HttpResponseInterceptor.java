/*
 * Hook run on a response status line together with its HttpContext; it declares no checked
 * exceptions.
 */
package http2;

import items.StatusLine;
import protocol.HttpContext;

public interface HttpResponseInterceptor {
    
    void process(StatusLine response, HttpContext context);
    
}
