/*
 * Cookie checks that validate a cookie against its origin, match it to an origin, and validate its
 * domain against a host.
 */
package http.cookie;

import cookies.BasicCookie;

public interface CookieValidator {
    void validate(BasicCookie cookie, CookieOrigin origin) throws MalformedCookieException;
    boolean match(BasicCookie cookie, CookieOrigin origin);
    void validateDomain(BasicCookie cookie, String host) throws CookieException;
}
