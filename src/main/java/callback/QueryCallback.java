package callback;

import storage.SessionStorage;

/**
 * Told the outcome of a cloud-archive sync: the code, the local archives and the remote ones, or
 * why it failed.
 */
public interface QueryCallback {
    void onSyncSuccess(int code, SessionStorage local, SessionStorage remote);

    void onSyncFailed(int code, String msg);
}
