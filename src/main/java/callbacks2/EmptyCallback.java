/*
 * Callback for an operation with no result, giving either an error code and message or plain
 * success.
 */
package callbacks2;

public interface EmptyCallback {
    void onError(int code, String message);

    void onSuccess();
}
