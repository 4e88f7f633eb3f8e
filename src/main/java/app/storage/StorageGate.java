package app.storage;

/**
 * True while the registration-region request is on its way.
 */
public final class StorageGate {
    public static volatile boolean loading;
}
