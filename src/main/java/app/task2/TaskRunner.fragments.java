// Branch of app/task2/TaskRunner.java moved out unchanged (GUIDE.md decision 2): kind 1
// stores an analytics event. Nothing in the build constructs it; it needs the analytics part
// (DataSender.v5Store, ImageTypeChecks.toJsonObject, AppConfig/EventRecord/GlobalConfig), which
// brings it back into TaskRunner.run() when it is built. Imports it used:
//
// import org.json.JSONObject;
// import analytics.core.AppConfig;
// import analytics.core.EventRecord;
// import analytics.core.GlobalConfig;
// import app.analytics.DataSender;
// import app.typepath.ImageTypeChecks;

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


    /**
     * Shorthand for kind 1, with the event as first and the sender as second.
     */
    public TaskRunner(DataSender sender, EventRecord event) {
        this.kind = 1;
        this.second = sender;
        this.first = event;
    }

