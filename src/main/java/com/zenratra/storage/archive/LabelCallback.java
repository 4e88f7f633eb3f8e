/*
 * Receives the cloud result of putLabelArchive. On success it stores the label and the returned
 * time in the manager's storage, then queues a cache write answered by LabelSaveCallback. On
 * failure it clears the manager's labelProcessing flag and passes the error on.
 */
package com.zenratra.storage.archive;

import com.zenratra.storage.SetLableCallBack;
import com.zenratra.storage.m.GameStorage;
import com.zenratra.utils.DLog;

public class LabelCallback implements SetLableCallBack {
    public final String key;
    public final String value;
    public final SetLableCallBack callback;

    public final GameStorageManager manager;

    public LabelCallback(GameStorageManager manager, String key, String value, SetLableCallBack callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
        this.manager=manager;
    }

    @Override
    public void onSavedFailed(int code, String msg) {
        manager.labelProcessing = false;
        if (null != callback) {
            callback.onSavedFailed(code, msg);
        }
    }

    @Override
    public void onSavedSuccess(long time) {
        // Creates the storage when it is null. The cloud time becomes the storage time, and
        // labelProcessing stays set until the cache write reports back.
        if(null == manager.getStorage()){
            manager.storage = new GameStorage();
        }
        manager.getStorage().putLable(key, value);
        manager.getStorage().updateStorageTime(time);
        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[putLableArchive] key: " + key + " - value: " + value);
        manager.saveAllCached(manager.getStorage(),new LabelSaveCallback(this, time));
    }
}
