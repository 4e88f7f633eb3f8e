/*
 * Sorts cookies so that a path extending another path comes first.
 */
package http.cookie;

import cookies.BasicCookie;

import java.io.Serializable;
import java.util.Comparator;

public final class PathLengthComparator implements Serializable, Comparator<Object> {


    private static final long serialVersionUID = 7523645369616405818L;

    /** The unique instance. */
    public static final PathLengthComparator instance = new PathLengthComparator();


    public final int compare(final Object obj1, final Object obj2) {


        String p1 = ((BasicCookie) obj1).path;
        if (p1 == null) p1 = "/";
        // The trailing slash makes /a and /a/ equal and stops /ab counting as lying under /a.
        if (!p1.endsWith("/")) p1 = p1 + "/";

        String p2 = ((BasicCookie) obj2).path;
        if (p2 == null) p2 = "/";
        if (!p2.endsWith("/")) p2 = p2 + "/";

        if (p1.equals(p2)) {
            return 0;
        }
        // longer paths sort first
        if (p1.startsWith(p2)) {
            return -1;
        }
        if (p2.startsWith(p1)) {
            return 1;
        }
        // anything else is equal
        return 0;
    }


} // PathLengthComparator
