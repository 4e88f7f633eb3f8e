package app.sync.actions;

/**
 * Holder of the legacy (guild_version 1) guild session.
 */
public final class AppSession {
    public static final LogLevel session = new LogLevel();

    private AppSession() {
    }
}
