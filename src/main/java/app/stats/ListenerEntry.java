/*
 * Holds a name, a tag and a list of items, plus one static listener set shared by the whole class.
 * Every accessor goes through ExceptionGuard: it returns null at once when the guard reports the
 * class or instance as crashing, and otherwise returns the value, handing any Throwable to the
 * guard and returning null.
 */
package app.stats;

import guard.ExceptionGuard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerEntry {
    /**
     * CopyOnWriteArraySet lets callers iterate while others add or remove, without
     * ConcurrentModificationException.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public final String name;
    public final String tag;
    public final List items;

    public ListenerEntry(String name, List items, String tag) {
        this.name = name;
        this.tag = tag;
        this.items = items;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (ExceptionGuard.isObjectCrashing(ListenerEntry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(ListenerEntry.class, th);
            return null;
        }
    }

    public final ArrayList copyItems() {
        if (ExceptionGuard.isObjectCrashing(this)) {
            return null;
        }
        try {
            // The copy is independent of items; a null items list makes the ArrayList constructor
            // throw NullPointerException, which ends in the guard and a null return.
            return new ArrayList<>(this.items);
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
            return null;
        }
    }

    public final String getName() {
        if (ExceptionGuard.isObjectCrashing(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            ExceptionGuard.handleThrowable(this, th);
            return null;
        }
    }
}
