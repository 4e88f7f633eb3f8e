/*
 * Manages a game's archive data held in a SessionStorage in localArchives. loadLocalArchives fills
 * it from a settings file under a fixed default-user key, and resetSyncState and
 * saveArchiveIfChanged pass it to saveArchivesLocally, which queues the write on a single-task
 * dispatcher. Remote work uses signed HTTP: sendArchiveQuery asks for one user's archive, and
 * saveArchiveToCloud uploads the entries returned by getStates. Both requests are encoded the same
 * way: protobuf bytes, optional gzip, an in-place XOR with ShareEncoder.secret, then a sign over
 * the result with a fresh nonce, sent in headers. The archiveSaving and cloudSaving flags make a
 * second local or cloud save stop early while they are set.
 */
package app.archive;

import app.core.GuildRequestHandler;
import app.core.ShareEncoder;

import app.storage.AbstractBarcodeWriter;

import app.storage.TaggedCallback;

import app.util.HttpUtils;

import app.tasks.DispatchRunnable;

import app.targeting.TargetRules;
import com.zenratra.t.SignTools;

import app.auth.ApiSupport;

import account.UserInfo;

import app.store.AppSettings;

import app.remote2.RequestRouter;

import storage.SessionStorage;

import proto.ArchiveRequest;
import proto.ArchiveRequestBuilder;
import proto.ArchiveSaveRequest;
import proto.ArchiveSaveRequestBuilder;

import app.log.SdkUtils;


import com.zenratra.t.GZIP;

import callback.QueryCallback;
import callback.SaveCallback;

import com.zenratra.t.task.SingelTaskService;

import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ArchiveStorage {

    public static boolean initialized;

    /**
     * Assigned by loadLocalArchives, which falls back to an empty SessionStorage, so it is
     * non-null after that method returns normally; read by the reset, local-save and cloud-save
     * paths.
     */
    public SessionStorage localArchives;
    public boolean archivesLoaded;
    public boolean archivesChecked;
    public boolean archivesDirty;
    /**
     * Set just before saveArchiveIfChanged queues a local save; while true, saveArchiveIfChanged
     * logs and returns without saving.
     */
    public boolean archiveSaving;
    /**
     * Set once a cloud save starts with local archives present; while true, another
     * saveArchiveToCloud fails at once with 8808. In this class it is cleared only in the branch
     * where localArchives is null.
     */
    public boolean cloudSaving;

    public static void queryRemoteArchive(String userid, int archiveId, QueryCallback callback) {
        ArchiveStorage instance = GlobalState.sessionState;
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("YiFans_Storage_[getRemoteNews] code=2 "+"userid:" + userid + " archiveId:"+archiveId);
        }
        // Passing null keys means the request carries no archive keys, and the caller's callback
        // is wrapped in a StorageQueryCallback.
        sendArchiveQuery(userid, archiveId, null, new StorageQueryCallback(callback));
    }

    /**
     * Checks run in order: network (4000), then an empty userid (8820). An exception while
     * building or sending the request is logged and reported to the callback as 8804.
     */
    public static void sendArchiveQuery(String userid, int archiveId, String[] keys, TargetRules callback) {
        if(SdkUtils.appDebug){
            SdkUtils.logInfo(("\u5f00\u59cb\u67e5\u8be2\u65b0\u7cfb\u7edf\u5b58\u6863 userid:" + userid) + "archiveId:" + archiveId);
        }
        if (!TargetRules.isNetworkConnected(AbstractBarcodeWriter.context)) {
            callback.onQueryFailed(4000, "Network is unable!");
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            if(SdkUtils.appDebug){
                SdkUtils.logError("[YiFans_Storage] http query currentUser is null");
            }
            callback.onQueryFailed(8820, "Failed, currentUser is null!");
            return;
        }
        // The request names the user, the archive and the bundle id taken from
        // ShareEncoder.secret.
        ArchiveRequestBuilder builder = ArchiveRequest.newBuilder();
        builder.setUserId(userid);
        builder.setArchiveId(archiveId);
        builder.setBundleId(ShareEncoder.secret);
        // Keys are optional; each one given is added as an archive key in array order.
        if (keys != null) {
            String[] keyArray = keys;
            for (String str : keyArray) {
                builder.addArchiveKey(str);
            }
        }
        byte[] byteArchives = builder.build().toByteArray();
        if(SdkUtils.appDebug){
            try {
                SdkUtils.logInfo((byteArchives.length + "[YiFans_Storage] http query requestContet=> ") + new String(byteArchives, "utf-8"));
            } catch (Exception e){
            }
        }
        String url = HttpUtils.buildApiUrl(9);
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("[YiFans_Storage] http auth url=> " + url);
        }
        try {
            String bid = ShareEncoder.secret;
            String nid = SignTools.getUUID();
            // Compression is applied only when GZIP.hasGzip says so, and that choice is passed on
            // to the headers so the body can be read either way.
            boolean hasGzip = GZIP.hasGzip(byteArchives);
            if (hasGzip) {
                byteArchives = GZIP.compress(byteArchives);
                if(SdkUtils.appDebug){
                    SdkUtils.logInfo("[YiFans_Storage] hasGzip ");
                }
            } else if(SdkUtils.appDebug){
                SdkUtils.logInfo("[YiFans_Storage] not hasGzip ");
            }
            // The XOR runs in place before signing, so the sign is computed over exactly the bytes
            // sent as the body.
            SignTools.simple_xor(byteArchives, bid);
            String sign = SignTools.getMD5Byte(byteArchives, nid);
            if(SdkUtils.appDebug){
                SdkUtils.logInfo(((((((((("bid:" + bid) + " nid:") + nid) + " xor:") + byteArchives) + " sign:") + sign) + " \u662f\u5426\u538b\u7f29:") + hasGzip));
            }
            // The response is handled by RequestRouter, which receives the caller's callback
            // together with the bundle id and userid.
            HttpUtils.sendSignedRequest(url, "2.0", false, AbstractBarcodeWriter.buildHeaders(bid, nid, sign, hasGzip), byteArchives, new
                    RequestRouter(callback, bid, userid, false, 2));
        } catch (Exception e2) {
            SdkUtils.logException(e2);
            callback.onQueryFailed(8804, e2.getMessage());
        }
    }

    /**
     * The write itself runs in a DispatchRunnable on the single-task service, so this returns
     * before the data is saved. It returns true even when submitTask throws, because that inner
     * exception is only logged. It returns false, after reporting 8804 to a non-null callback,
     * only when getting the dispatcher or building the task throws. The callback may be null, as
     * resetSyncState passes.
     */
    public final boolean saveArchivesLocally(SessionStorage storage, SaveCallback callback) {
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("YiFans_Storage_[saveAllCachedStorages]");
        }
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("saveAllCachedStorages \u4fdd\u5b58\u5b58\u6863\u5230default_userid\u7f13\u5b58\u4e2d");
        }
        try {
            SingelTaskService dispatcher = SingelTaskService.SingleHolder.instance;
            DispatchRunnable task = new DispatchRunnable(this, storage, callback);
            try {
                dispatcher.submitTask(task);
            } catch (Exception e) {
                SdkUtils.logException(e);
            }
            return true;
        } catch (Exception e) {
            SdkUtils.logException(e);
            if (callback != null) {
                callback.onSavedFailed(8804, e.getMessage());
            }
            return false;
        }
    }

    public final void loadLocalArchives() {
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("YiFans_Storage_[getAllCachedStorages]");
        }
        AppSettings relayStorage = StorageHelper.storage;
        SessionStorage storage = null;
        if (!TextUtils.isEmpty("userid_default")) {
            try {
                long whichController = System.currentTimeMillis();
                String str = "userid_default";
                String dirName = "YiFans_Game_Archives"+str;
                // The cached archives are stored as a String-to-String map in a file whose name
                // joins a fixed prefix and the default user key.
                HashMap<String, String> map = (HashMap<String, String>) AppSettings.readFileObject(dirName);
                // Only a non-empty map yields a storage; its lastUpdate comes from preferences and
                // defaults to 0 when no sync time was saved.
                if (map != null && map.size() > 0) {
                    long syncTime = AppSettings.prefs.getLongOrDefault(0, "YiFans_Game_Archives_SynTime"+str);
                    storage = new SessionStorage(map);
                    storage.lastUpdate = syncTime;
                }

                if (SdkUtils.appDebug) {
                    SdkUtils.logInfo("YiFans_[getGameStorages] time consuming: " + (System.currentTimeMillis() - whichController));
                }
            } catch (Exception e) {
                SdkUtils.logException(e);
            }
        }

        // When the first source gave nothing, an older stored object is checked. A non-null "1_1"
        // entry there makes the method throw outside any try, so the exception reaches the caller
        // and localArchives keeps its previous value.
        if (storage == null || storage.values == null || storage.values.size() == 0) {
            HashMap<String, String> temp = null;
            if (!TextUtils.isEmpty("userid_default")) {
                try {
                    String dirName = "YiFans_Storages_"+"userid_default";
                    temp = (HashMap<String, String>) AppSettings.getObject(dirName);
                } catch (Exception e) {
                    SdkUtils.logException(e);
                }
            }

            if (temp != null) {
                if (temp.containsKey("1_1") && temp.get("1_1") != null) {
                    // an old "1_1" entry cannot be cast to the current archive type
                    throw new ClassCastException();
                }
            }
        }
        // Any other empty outcome leaves a fresh empty SessionStorage, so later calls can use
        // localArchives without a null check.
        if(storage  == null){
            storage = new SessionStorage();
        }

        this.localArchives = storage;
    }

    /**
     * Marks every data key as changed and zeroes the storage time, then queues a local save with
     * no callback. The local save call runs in both branches.
     */
    public final void resetSyncState() {
        if(SdkUtils.appDebug){
            SdkUtils.logInfo("YiFans_Storage_[resetStorageState2Chanded] 重置本地存档同步状态");
        }
        SessionStorage archives = this.localArchives;
        if (archives != null) {
            if(SdkUtils.appDebug){
                SdkUtils.logInfo("重置本地存档同步状态到改变状态,直接取出存档的key（m值key除外，key_state除外）,变成 key_state 并将状态变1");
            }
            HashMap<String, String> values = archives.values;
            // Keys are collected first and written in a second loop, because putting new keys into
            // the HashMap while iterating its entrySet would throw
            // ConcurrentModificationException.
            ArrayList<String> values2 = new ArrayList<>();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String key = entry.getKey();
                // State keys and "m" are excluded, so {"a":"x","a_state":"2","m":"y"} ends with
                // a_state set to "1" and no m_state.
                if (!key.endsWith("_state") && !"m".equals(key)) {
                    values2.add(key);
                }
            }
            for (String key : values2) {
                values.put(key + "_state", "1");
            }
            this.localArchives.updateTime(0L);
            if(SdkUtils.appDebug){
                SdkUtils.logInfo("updateStorageTime 重置本地存档时间为0");
            }
        } else{
            if(SdkUtils.appDebug){
                SdkUtils.logInfo("重置本地存档同步状态，本地存档为空");
            }
        }
        saveArchivesLocally(this.localArchives, null);
    }

    public final void saveArchiveIfChanged() {
        // Local saving goes ahead only when openCloudArchive is true. The cloud save uses the same flag
        // to fail with 8801.
        if (!AbstractBarcodeWriter.openCloudArchive){
            return;
        }
        if (this.archiveSaving) {
            if(SdkUtils.appDebug){
                SdkUtils.logError("YiFans_Storage_[saveArchive] 保存存档到本地文件 Failed. Processing, please saveArchive again later");
            }
            return;
        }
        // A local save is queued only when getStates returns a non-empty map; archiveSaving is
        // raised first so an overlapping call stops at the check above.
        HashMap<String, String>listPendings = this.localArchives.getStates();
        if (listPendings != null && !listPendings.isEmpty()) {
            this.archiveSaving = true;
            saveArchivesLocally(this.localArchives, new GuildRequestHandler(this, 5));
        }else {
            if(SdkUtils.appDebug){
                SdkUtils.logInfo("YiFans_Storage_[save] no changed archives!");
            }
        }
    }

    /**
     * Checks run in this order: busy (8808), no local archives (8806), network (4000), no values
     * (success), no user (8820), cloud closed (8801), nothing from getStates (success), a value
     * over 2 MiB (8802), total over 5 MiB (8803), nothing left to send (success), and an exception
     * while sending (8804). Once cloudSaving is set, results go through the TaggedCallback wrapper
     * rather than straight to callback2.
     */
    public final void saveArchiveToCloud(final String userid, int archiveId, SaveCallback callback2) {
        if (this.cloudSaving) {
            SdkUtils.logError("YiFans_Storage_[save] Can't save to cloud. Processing, please submit again later");
            callback2.onSavedFailed(8808, "Processing, please submit again later.");
            return;
        }
        if (this.localArchives != null) {
            // 标志上锁
            this.cloudSaving = true;
            TaggedCallback saveCallback = new
                    TaggedCallback(13, this, callback2);
            if (!TargetRules.isNetworkConnected(AbstractBarcodeWriter.context)) {
                saveCallback.onSavedFailed(4000, "Network is unable!");
                return;
            }
            HashMap<String, String> values2 = this.localArchives.values;
            if (values2 == null || values2.size() == 0) {
                if(SdkUtils.appDebug){
                    SdkUtils.logError("[YiFans_Storage] http save, Game Archive has no data!");
                }
                saveCallback.onSavedSuccess();// 触发回调吧
                return;
            }
            final String finalUserid;
            // A null userid falls back to ShareEncoder.getStateUserId, and an archiveId of -1
            // takes the current user's archiveId, staying -1 when there is no current user.
            if (userid == null) {
                finalUserid = ShareEncoder.getStateUserId();
            }else {
                finalUserid = userid;
            }
            final int finalArchiveId;
            if (archiveId == -1) {
                UserInfo currentUserInfo = ApiSupport.sCurrentUser;
                finalArchiveId = currentUserInfo != null ? currentUserInfo.archiveId : -1;
            }else{
                finalArchiveId = archiveId;
            }
            // userid 校验
            if (TextUtils.isEmpty(finalUserid)) {
                saveCallback.onSavedFailed(8820, "Failed, user has't login!");
                return;
            }
            if (!AbstractBarcodeWriter.openCloudArchive) {
                if(SdkUtils.appDebug){
                    SdkUtils.logError("[YiFans_Storage] http save Failed, CloudArchive is closed");
                }
                saveCallback.onSavedFailed(8801, "Failed, CloudArchive is closed");
                return;
            }
            HashMap<String, String> listPendings = this.localArchives.getStates();
            if (listPendings == null || listPendings.isEmpty()) {
                if(SdkUtils.appDebug){
                    SdkUtils.logInfo("[YiFans_Storage] http save success, no changed archives");
                }
                saveCallback.onSavedSuccess();// 触发回调
                return;
            }
            HashMap<String, ByteString> byteArchives = new HashMap(listPendings.size() + 1);
            int totalSize = 0;
            for (Map.Entry<String, String> ent : listPendings.entrySet()) {
                try {
                    String value = ent.getValue();
                    byte[] save = value.getBytes();
                    long size = save.length;
                    // The limit is 2097152 bytes (2 MiB) per value, measured on value.getBytes(),
                    // so a value of exactly 2097152 bytes passes.
                    if (size > 2097152) {
                        if(SdkUtils.appDebug){
                            SdkUtils.logInfo("[YiFans_Storage] archives key max_size is 2m");
                        }
                        saveCallback.onSavedFailed(8802, "archives key max_size is 2m");
                        return;
                    }
                    // The total counts raw, uncompressed bytes of every entry, including "m" and
                    // keys that are left out of the request.
                    totalSize += save.length;
                    if (!ent.getKey().equals("m")) {
                        String key2 = ent.getKey();
                        // A non-"m" key is sent only if its length is not 3 or it starts with "x":
                        // "abc" is skipped, while "xab" and "level" are sent, each value gzipped
                        // on its own.
                        if (key2.length() != 3 || key2.startsWith("x")) {
                            byteArchives.put(ent.getKey(), ByteString.copyFrom(GZIP.compress(save)));
                        }
                    }else if(SdkUtils.appDebug){
                        SdkUtils.logInfo("[YiFans_Storage] 当存档的 m key不参与存档更新");
                    }
                    // 本地的改变标志
                    this.localArchives.putState(ent.getKey(), "2");
                } catch (Exception e) {
                    // A failure on one entry is logged and the loop goes on, so that entry is
                    // neither sent nor marked "2".
                    SdkUtils.logException(e);
                }
            }
            // The storage time is read before sending and handed to the response callback as
            // archiveTime.
            long currentTime = this.localArchives.getTime();

            if(SdkUtils.appDebug){
                SdkUtils.logInfo("[YiFans_Storage] requestBody size:" + (totalSize / 1024) + "k " + totalSize + "byte");
            }
            // The 5 MiB total (5242880 bytes) is checked only after the loop: three 2 MiB values
            // each pass the per-value check but total 6291456 bytes and fail with 8803, with their
            // states already set to "2".
            if(totalSize > 5242880){
                if(SdkUtils.appDebug){
                    SdkUtils.logInfo("[YiFans_Storage] archives max_size is 5m");
                }
                saveCallback.onSavedFailed(8803, "archives max_size is 5m");
                return;
            }
            String bid = ShareEncoder.secret;
            if(SdkUtils.appDebug){
                SdkUtils.logInfo((((((("[YiFans_Storage] http auth userid： " + finalUserid) + " archiveId:") + finalArchiveId) + " bid:") + bid) + " byteArchives:") + byteArchives);
            }
            // When every entry was filtered out, the save reports success without making any
            // request.
            if (byteArchives.isEmpty()) {
                if(SdkUtils.appDebug){
                    SdkUtils.logInfo("[YiFans_Storage] http save success, no changed archives");
                }
                saveCallback.onSavedSuccess();// 触发回调
                return;
            }
            ArchiveSaveRequestBuilder saveReqBuilder = ArchiveSaveRequest.newBuilder();
            saveReqBuilder.setUserId(finalUserid);
            saveReqBuilder.setBundleId(bid);
            saveReqBuilder.putAllArchives(byteArchives);
            saveReqBuilder.setArchiveId(finalArchiveId);
            byte[] request = saveReqBuilder.build().toByteArray();
            if(SdkUtils.appDebug){
                try {
                    SdkUtils.logInfo("[YiFans_Storage] http save requestContet=> "+new String(request, "utf-8"));
                } catch (Exception e2){
                }
            }
            String url = HttpUtils.buildApiUrl(8);
            if(SdkUtils.appDebug){
                SdkUtils.logInfo("[YiFans_Storage] http auth url=> "+url);
            }
            final String finalBid = bid;
            try {
                String nid = SignTools.getUUID();
                // The request is encoded the same way as in sendArchiveQuery: optional gzip,
                // in-place XOR with the bundle id, then a sign over the final bytes with a fresh
                // nonce.
                boolean hasGzip = GZIP.hasGzip(request);
                if (hasGzip) {
                    request = GZIP.compress(request);
                    if(SdkUtils.appDebug){
                        SdkUtils.logInfo("[YiFans_Storage] hasGzip ");
                    }
                } else if(SdkUtils.appDebug){
                    SdkUtils.logInfo("[YiFans_Storage] not hasGzip ");
                }
                SignTools.simple_xor(request, bid);
                String sign = SignTools.getMD5Byte(request, nid);
                HashMap<String, String> header = AbstractBarcodeWriter.buildHeaders(bid, nid, sign, hasGzip);
                if(SdkUtils.appDebug){
                    SdkUtils.logInfo("finalUserid:"+finalUserid);
                    SdkUtils.logInfo(((((((((("bid:" + bid) + " nid:") + nid) + " xor:") + request) + " sign:") + sign) + " \u662f\u5426\u538b\u7f29:") + hasGzip));
                }
                final SessionStorage finalLocalStorage = this.localArchives;
                final HashMap<String, String> finalListPendings = listPendings;
                final SaveCallback finalCallbackNew = saveCallback;
                // The response handler receives the map from getStates, the storage, the time read
                // before sending, the wrapped callback, the bundle id and the userid, so it can
                // act on the same entries that were marked "2".
                StorageSaveCallback httpCallback = new StorageSaveCallback();
                //设置接口结果监听
                httpCallback.storageKeys = finalListPendings;
                httpCallback.storageRecord = finalLocalStorage;
                httpCallback.archiveTime = currentTime;
                httpCallback.callback = finalCallbackNew;
                httpCallback.storageName = finalBid;
                httpCallback.storageKey = finalUserid;
                HttpUtils.sendSignedRequest(url, "2.0", false, header, request, httpCallback);
            } catch (Exception e22) {
                // A send exception is logged and reported through saveCallback.
                SdkUtils.logException(e22);
                saveCallback.onSavedFailed(8804, e22.getMessage());
            }
        } else {
            // With no local archives the flag is lowered at once, and the failure goes straight to
            // callback2 without the wrapper.
            this.cloudSaving = false;
            if(SdkUtils.appDebug){
                SdkUtils.logError("YiFans_Storage_[save] Failed, has no data to save, please set the data!");
            }
            callback2.onSavedFailed(8806, "Failed, has no data to save, please set the data!");
            return;
        }
    }



}
