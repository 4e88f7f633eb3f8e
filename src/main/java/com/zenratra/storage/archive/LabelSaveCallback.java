/*
 * Finishes a label write once the local cache save reports back. Either outcome clears the
 * manager's labelProcessing flag, so the next label can be set, and passes the cloud time on to
 * the caller's callback.
 */
package com.zenratra.storage.archive;

import com.zenratra.storage.SaveCallBack;
import com.zenratra.utils.DLog;

public class LabelSaveCallback implements SaveCallBack {
    public final LabelCallback labelCallback;
    /**
     * The time the cloud returned for this label, forwarded to the caller.
     */
    public final long time;

    public LabelSaveCallback(LabelCallback labelCallback, long time) {
        this.labelCallback = labelCallback;
        this.time = time;
    }

    @Override
    public void onSavedFailed(int code, String msg) {
        if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] onSavedFailed");
        labelCallback.manager.labelProcessing = false;
        if (null != labelCallback.callback) {
            labelCallback.callback.onSavedSuccess(time);
        }
    }

    @Override
    public void onSavedSuccess() {
        if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] onSavedSuccess");
        labelCallback.manager.labelProcessing = false;
        if (null != labelCallback.callback) {
            labelCallback.callback.onSavedSuccess(time);
        }
    }
}
