/*
 * Captures an event's monotonic start time and clock-synced timestamp at construction; sourceType
 * is 2 when ClockSync reports synced and 1 otherwise, and callers fill the remaining fields.
 */
package analytics.core;

import app.core.ClockSync;

import android.os.SystemClock;

import org.json.JSONObject;

public final class EventRecord {
    public final long realtimeStart = SystemClock.elapsedRealtime();
    public final long timestamp;
    public final int sourceType;
    public String userId;
    public String appKey;
    public String eventId;
    public String sessionId;
    public JSONObject properties;

    public EventRecord() {
        this.timestamp = ClockSync.getInstance().getSyncedTime();
        this.sourceType = ClockSync.getInstance().synced ? 2 : 1;
    }
}
