/*
 * Callback pair receiving either a response string or an error message.
 */
package app.core;

public interface StringCallback {
    /**
     * 请求成功
     */
    void onSuccess(String response);

    /**
     * 请求错误
     */
    void onError(String message);
}
