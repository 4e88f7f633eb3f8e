package app.log;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Log lines of the remote-config and A/B code (through SdkUtils, so only when the SDK debug switch
 * is on), and the JSON / map formatting they print.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
        SdkUtils.logInfo(message);
    }

    public static void info(String message) {
        SdkUtils.logInfo(message);
    }

    public static void error(String message) {
        SdkUtils.logError(message);
    }

    public static void logError(String message) {
        SdkUtils.logError(message);
    }

    /** Indents a JSON object or array; any other text is returned as given. */
    public static String formatJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            String text = json.trim();
            return text.startsWith("[") ? new JSONArray(text).toString(2) : new JSONObject(text).toString(2);
        } catch (Exception e) {
            return json;
        }
    }

    public static String formatMap(Map map) {
        return String.valueOf(map);
    }
}
