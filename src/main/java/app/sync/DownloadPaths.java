package app.sync;

import guild.sync.GuildSyncHandler;

/**
 * Holds the 2.0 guild chat: target = its ChatConnection, payload = its MessageStore.
 */
public final class DownloadPaths {
    public static GuildSyncHandler syncHandler;

    private DownloadPaths() {
    }
}
