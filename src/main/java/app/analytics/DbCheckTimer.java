/*
 * Periodic task that checks on each run whether the "easpro_data" database file exists. If the
 * file is gone, it cancels the whole Timer it runs on, which stops every task on that timer, and
 * returns without sending. Otherwise it passes the owner and application to DataSender.sendV3Data.
 */
package app.analytics;

import app.utils.SdkHelper;

import android.app.Application;

import chatapi.AppTracker;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/** Timer task that cancels its timer when the "easpro_data" database is missing, otherwise sends the stored data. */
public final class DbCheckTimer extends TimerTask {
    public final DataSender owner;
    public final Application application;
    public final Timer timer;

    public DbCheckTimer(DataSender owner, Application application, Timer timer) {
        this.owner = owner;
        this.application = application;
        this.timer = timer;
    }

    @Override public final void run() {
        AppTracker store = DataSender.v5Store;
        Application app = this.application;
        // getClass on the shared store throws NullPointerException if DataSender.v5Store is null.
        store.getClass();
        File databaseFile = app.getDatabasePath("easpro_data");
        if (!databaseFile.exists()) {
            SdkHelper.logDebug("senddata v3 db file not find timer cancel");
            this.timer.cancel();
            return;
        }
        try {
            DataSender.sendV3Data(this.owner, app);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
