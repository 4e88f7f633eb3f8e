/*
 * Packs a help request's type, target and received counts and extents into JSON content with
 * computeKey, and reads them back with parseContent, so both must use the same keys.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A help request: its content is the JSON {"type","target","received","extents"}.
 */
public class HelpMessage extends Message2 {
    public int helpType;
    public int targetCount;
    public int receivedCount;
    public String extents;

    /**
     * Calls Message2(), so messageId and content stay null; the other constructor gets a random
     * UUID from Message2(String).
     */
    public HelpMessage() {
        this.msgType = 2;
    }

    public HelpMessage(int helpType) {
        super(null);
        this.msgType = 2;
        this.helpType = helpType;
    }

    /** The content that carries this request's counts. */
    public String computeKey() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", helpType);
            obj.put("target", targetCount);
            obj.put("received", receivedCount);
            obj.put("extents", extents);
        } catch (JSONException ignored) {
        }
        return obj.toString();
    }

    public void parseContent(String content) {
        this.content = content;
        try {
            JSONObject obj = new JSONObject(content);
            helpType = obj.optInt("type");
            targetCount = obj.optInt("target");
            receivedCount = obj.optInt("received");
            // Without an extents key the previous value is kept. Malformed JSON changes no field,
            // though content is still stored.
            if (obj.has("extents")) {
                extents = obj.optString("extents");
            }
        } catch (JSONException ignored) {
        }
    }
}
