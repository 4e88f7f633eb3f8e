package app.typepath;

import app.store.AppSettings;
import guild.sync.GuildSyncHandler;

/**
 * Static holder shared by several parts (merged by R8): the geo request's once-only flag, the
 * settings object told when the geo reply arrived, and the Facebook session's current
 * authentication token (cleared on logout), and the legacy guild chat (target = its
 * ChatConnection, payload = its MessageStore).
 */
public final class ImageTypeChecks {
    public static boolean geoRequested;
    public static AppSettings geoCallback;
    public static GuildSyncHandler syncHandler;

    private ImageTypeChecks() {
    }

    public static void setCurrent(Object token) {
        J.h.k(token);
    }
}
