/*
 * Throws ClassCastException for any non-null object; null returns normally.
 */
package com.zenratra.gameops.invite;

public abstract class CastHelper {

    static public void requireNull(Object obj) {
        if (obj != null)
            throw new ClassCastException();
    }
}
