/*
 * Message-only exception for cookie processing errors, built on HttpProcessingException and
 * refined by MalformedCookieException.
 */
package http.cookie;

import http2.HttpProcessingException;

public class CookieException extends HttpProcessingException {

    private static final long serialVersionUID = -6695462944287282185L;

    public CookieException(final String message) {
        super(message);
    }

}
