/*
 * Runnable that dispatches on kind. For kind 0, first is the activity and second the exit
 * listener: a live activity gets the exit ad screen, while a null or finishing one gets onExit
 * called directly. For any other kind, first and second become the message and cause of a thrown
 * RuntimeException.
 */
package app.task2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenratra.admed.exit.AdActivity;
import com.safedk.android.utils.Logger;

import org.cocos2dx.cpp.AppActivity;

import com.zenratra.admed.ADManager;
import app.utils.SdkHelper;

import com.zenratra.admed.exit.ExitListener;

/**
 * Runs the job chosen by kind: 0 opens the exit ad screen (kind 1, which stores an analytics
 * event, waits in TaskRunner.fragments.java for the analytics part). Any other kind throws,
 * using first as the message and second as the cause.
 */
public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // These casts sit outside the try, so a wrong type in first or second escapes run
                // as a ClassCastException.
                ExitListener callback = (ExitListener) second;
                Activity activity = (AppActivity) first;
                try {
                    if (activity != null && !activity.isFinishing()) {
                        // The listener goes onto the ADManager singleton before launch and
                        // replaces any earlier one.
                        ADManager.getInstance().exitCallback = callback;
                        ADManager.getInstance().getClass();
                        Intent intent = new Intent(activity, AdActivity.class);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                    } else {
                        // A null callback here throws NullPointerException, which the catch below
                        // only logs.
                        callback.onExit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkHelper.logError(e.getMessage());
                }
            } break;

            default:
                // first must be a String or null and second a Throwable or null, or the cast fails
                // before the throw.
                throw new RuntimeException((String) first, (Throwable) second);
        }
    }

    /**
     * Logs the call, then starts the activity only when the intent is non-null; a null intent is
     * silently skipped.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
