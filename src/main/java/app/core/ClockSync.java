/*
 * Singleton clock that estimates server-aligned time: baseTime is a reference timestamp paired
 * with bootTime, an elapsedRealtime reading, so getSyncedTime adds the monotonic time elapsed
 * since then to baseTime. Until bootTime is nonzero, or whenever the estimate falls outside a
 * fixed window, the device wall clock is used instead. NetworkMonitor.startTimeSync reads synced
 * and syncing so it does not start a sync that is done or under way.
 */
package app.core;

import app.sync.TimeSyncListener;
import app.utils.SdkHelper;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ClockSync {
    public static ClockSync instance;
    public TimeSyncListener listener;

    public long lastSyncTime;
    public long baseTime;
    public boolean synced;
    public long syncStartMillis;
    public long bootTime;
    public boolean syncing;

    public static ClockSync getInstance() {
        if (instance == null) {
            instance = new ClockSync();
            instance.synced = false;
            instance.syncing = false;
            instance.listener = null;
        }
        return instance;
    }

    public static String formatLocalTime() {
        try {
            long currentTimestamp = System.currentTimeMillis(); // 获取当前时间的时间戳
            Date date = new Date(currentTimestamp);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",new Locale("en"));
            // 格式化时间
            return simpleDateFormat.format(date);
        } catch (Exception e) {
            SdkHelper.logDebug("getLocatTimeFormat"+e.getMessage());
        }
        return "";
    }

    public final long getSyncedTime() {
        long timestamp = 0L;
        if (bootTime == 0L) {
            timestamp = System.currentTimeMillis();
        } else {
            // Example: bootTime 1000 with elapsedRealtime now at 6000 gives baseTime plus 5000 ms.
            timestamp = (SystemClock.elapsedRealtime() - bootTime) + baseTime;
        }
        // 超出合理范围时退回本地时间
        if ((timestamp >= 1892261549000L || timestamp < 1734495149000L)) {
            timestamp = System.currentTimeMillis();
            SdkHelper.logDebug("不在范围内使用本地时间:"+timestamp);
        }
        return timestamp;
    }
}
