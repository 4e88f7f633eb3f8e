/*
 * Holds a shared RequestRouter built with null arguments, false and 11, a settable fallback
 * router, and boxInt, which allocates an Integer and discards it.
 */
package coroutine.util;

import app.remote2.RequestRouter;

public abstract class Defaults {
    public static final RequestRouter EMPTY = new RequestRouter(null, null, null, false, 11);
    public static RequestRouter fallback;

    public static final void boxInt(int value) {
        new Integer(value);
    }
}
