/*
 * A Runnable, posted through ConsentState.handler, that does one consent or housekeeping job
 * chosen by its mode. Showing the dialog needs ConsentState.activity to be set, and settling
 * callbacks reads the confirm and agree flags from ConsentConfig.
 */
package consent.ump;

import analytics.core.GlobalConfig;
import app.analytics.DataSender;
import app.core.ClockSync;
import app.utils.SdkHelper;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The mode picks the action: 0 shows the dialog, 1 settles callbacks, 2 does nothing, the other
 * values prune stored analytics events (YFDataAgent.init posts mode 3).
 */
public final class ConsentTask implements Runnable {
    public final int mode;

    public ConsentTask(int mode) {
        this.mode = mode;
    }

    private final void noop() {
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                new ConsentDialog(ConsentState.activity).show();
                return;
            case 1:
                // While a dialog is open this does nothing, because submitChoice settles the
                // callbacks itself when the user answers. With no dialog open, only a confirmed
                // agreement flushes the pending list; an unconfirmed state or a refusal takes the
                // dismiss path.
                if (!ConsentState.dialogShowing) {
                    if (ConsentConfig.confirmGdpr) {
                        if (ConsentConfig.agreed) {
                            ConsentState.flushPendingCallbacks();
                            return;
                        } else {
                            ConsentState.flushDismissCallbacks();
                            return;
                        }
                    } else {
                        ConsentState.flushDismissCallbacks();
                        return;
                    }
                }
                return;
            case 2:
                return;
            default:
                try {
                    GlobalConfig config = GlobalConfig.instance;
                    // 30 days in milliseconds
                    long oneMonthAgo = ClockSync.getInstance().getSyncedTime() - 2592000000L;
                    // For example, a synced time of 2,600,000,000,000 ms gives a cutoff of
                    // 2,597,408,000,000 ms, and stored events older than that are deleted.
                    Date date = new Date(oneMonthAgo);
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss.SSS");
                    simpleDateFormat.format(date);
                    SdkHelper.logDebug("clean data befor time:" + simpleDateFormat.format(date));
                    DataSender.v5Store.deleteBefore(oneMonthAgo);
                    return;
                } catch (Exception unused) {
                    SdkHelper.logError("cleanupEvents Exception");
                    return;
                }
        }
    }
}
