/*
 * Builds a CookieSpec from request parameters; RegistryCookieSpecProvider looks these up by name.
 */
package http.cookie;

import params.RequestParams;

public interface CookieSpecFactory {
    CookieSpec create(RequestParams params);
}
