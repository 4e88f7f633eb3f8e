package callback;

/**
 * Told whether saving the game's storage succeeded.
 */
public interface SaveCallback {
    void onSavedSuccess();

    void onSavedFailed(int code, String msg);
}
