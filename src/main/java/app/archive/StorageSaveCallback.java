/*
 * Handles the HTTP reply to an archive save, and its public fields must be set before the reply
 * arrives. On success the body goes through SignTools.simple_xor with storageName and is parsed
 * into an archive time. That time is persisted and applied to the session storage, and pending
 * keys are marked before the TaggedCallback hears of success. On failure every key gets state 1,
 * the storage time is set to archiveTime, and the failure is reported with its code and message.
 */
package app.archive;

import com.zenratra.t.SignTools;
import app.log.SdkUtils;
import proto.ArchiveTime;
import app.storage.TaggedCallback;
import http.HttpResponse;
import http.ResultListener;
import storage.SessionStorage;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class StorageSaveCallback
        implements ResultListener
{

    /**
     * The time applied to the session storage when the save fails.
     */
    public long archiveTime;
    public Object callback;
    public Object storageKey;
    public Object storageKeys;
    public Object storageName;
    public Serializable storageRecord;

    @Override
    public void onSuccess2(HttpResponse response){
        TaggedCallback callback = (TaggedCallback)this.callback;
        String name = (String)storageKey;
        SessionStorage sessionstorage = (SessionStorage)storageRecord;
        if(SdkUtils.appDebug)
            try
            {
                SdkUtils.logInfo((new StringBuilder("[Acme_Storage] http save response=> ")).append(new String((byte[])response.body, "utf-8")).toString());
            }
            catch(Exception exception) { }
        try
        {
            byte[] body = (byte[])response.body;
            // From here down, any failure, including a bad parse, ends in onSavedFailed with code
            // 8804.
            SignTools.simple_xor(body, (String)storageName);
            long time = ArchiveTime.fromBytes(body).getArchiveTime();
            SdkUtils.logInfo((new StringBuilder("[Acme_Storage] http save archive_time=> ")).append(time).toString());
            if(!TextUtils.isEmpty(name)) {
                try {
                    // The saved-day stamp is written only for a non-empty name; saveStorageTime
                    // below checks for an empty name itself.
                    StorageHelper.storage.putString(new StringBuilder("YiFans_Storages_SavedTime_").append(name).toString(), StorageHelper.dateFormat.format(new Date()));
                } catch (Exception e) {
                    SdkUtils.logException(e);
                }
            }
            StorageHelper.saveStorageTime(name, time);
            SdkUtils.logInfo((new StringBuilder("[Acme_Storage] updateStorageTime archive_time=> ")).append(time).toString());
            sessionstorage.updateTime(time);
            Iterator iterator = ((HashMap)storageKeys).entrySet().iterator();
            while(iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry)iterator.next();
                try
                {
                    // Only keys whose _state reads "2" move to "0"; other states stay, and an
                    // error on one key skips just that key.
                    if("2".equals(sessionstorage.getString((String)entry.getKey() + "_state", "")))
                        sessionstorage.putState((String)entry.getKey(), "0");
                }
                catch(Exception exception1) { }
            }
            callback.onSavedSuccess();
        }
        catch(Exception e)
        {
            SdkUtils.logException(e);
            callback.onSavedFailed(8804, e.getLocalizedMessage());
        }
    }

    @Override
    public void onError2(HttpResponse response, int code, String msg){
        if(SdkUtils.appDebug)
            SdkUtils.logInfo((new StringBuilder("[Acme_Storage] http save onFailure errorCode=> ")).append(code).append("; errorMsg: ").append(msg).toString());
        SessionStorage sessionstorage = (SessionStorage)storageRecord;
        Iterator iterator = ((HashMap)storageKeys).entrySet().iterator();
        while(iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            try
            {
                // Every key in the storageKeys map, which must be a HashMap, is marked "1"
                // whatever its earlier state.
                sessionstorage.putState((String)entry.getKey(), "1");
            }
            catch(Exception exception) { }
        }
        if(SdkUtils.appDebug) {
            StringBuilder append = new StringBuilder("updateStorageTime\u66f4\u65b0\u5b58\u6863\u5931\u8d25\uff0c\u4fee\u6539\u672c\u5730m\u5b58\u6863\u65f6\u95f4\u4e3a:");
            SdkUtils.logInfo(append.append(this.archiveTime).toString());
        }
        sessionstorage.updateTime(this.archiveTime);
        ((TaggedCallback) this.callback).onSavedFailed(code, new StringBuilder("errorCode: ").append(code).append("; errorMsg: ").append(msg).toString());
    }
}
