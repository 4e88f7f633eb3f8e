package callback;

/**
 * Told whether deleting the cloud archive succeeded.
 */
public interface DestroyCallback {
    void onDestroySuccess();

    void onDestroyFailed(int code, String msg);
}
