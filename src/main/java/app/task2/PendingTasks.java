package app.task2;

import java.util.LinkedList;

/**
 * Unsynchronized raw list shared process-wide; callers on several threads must lock it themselves.
 */
public abstract class PendingTasks {
    /** Shared static list. */
    public static final LinkedList pending = new LinkedList();
}
