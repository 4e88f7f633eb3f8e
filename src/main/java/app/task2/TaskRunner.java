package app.task2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenratra.admed.exit.AdActivity;
import com.safedk.android.utils.Logger;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;

import analytics.core.AppConfig;
import analytics.core.EventRecord;
import analytics.core.GlobalConfig;

import app.analytics.DataSender;
import app.core.AdController;
import app.typepath.ImageTypeChecks;
import app.utils.SdkHelper;

import exit.ExitCallback;

/**
 * Runs one of two jobs chosen by kind: 0 opens the exit ad screen and 1 stores an analytics event.
 * Any other kind throws, using first as the message and second as the cause.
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
                ExitCallback callback = (ExitCallback) second;
                Activity activity = (AppActivity) first;
                try {
                    if (activity != null && !activity.isFinishing()) {
                        // The callback is stored before the ad screen starts, so that screen can
                        // find it.
                        AdController.getInstance().exitCallback = callback;
                        AdController.getInstance().getClass();
                        Intent intent = new Intent(activity, AdActivity.class);
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                    } else {
                        callback.onExit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkHelper.logError(e.getMessage());
                }
            } break;

            case 1: {
                try {
                    DataSender sender = (DataSender) second;
                    EventRecord event = (EventRecord) first;
                    JSONObject json = ImageTypeChecks.toJsonObject(event);
                    if (DataSender.matchesPassRules(sender, AppConfig.getInstance(event.sessionId).passRules, json)
                            || DataSender.matchesFilteringRules(sender, AppConfig.getInstance(event.sessionId).removeRules, json)) {
                        // This break leaves the whole switch, so a filtered event also skips the
                        // send check below.
                        break;
                    }
                    DataSender.v5Store.track(event.eventId, json);
                } catch (Exception e) {
                    // Errors while storing the event are ignored.
                }
                // This still runs if storing failed, so a backlog already in the store can be
                // sent.
                try {
                    int count = DataSender.v5Store.count();
                    // Sends only once the stored count reaches encodeMount and v5Sent is true.
                    if (count >= GlobalConfig.encodeMount && DataSender.v5Sent) {
                        ((DataSender) second).sendV5Data(2);
                    }
                } catch (Exception e) {
                    SdkHelper.logError("getEventCount failed exception: " + e.getMessage());
                }
            } break;

            default:
                throw new RuntimeException((String) first, (Throwable) second);
        }
    }

    /**
     * Shorthand for kind 1, with the event as first and the sender as second.
     */
    public TaskRunner(DataSender sender, EventRecord event) {
        this.kind = 1;
        this.second = sender;
        this.first = event;
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent does nothing, and the call is logged before this check.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
