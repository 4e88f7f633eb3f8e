package com.zenratra.admed;

import android.app.Activity;

import app.task2.PendingTasks;
import app.task2.TaskRunner;
import app.utils.SdkHelper;

import com.zenratra.admed.exit.ExitListener;

/**
 * The ad side's process-wide state for the exit prompt: the listener that the exit screen
 * answers, and whether the prompt is suppressed.
 */
public final class ADManager {
    private static final ADManager instance = new ADManager();

    /** While true, showExit shows no prompt. */
    public boolean exitSuppressed;
    /** The listener of the prompt on screen, read by AdActivity. */
    public ExitListener exitCallback;

    private ADManager() {
    }

    public static ADManager getInstance() {
        return instance;
    }

    /** Opens the exit screen (AdActivity) on the UI thread; it answers the listener. */
    public static void showExit(Activity activity, ExitListener listener) {
        if (getInstance().exitSuppressed) {
            return;
        }
        activity.runOnUiThread(new TaskRunner(0, activity, listener));
    }

    /** Finishes the open activities and ends the process. */
    public static void exit(Activity activity) {
        SdkHelper.logDebug("【Method:exit】");
        try {
            for (Activity pendingActivity : PendingTasks.activities) {
                if (pendingActivity != null) {
                    pendingActivity.finish();
                }
            }
        } finally {
            System.exit(0);
        }
    }
}
