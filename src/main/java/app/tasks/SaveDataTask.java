package app.tasks;

import analytics.core.EventRecord;
import analytics.core.GlobalConfig;
import app.analytics.DataSender;
import app.utils.SdkHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores one analytics record in the V5 store (table "event" or "user" by its type); a full batch
 * of events is sent at once.
 */
public final class SaveDataTask implements Runnable {
    public final DataSender sender;
    public final EventRecord record;

    public SaveDataTask(DataSender sender, EventRecord record) {
        this.sender = sender;
        this.record = record;
    }

    @Override
    public void run() {
        JSONObject data = new JSONObject();
        try {
            data.put("__appid", record.sessionId);
            // an event keeps its name in userId, a user record its operation (user_set, ...) in appKey
            data.put("__data_type", "user".equals(record.eventId) ? record.appKey : record.userId);
            data.put("__time", record.timestamp);
            data.put("__time_src", record.sourceType);
            data.put("props", record.properties == null ? new JSONObject() : record.properties);
        } catch (JSONException e) {
            SdkHelper.logError("save data error: " + e.getMessage());
            return;
        }
        DataSender.v5Store.insertRecord(record.eventId, record.timestamp, data);
        if ("event".equals(record.eventId) && DataSender.v5Store.countRecords("event") >= GlobalConfig.encodeMount) {
            sender.sendV5Data(2);
        }
    }
}
