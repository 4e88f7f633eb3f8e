package app.task2;

import android.app.Activity;

import java.util.LinkedList;

/**
 * Unsynchronized list of activities shared process-wide; callers on several threads must lock it
 * themselves.
 */
public abstract class PendingTasks {
    /** Shared static list. */
    public static final LinkedList<Activity> activities = new LinkedList<>();
}
