/*
 * Reports the outcome of an update check: success, or failure with a message.
 */
package app.component;

/**
 * 检查更新回调
 */
public interface UpdateListener {
    void onUpdateSuccess();
    void onUpdateFailed(String errorMsg);
}
