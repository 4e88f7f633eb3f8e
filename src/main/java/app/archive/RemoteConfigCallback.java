/*
 * Serves two flows, and each casts context to a different type. As a SaveCallback it treats
 * context as a MessageStore, clears the shared archivesChecked flag and passes timestamp to the
 * store's tertiary LabelSaveCallback. As a ResponseListener it treats context as a RemoteConfig.
 * It parses the operation config, writes each key/value to AppSettings under an operation_ prefix,
 * blanks keys that left the list and stores timestamp as the last operation version, all under the
 * config's write lock.
 */
package app.archive;

import app.guild.MessageStore;
import app.log.SdkUtils;
import callback.SaveCallback;
import callback.LabelSaveCallback;
import app.core.HttpResponse;
import app.core.ResponseListener;
import remoteconfig.RemoteConfig;
import app.storage.AbstractBarcodeWriter;
import app.storage.RemoteLog;
import app.store.AppSettings;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigCallback implements SaveCallback, ResponseListener
{

    public final Object context;
    public final long timestamp;

    public RemoteConfigCallback( Object object, long l)
    {
        context = object;
        timestamp = l;
    }

    @Override
    public void onSavedFailed(int i, String errorMsg){
        if(SdkUtils.appDebug)
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedFailed");
        MessageStore store = (MessageStore)context;
        // Failure ends the same way as success: the LabelSaveCallback gets timestamp through
        // onSavedSuccess, and i and errorMsg are not passed on.
        GlobalState.sessionState.archivesChecked = false;
        ((LabelSaveCallback)(store.tertiary)).onSavedSuccess(timestamp);
    }

    @Override
    public void onSavedSuccess(){
        if(SdkUtils.appDebug)
            SdkUtils.logError("Acme_Storage_[saveAllCachedStorages] onSavedSuccess");
        MessageStore store = (MessageStore)context;
        GlobalState.sessionState.archivesChecked = false;
        ((LabelSaveCallback)(store.tertiary)).onSavedSuccess(timestamp);
    }

    @Override
    public void onErrorResponse(HttpResponse response){
        RemoteLog.log((new StringBuilder("YFRemoteConfig[getOperationConfig] fail:")).append(response.message).append(" code:").append(response.code).append(" ").append(response.body).toString());
    }

    @Override
    public void onResponse(HttpResponse response){
        RemoteLog.log((new StringBuilder("YFRemoteConfiggetOperationConfig onSuccess code\uff1a")).append(response.code).toString());
        RemoteLog.log((new StringBuilder("YFRemoteConfiggetOperationConfig onSuccess respse\uff1a")).append(response.body).toString());
        // A blank body is ignored. Otherwise the body is expected to be an object whose data field
        // is a string holding a JSON array of items.
        if(!AbstractBarcodeWriter.isBlank(response.body)) {

            String data;
            try {
                JSONObject jsonobject = new JSONObject(response.body);
                // A body without data gives an empty string, which returns later, after the lock
                // is taken. A body that is not valid JSON returns here without locking or writing
                // anything.
                if (jsonobject.has("data"))
                    data = jsonobject.getString("data");
                else
                    data = "";
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }

            String jsonOperation = data;
            long interval = this.timestamp;
            RemoteConfig remotecfg = (RemoteConfig) this.context;

            ReentrantReadWriteLock lockx = remotecfg.pendingLock;

            RemoteLog.log("YFRemoteConfig[getOperationConfig] 更新运营参数配置");
            // The finally block releases the lock on every exit, including the early return for
            // empty data and any exception that reaches the outer catch.
            try {
                ((ReadWriteLock) lockx).writeLock().lock();
                if (TextUtils.isEmpty(jsonOperation)) {
                    return;
                }
                JSONArray operationJsonItemArray = new JSONArray(jsonOperation);

                int size = operationJsonItemArray.length();
                // Collects every key in this response; it later replaces pendingRecords and is
                // saved as operation_allkey.
                ArrayList localOperationKeyList = new ArrayList(7);
                for (int i = 0; i < size; i++) {
                    // Parsing the item sits outside the per-item try, so an item that is not a
                    // JSON object ends the whole update and skips the stale-key and version steps.
                    JSONObject operationJsonItem = new JSONObject(operationJsonItemArray.getString(i));
                    try {
                        String op_value = null;
                        String value;
                        String op_key;
                        if (operationJsonItem.has("k")) {
                            value = operationJsonItem.getString("k");
                            localOperationKeyList.add(value);
                            op_key = value;
                        } else {
                            value = "";
                            op_key = null;
                        }
                        if (operationJsonItem.has("v")) {
                            op_value = operationJsonItem.getString("v");
                        }

                        // Writes happen only for a non-empty k while RemoteConfig.prefsHelper is
                        // set; for example k = "banner", v = "on" stores "on" under
                        // operation_banner.
                        if (!TextUtils.isEmpty(value) && RemoteConfig.prefsHelper != null) {
                            AppSettings.putString("operation_" + op_key, op_value);
                            RemoteLog.log("YFRemoteConfig更新运营参数到本地 key:" + op_key + ",size:" + op_value.getBytes().length);
                        }
                    } catch (Exception e) {
                        RemoteLog.log((new StringBuilder("YFRemoteConfig处理在线参数异常：")).append(e.getMessage()).toString());
                    }
                }
                RemoteLog.log("YFRemoteConfig[getOperationConfig] 开始删除key处理");
                ArrayList pendingCacheList = remotecfg.pendingRecords;
                for (Iterator iterator = pendingCacheList.iterator(); iterator.hasNext(); ) {
                    Object o = iterator.next();
                    String key = (String) o;
                    // Old keys that are now absent are blanked, not removed: a previous list [a,
                    // b] and a new list [b] writes an empty string to operation_a.
                    if (!localOperationKeyList.contains(key)) {
                        AppSettings.putString("operation_" + key, "");
                        RemoteLog.log((new StringBuilder("YFRemoteConfig[getOperationConfig] 不在配置列表的key需要删除 keyname:")).append(key).toString());
                    }
                }
                RemoteLog.log("YFRemoteConfig[getOperationConfig] 开始allkey保存处理");
                // Without prefsHelper the new key list is neither saved nor adopted, so
                // pendingRecords keeps the old list for the next comparison.
                if (RemoteConfig.prefsHelper != null) {
                    AppSettings.putEncodedObject("operation_allkey", localOperationKeyList);
                    remotecfg.pendingRecords = localOperationKeyList;
                    RemoteLog.log((new StringBuilder("YFRemoteConfig[getOperationConfig] 更新运营参数key列表到缓存中:")).append(localOperationKeyList.toString()).toString());
                }
                AppSettings.putLong("cconfig_sp_last_optversion", interval);
            } catch (Exception e) {
            } finally {
                ((ReadWriteLock) lockx).writeLock().unlock();
            }
        }
    }

}
