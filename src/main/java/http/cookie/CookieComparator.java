/*
 * Orders cookies by name, then domain, then path, returning 0 only when all three compare equal.
 */
package http.cookie;

import cookies.BasicCookie;

import java.io.Serializable;
import java.util.Comparator;

public final class CookieComparator implements Serializable, Comparator<Object> {
    public final int compare(Object obj1, Object obj2) {
        BasicCookie cookie1 = (BasicCookie) obj1;
        BasicCookie cookie2 = (BasicCookie) obj2;
        // Names compare case-sensitively, and a null name throws.
        int result = cookie1.name.compareTo(cookie2.name);
        if (result == 0) {
            // Domains without a dot are compared as "<domain>.local"
            String domain1 = cookie1.domain;
            if (domain1 == null) {
                domain1 = "";
            } else  if (domain1.indexOf(46) == -1) {
                domain1 += ".local";
            }
            String domain2 = cookie2.domain;
            if (domain2 == null) {
                domain2 = "";
            } else if (domain2.indexOf(46) == -1) {
                domain2 += ".local";
            }

            result = domain1.compareToIgnoreCase(domain2);
        }

        if (result == 0) {
            // Paths compare case-sensitively, with null treated as "/", so a null path equals an
            // explicit "/".
            String path1 = cookie1.path;
            if (path1 == null) {
                path1 = "/";
            }

            String p2 = cookie2.path;
            String path2;
            if (p2 == null) {
                path2 = "/";
            } else {
                path2 = p2;
            }

            return path1.compareTo(path2);
        } else {
            return result;
        }
    }

    private static final long serialVersionUID = 4466565437490631532L;
}
