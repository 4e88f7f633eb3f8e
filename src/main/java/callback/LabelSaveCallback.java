package callback;

/**
 * Told whether saving one archive label succeeded, and the archive time it was saved under.
 */
public interface LabelSaveCallback {
    void onSavedSuccess(long time);

    void onSavedFailed(int code, String msg);
}
