/*
 * Builds a CookieSpec from a client context rather than from request parameters.
 */
package http.cookie;

import client.ClientContext;

public interface CookieSpecProvider {
    CookieSpec create(ClientContext context);
}
