/*
 * Mutable pair of an event name and its JSON properties.
 */
package analytics.core;

import org.json.JSONObject;

public final class EventPayload {
    public String eventName;
    public JSONObject properties;
}
