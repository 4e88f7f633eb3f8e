/*
 * Contract for one cookie specification. It validates and matches a cookie against its origin,
 * parses a header element into cookies, formats cookies into headers, and reports its version and
 * version header.
 */
package http.cookie;

import cookies.BasicCookie;

import http2.HeaderElement;

import java.util.ArrayList;
import java.util.List;

public interface CookieSpec {
    void validate(BasicCookie cookie, CookieOrigin origin) throws MalformedCookieException;

    boolean match(BasicCookie cookie, CookieOrigin origin);

    HeaderElement getVersionHeader();

    List parse(HeaderElement header, CookieOrigin origin) throws CookieException;

    List formatCookies(ArrayList cookies);

    int getVersion();
}
