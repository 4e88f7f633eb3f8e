package callback;

/**
 * Told the cloud archive's version (its save time), or why it could not be read.
 */
public interface ArchiveVersionCallback {
    void onQueryVerFinished(long time);

    void onQueryVerFailed(int code, String msg);
}
