/*
 * Hook run on a request together with its HttpContext; it may reject processing by throwing
 * HttpProcessingException.
 */
package http2;

import protocol.HttpContext;

public interface HttpRequestInterceptor {
    
    void process(HttpRequest request, HttpContext context) throws HttpProcessingException;
}
