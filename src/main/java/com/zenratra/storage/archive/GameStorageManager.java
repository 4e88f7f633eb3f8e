/*
 * Keeps one in-memory GameStorage of archive entries and mirrors it into a local cache stored
 * under a fixed default user id. It also moves that storage to and from a cloud archive chosen by
 * user and archive id. init must run first: it starts the auth, cache and cloud layers and loads
 * the cached storage. After that, changed entries are saved when the app goes to the background,
 * and the storage is reloaded and its sync state reset on logout or account switch. Sync methods
 * compare cloud and local times and report a result code, sometimes with the remote storage;
 * setStorageAndSave applies the caller's pick. Several boolean flags each block a second call of
 * their method while one is in flight, and async callbacks clear them.
 */
package com.zenratra.storage.archive;

import android.app.Application;
import android.text.TextUtils;

import com.zenratra.auth.AuthStateListener;
import com.zenratra.auth.YFAuthAgent;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.storage.CrossBatchQueryCallBack;
import com.zenratra.storage.DestroyStorageCallBack;
import com.zenratra.storage.QueryCallBack;
import com.zenratra.storage.QueryVerCallBack;
import com.zenratra.storage.SaveCallBack;
import com.zenratra.storage.SetLableCallBack;
import com.zenratra.storage.SyncCallBack;
import com.zenratra.storage.m.GStorage;
import com.zenratra.storage.m.GameStorage;
import com.zenratra.t.ForeBackManager;
import com.zenratra.t.task.SingelTaskService;
import com.zenratra.utils.DLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 游戏存档管理：本地缓存存档与云存档的读写和同步
 */
public class GameStorageManager {

    /**
     * Static, so every instance shares it. init forwards it to YFAuthAgent, so setIsRu must be
     * called before init for the auth layer to see it.
     */
    public static boolean isRu = false;
    /**
     * Read only once, when init forwards it to YFAuthAgent; changing it later does not reach the
     * auth layer through this class.
     */
    public boolean inLand;
    /**
     * The game storage cache is always read and written under this fixed id, whatever user is
     * logged in. Only the cloud calls and the stored-time record in setStorageAndSave use real
     * user ids.
     */
    public String defaultUserId;
    /**
     * The current archive in memory. loadCurrentStorage always replaces it with a non-null object,
     * so after init the key-name getters can rely on it; setArchive, setValue and LabelCallback
     * still create one when it is null.
     */
    public GameStorage storage;
    /**
     * Set to true once a sync settles on the local storage or setStorageAndSave applies a choice,
     * and cleared by loadCurrentStorage. Sync paths that hand the remote storage to the caller
     * leave it unchanged.
     */
    public boolean synced = false;


    /**
     * String.matches needs the whole key to match, so the key is exactly one ASCII letter followed
     * by one digit: "a1" and "Z9" pass, while "a12", "1a" and "ab" fail. setArchive and setValue
     * also accept "xsx" and "xkx".
     */
    public final String keyPattern = "[a-zA-Z][0-9]";


    /**
     * Returns the single instance held by Holder; the destroyStorage callbacks reach the manager
     * through here.
     */
    public static GameStorageManager getInstance() {
        return Holder.get();
    }

    /**
     * The JVM initializes Holder only on first access, so INSTANCE is built lazily and only once,
     * and class initialization makes that creation thread-safe.
     */
    public abstract static class Holder {
        public static final GameStorageManager INSTANCE = new GameStorageManager();

        public static GameStorageManager get() {
            return INSTANCE;
        }
    }

    public String getVersion() {
        return "2.1.7";
    }

    /**
     * All in-flight flags start false and the local cache key is fixed here. storage stays null
     * until init or loadCurrentStorage fills it.
     */
    public GameStorageManager() {
        synced = false;
        inLand = false;
        labelProcessing = false;
        setProcessing = false;
        saving = false;
        cloudSaving = false;
        archiveSaving = false;
        defaultUserId = "userid_default";
        syncCallback = null;

    }

    /**
     * labelProcessing blocks a second putLabelArchive until LabelCallback or LabelSaveCallback
     * clears it. setProcessing blocks a second cache write from setValue in the same way.
     */
    public boolean labelProcessing;
    public boolean setProcessing;
    /**
     * 是否正在保存到本地缓存
     */
    public boolean saving;
    /**
     * 是否正在保存到云端
     */
    public boolean cloudSaving;
    /**
     * Guards saveArchiveToCloud separately from cloudSaving, so an upload of the current storage
     * and an upload of an explicit archive can run at the same time.
     */
    public boolean archiveSaving;

    public boolean isInLand() {
        return inLand;
    }

    public void setInLand(boolean inLand) {
        this.inLand = inLand;

    }

    /**
     * Reports the CloudArchive enabled switch, which setAuthListening sets, rather than asking the
     * auth layer. saveIfLoggedIn uses it to decide whether to write the cache.
     */
    public boolean isLoggedIn() {
        return CloudArchive.isEnabled();
    }



    /**
     * Writes the static field, so the value is shared by all instances.
     */
    public void setIsRu(boolean isRu) {
        GameStorageManager.isRu = isRu;
    }

    public boolean isRu() {
        return isRu;
    }

    public GameStorage getStorage() {
        return storage;
    }

    /**
     * 重置本地存档同步状态
     */
    public final void resetSyncState() {
        // Marks every entry as changed and sets the storage time to 0, then writes the storage to
        // the default cache; the cache write runs even when storage is null. It is called after a
        // local-only sync, when the user picks local storage, and on logout or account switch.
        if(DLog.isDebug())
            DLog.d("Nimbus_Storage_[resetStorageState2Chanded] 重置本地存档同步状态");
        if (storage != null) {
            storage.resetStorageState2Chanded();
            storage.updateStorageTime(0);
            if(DLog.isDebug())
                DLog.d("updateStorageTime 重置本地存档时间为0");
        } else {
            if(DLog.isDebug())
                DLog.d("重置本地存档同步状态，本地存档为空");
        }

        // The cache write is queued with no callback, so this method returns before the write
        // finishes.
        saveAllCached(storage, null);
    }

    /**
     * 同步本地存档数据和云存档数据
     *
     * @param callBack 同步结果回调
     */
    public void syncStorage(final SyncCallBack callBack) {
        // Syncs the currently logged-in user, and the code passed to the callback says what was
        // found. 0 means neither cloud nor local storage; 3 means local storage only, whose state
        // is then reset. 1 means the local time is not older than the cloud time; 2 means a cloud
        // archive exists and the local one is empty or older. Codes 0, 1 and 3 return only the
        // local storage; code 2 also fetches the remote storage and passes it along.
        queryVersion(new QueryVerCallBack() {
            @Override
            public void onQueryVerFinished(long archive_time) {
                int code = 1;

                // Null and empty local storage are treated alike, so the empty GameStorage that
                // loadCachedStorage returns counts as no local storage.
                boolean isCacheStorageNull = getStorage() == null || getStorage().isEmpty();
                // A cloud version time of 0 is read as meaning there is no cloud archive for this
                // user and archive.
                if (archive_time == 0) {
                    //no remoteStorage
                    if (isCacheStorageNull) {
                        if(DLog.isDebug())
                            DLog.d("当前用户即无云存档，又无本地存档，不处理");
                        code = 0;//no storage
                        if(DLog.isDebug())
                            DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                    } else {
                        if(DLog.isDebug()) DLog.d("当前用户无云存档，但是有本地存档");
                        code = 3;//has cacheStorage
                        if(DLog.isDebug())
                            DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");

                        //有缓存的话，重置本地存档的同步状态和时间
                        resetSyncState();
                    }
                } else {
                    if (isCacheStorageNull) {
                        if(DLog.isDebug())
                            DLog.d("当前用户存在云存档，又无本地存档");

                        fetchRemoteStorage(2, null, callBack);
                        return;
                    } else {
                        if(DLog.isDebug())
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮mGameStorage_time:" + getStorage().getTime() + " archive_time:" + archive_time);
                        // Example: a local time of 100 against a cloud time of 150 fetches the
                        // remote storage with code 2. Equal times, such as 150 and 150, keep the
                        // local storage with code 1.
                        if (getStorage().getTime() < archive_time) {
                            if(DLog.isDebug())
                                DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新");
                            fetchRemoteStorage(2, null, callBack);
                            return;
                        } else {
                            if(DLog.isDebug())
                                DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新");
                        }
                    }
                    if(DLog.isDebug())
                        DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");

                }
                // Reached only for codes 0, 1 and 3. Exceptions thrown by the caller's callback
                // are logged, so they do not escape into the query callback.
                synced = true;
                if (callBack != null) {
                    try {
                        callBack.onSyncSuccess(code, getStorage(), null);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }
            }

            @Override
            public void onQueryVerFailed(int errorCode, String msg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * Queries the cloud archive for the current auth user, limited to fields when they are given.
     * It reports both the local and the remote storage with the code passed in; it neither sets
     * synced nor changes the in-memory storage.
     */
    public final void fetchRemoteStorage(int code, String[] fields, final SyncCallBack callBack) {
        if(DLog.isDebug())
            DLog.d("Nimbus_Storage_[getRemoteNews] code=" + code);
        queryArchive(fields, new QueryCallBack() {
            @Override
            public void onQueryFinished(final GameStorage gameStorage) {
                if(DLog.isDebug())
                    DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + ";  remoteStorage is new, let user to choose ");
                if (callBack != null) {
                    // getStorage() is read when the query returns, so it reflects any change made
                    // while the query was in flight.
                    callBack.onSyncSuccess(code, getStorage(), gameStorage);
                }
            }

            @Override
            public void onQueryFailed(int errorCode, String msg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * 设置 Storage 并保存
     * @param storage    GameStorage storage，新获取云端数据
     * @param callBack    SaveCallBack callBack，保存数据回调
     */
    public void setAndSaveStorage(GameStorage storage, SaveCallBack callBack) {
        // Passing null and -1 makes setStorageAndSave fall back to the current auth user id and
        // archive id on the upload path.
        setStorageAndSave(null, -1, storage, callBack);
    }

    public SyncCallBack syncCallback = null;

    /**
     * 设置同步回调
     * @param syncCallback    SyncCallBack syncCallback，同步回调
     */
    public void setSyncCallback(SyncCallBack syncCallback) {
        this.syncCallback = syncCallback;
    }

    /**
     * 设置 Storage
     * @param userid    String userid
     * @param archiveId    int archiveId
     * @param storage    GameStorage storage
     * @param callBack    SaveCallBack callBack，保存数据回调
     */
    public void setStorageAndSave(String userid, int archiveId, final GameStorage storage, final SaveCallBack callBack) {
        // Turning the CloudArchive switch on makes isLoggedIn true, so later background and exit
        // saves go ahead.
        setAuthListening(true);
        synced = true;
        // Uses GameStorage.equals, so a passed storage that is null or equal to the current one is
        // handled as a choice of the local archive. setStorageAndSave adopts a different storage;
        // otherwise it uploads the local one.
        if (null != storage && !storage.equals(this.storage)) {

            if(DLog.isDebug())
                DLog.d("Nimbus_Storage_[setStorage] the user choose cloud storage");
            // Adopts the remote copy as the in-memory storage, then writes it to the default
            // cache. A cache failure is passed on with its message prefixed.
            this.storage = storage;
            if(DLog.isDebug()) DLog.d("重置本地存档为线上存档，并且保存存档到缓存中");

            if(DLog.isDebug())
                DLog.e("Nimbus_Storage_[setStorage] saveAllCachedStorages 缓存中的时间：" + this.storage.getTime());

            saveAllCached(this.storage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if (callBack != null) {
                        callBack.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                    if (callBack != null) {
                        callBack.onSavedFailed(code, "saveAllCachedStorages failed" + msg);
                    }
                }
            });
        } else {
            // 把本地存档直接全部更新到线上存档中
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[setStorage] the user choose cached storage");
            if(DLog.isDebug()) DLog.d("用户选择本地存档，将本地存档更新到云端存档");
            // The local branch marks every entry as changed and zeroes the time before the upload,
            // so saveToCloud sends the storage in that reset state.
            resetSyncState();

            if (null == userid) {
                userid = YFAuthAgent.getStateUserid();
            }
            // -1 is the value setAndSaveStorage passes to mean "use the archive id held by
            // YFAuthAgent".
            if (-1 == archiveId) {
                archiveId = YFAuthAgent.getArchive_id();
            }
            //把该用户记录的存档时间修改为0
            StorageCache.saveStorageTime(userid, 0);
            if(DLog.isDebug()) DLog.d("直接更新选择的本地存档到线上");
            // Uploads with ifSaveDraft false. If a cloud save is already running, saveToCloud
            // reports 8808 to callBack and nothing is uploaded.
            saveToCloud(userid, archiveId, callBack, false);
        }
    }

    /**
     * 初始化 GameStorage
     * <p>
     * 首次进入游戏需要调用 init() 进行初始化，传入必要参数，完成初始化
     * 在 onApplicationCreated() 中进行初始化
     *
     * @param application Application application
     * @param trackId  int trackId
     */
    public void init(Application application, int trackId) {
        DLog.d("[Nimbus_YFAuth] onApploctionCreated20231116");
        // Fails before any layer is initialized, since every init call below needs the
        // application.
        if (application == null) {
            throw new RuntimeException("Application is null!");
        }

        // The flags reach YFAuthAgent before onApploctionCreated. StorageCache is initialized
        // before loadCurrentStorage reads it at the end of this method.
        YFAuthAgent.setInLand(inLand);
        YFAuthAgent.setIsRu(isRu);
        YFAuthAgent.onApploctionCreated(application);
        StorageCache.init(application);
        CloudArchive.init(application);

        // On each move to the background, changed entries are written to the local cache, but only
        // while the CloudArchive switch is on.
        ForeBackManager.getInstance().registerBackgroundObserver(new ForeBackManager.ToBackgroundObserver() {

            @Override
            public void foreToBackground() {
                if(DLog.isDebug()) DLog.d("Nimbus_Storage_[foreToBackground] ");
                saveIfLoggedIn();
            }
        });

        DLog.d("TEST--"+"Nimbus_Storage_[addAuthStateChangedListener] " );
        YFAuthAgent.addAuthStateChangedListener(new AuthStateListener() {

            @Override
            public void onStateChanged(YFAutoUser before, YFAutoUser after) {

                DLog.d("TEST--"+"Nimbus_Storage_[AuthStateListener]");
                // Every auth change reloads the in-memory storage from the default cache before
                // deciding whether to reset it, so in-memory entries that were never cached are
                // dropped.
                loadCurrentStorage();

                boolean out = (after == null);
                if (out && DLog.isDebug()) {
                    DLog.d("Nimbus_Storage_[AuthStateListener] user logout");
                }

                // Counts as an account switch only when both users exist and the new id is
                // non-empty and different from the old one. Going from no user to a user does not
                // match here.
                boolean login = before != null
                        && after != null
                        && !TextUtils.isEmpty(after.getS_user_id())
                        && !after.getS_user_id().equals(before.getS_user_id());
                if (login && DLog.isDebug()) {
                    DLog.d("Nimbus_Storage_[AuthStateListener] user login other account");
                }

                // On logout or account switch, the reloaded storage gets every entry marked as
                // changed, its time set to 0, and is written back to the cache.
                if (out || login) {
                    resetSyncState();
                }
            }

        });

        // Loads the default cache at startup, which also clears synced.
        loadCurrentStorage();
    }

    /**
     * 自动保存监听器是否开启
     */
    public void setAuthListening(boolean auto) {
        // Only toggles the CloudArchive switch that isLoggedIn reports; nothing else is changed
        // here.
        CloudArchive.setEnabled(auto);
    }

    /**
     * 获取缓存信息
     *
     * @return 缓存的存档，没有时返回空存档
     */
    public final GameStorage loadCachedStorage(String userid) {

        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[getAllCachedStorages]");

        // Tries the current cache format first and falls back to the legacy map only when that
        // result is null or empty.
        GameStorage gStorage = StorageCache.getGameStorage(userid);

        if (null == gStorage || gStorage.isEmpty()) {

            HashMap map = StorageCache.getStorages(userid);
            // Fallback: a non-empty GStorage stored under "1_1" in this user's storages map is
            // copied into a new GameStorage, keeping its lastSynTime.
            if (null != map && map.containsKey("1_1")) {
                GStorage storage = (GStorage) map.get("1_1");
                if(null != storage && !storage.isEmpty()){
                    gStorage = new GameStorage(storage.getAllArchives());
                    gStorage.lastSynTime = storage.lastSynTime;

                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[getAllCachedStorages] saveAllCachedStorages" + gStorage.getTime());

                    // The copy is written in the GameStorage format under defaultUserId, whatever
                    // userid was passed, and the write is queued rather than waited for.
                    saveAllCached(gStorage, null);
                    if(DLog.isDebug()) DLog.d("Nimbus_Storage_[getAllCachedStorages] copy GStorage to GameStorage");
                }
            }
        }
        // Never returns null: with no cache at all it returns an empty GameStorage, which the sync
        // methods then count as no local storage.
        if(null == gStorage){
            gStorage = new GameStorage();
        }
        return  gStorage;
    }

    /**
     * 获取到当前有本地改变过的 key
     */
    public ArrayList getChangedKeyNames() {
        // Requires storage to be set, as init and loadCurrentStorage ensure. It returns the keys
        // that GameStorage has flagged as changed.
        return storage.getAllChangedKeyName();
    }

    /**
     * 获取到存档的所有 Key
     */
    public ArrayList getAllKeyNames() {
        // Has the same precondition as getChangedKeyNames.
        return storage.getAllKeyName();
    }

    /**
     * 设置指定的key，value到当前本地存档中
     *
     * @param key   String key，只接受 1 位字母加 1 位数字，或者 xsx、xkx
     * @param value
     * @return 设置是否成功
     */
    public boolean setArchive(String key, String value) {
        // A null or empty key or value fails and is logged; both checks use TextUtils.isEmpty.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (!key.matches(keyPattern) && !key.equals("xsx") && !key.equals("xkx")) {
                if(DLog.isDebug()) DLog.e("Nimbus_Storage_[setArchive] Failed, the key must be two words, the first is a letter, the second is a number ");
                return false;
            } else {
                // Creates the storage lazily, so setArchive works even before init. The entry then
                // lives only in memory until a save method writes it.
                if (this.storage == null) {
                    this.storage = new GameStorage();
                }
                this.storage.putArchive(key, value);
                if(DLog.isDebug()) DLog.d("Nimbus_Storage_[setArchive] key: " + key + " - value: " + value);
                return true;
            }
        } else {
            if(DLog.isDebug()) DLog.e("Nimbus_Storage_[setArchive] Failed, key or value is null");
        }
        return false;
    }

    /**
     * 设置标签存档到云端，成功后更新到当前本地存档中
     *
     * @param key   String key，只接受 3 位字符串参数，且不能以 x 开头
     * @param value
     */
    public void putLabelArchive(String userid,int archive_id,String key, String value, final SetLableCallBack callback) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            // Checked only after the emptiness test, because isValidLabelKey would throw on a null
            // key. Example: "abc" is accepted, while "xyz" and "ab" are rejected with code 103.
            if (!isValidLabelKey(key)) {
                DLog.d("Nimbus_Storage_[putLableArchive] the key must be three words,and not start with x");
                if (null != callback) {
                    callback.onSavedFailed(103, "the key must be three words,and not start with x");
                }
            } else {
                // A second label while one is pending fails at once with 8808 instead of being
                // queued.
                if (labelProcessing) {
                    DLog.d("Nimbus_Storage_[putLableArchive] Processing, please setLable again later");
                    if (null != callback) {
                        callback.onSavedFailed(8808, "Processing, please setLable again later");
                    }
                } else {
                    labelProcessing = true;
                    // labelProcessing stays true until LabelCallback reports a cloud failure or
                    // LabelSaveCallback hears back from the cache write.
                    CloudArchive.setLabel(userid,archive_id,key,value, new LabelCallback(this, key, value, callback));
                }
            }
        } else {
            DLog.d("Nimbus_Storage_[putLableArchive] key or value is null");
            if (null != callback) {
                callback.onSavedFailed(103, "key or value is null");
            }
        }
    }

    /**
     * The key must be non-null, exactly three characters long and must not start with a lowercase
     * x. "Xab" passes because startsWith is case-sensitive.
     */
    public static boolean isValidLabelKey(String key) {
        return key.length() == 3 && !key.startsWith("x");
    }

    /**
     * Writes changed entries to the local cache only; nothing goes to the cloud here.
     */
    public final void saveIfLoggedIn(){
        if(isLoggedIn()){
            saveChangedArchives();
        }
    }

    public void onExitApp() {
        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[exitApp]");
        saveIfLoggedIn();
    }

    /**
     * Writes the whole storage to the local cache when at least one entry is changed. It returns
     * true once the write is queued, and false when a write is pending or nothing changed.
     */
    public boolean saveChangedArchives() {
        if (this.saving) {
            if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveArchive] 保存存档到本地文件 Failed. Processing, please saveArchive again later");
            return false;
        }
        // storage must be set at this point.
        HashMap<String, String> map = storage.getChangedArchives();
        if (null != map && !map.isEmpty()) {
            saving = true;
            saveAllCached(storage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                        if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedSuccess");
                    saving = false;
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                        if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedFailed");
                    saving = false;
                }
            });
            return true;
        } else {
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[save] no changed archives!");
            return false;
        }
    }

    /**
     * Queues a task on SingelTaskService that writes storage under defaultUserId, and the callback
     * is invoked from inside that task. True means only that the task was queued, not that the
     * write has finished.
     */
    public final boolean saveAllCached(final GameStorage storage, final SaveCallBack callback) {

        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[saveAllCachedStorages]");
        if(DLog.isDebug()) DLog.d("saveAllCachedStorages 保存存档到default_userid缓存中");

        try {
            SingelTaskService.getInstance().submitTask(new Runnable() {
                @Override
                public void run() {

                    if (StorageCache.saveGameStorage(defaultUserId, storage)) {
                        if (callback != null) {
                            callback.onSavedSuccess();
                        }
                    } else {
                        if (null != callback) {
                            callback.onSavedFailed(8805, "SaveGameStorages Failed");
                        }
                    }
                }
            });
            // If submitTask throws, the callback gets 8804 with the exception message and the
            // method returns false.
            return true;
        } catch (Exception e) {
            DLog.e(e);
            if (null != callback) {
                callback.onSavedFailed(8804, e.getMessage());
            }
        }
        return false;
    }

    /**
     * 把默认用户的本地缓存存档保存到指定用户的云存档
     *
     * @param userId   用户ID
     * @param callBack SaveCallBack callBack，保存数据回调
     */
    public void saveWithUserId(String userId, final SaveCallBack callBack) {
        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[saveWithUserId]: " + userId);
        // An empty userId returns without calling callBack.
        if (TextUtils.isEmpty(userId)) {
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[saveWithUserId]: userId is null.");
            return;
        }
        // Uploads what is in the default cache, not the in-memory storage, for the given user,
        // with ifSaveDraft false.
        final GameStorage cachedStorage = StorageCache.getGameStorage(defaultUserId);
        CloudArchive.saveArchiveForUser(userId, cachedStorage, new SaveCallBack() {
            @Override
            public void onSavedSuccess() {
                if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveWithUserId] onSavedSuccess,  本地时间：" + cachedStorage.getTime());
                // After a successful upload the same object is queued for writing back to the
                // default cache.
                saveAllCached(cachedStorage, null);
                if (callBack != null) {
                    callBack.onSavedSuccess();
                }
            }

            @Override
            public void onSavedFailed(int code, String msg) {
                if (callBack != null) {
                    callBack.onSavedFailed(code, msg);
                }
            }
        }, false);
    }

    /**
     * Replaces the in-memory storage with the default-user cache and clears synced, so entries
     * that were only in memory are lost.
     */
    public final void loadCurrentStorage() {
        synced = false;
        storage = loadCachedStorage(defaultUserId);
    }

    /**
     * 设置存档并保存到本地缓存
     * KEY 只接受 1 位字母加 1 位数字，或者 xsx、xkx
     *
     * @param key
     * @param value
     * @return 设置是否成功
     */
    public boolean setValue(String key, String value) {
        // Uses the same key rules as setArchive but also queues a cache write. It returns true
        // only when that write was queued.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (!key.matches(keyPattern) && !key.matches(keyPattern) && !key.equals("xsx") && !key.equals("xkx")) {
                if(DLog.isDebug()) DLog.e("Nimbus_Storage_[setArchive] Failed, the key must be two words, the first is a letter, the second is a number ");
                return false;
            }
            if (this.storage == null) {
                this.storage = new GameStorage();
            }
            this.storage.putArchive(key, value);
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[set] key: " + key + " - value: " + value);

            // When a write is already pending, the new value stays in memory without being written
            // now, and the method returns false.
            if (setProcessing) {
                if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] Failed. Processing, please saveAllCachedStorages again later");
                return false;
            }
            setProcessing = true;
            saveAllCached(storage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] onSavedSuccess");
                    setProcessing = false;
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveAllCachedStorages] onSavedFailed");
                    setProcessing = false;
                }
            });
            return true;
        }

        if(DLog.isDebug()) DLog.e("Nimbus_Storage_[set] Failed, key or value is null");
        return false;
    }

    /**
     * 保存当前存档到云端，成功后保存到本地缓存
     * - 保存草稿 ifSaveDraft 设置为true
     *
     * @param callback SaveCallBack callback，保存数据回调
     * @return 是否开始保存
     */
    public boolean saveToCloud(final String userid,int archiveId,SaveCallBack callback, boolean ifSaveDraft) {
        // Uploads the in-memory storage, one upload at a time; a second call fails with 8808 and
        // returns false.
        if (cloudSaving) {
            DLog.e("Nimbus_Storage_[save] Can't save to cloud. Processing, please submit again later");
            if (null != callback) {
                callback.onSavedFailed(8808, "Processing, please submit again later.");
            }
            return false;
        }
        if (null != storage) {
            cloudSaving = true;
            CloudArchive.saveArchive(userid,archiveId,storage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    cloudSaving = false;
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveToCloud] onSavedSuccess, 缓存中的时间:" + getStorage().getTime());
                    // On success, the storage current at callback time is queued for writing to
                    // the default cache.
                    saveAllCached(getStorage(),null);
                    if (callback != null) {
                        callback.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                    cloudSaving = false;
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveToCloud] onSavedFailed, 缓存中的时间:" + getStorage().getTime());
                    if (null != callback) {
                        callback.onSavedFailed(code, msg);
                    }
                }
            }, ifSaveDraft);
            return true;
        } else {
            cloudSaving = false;
            if(DLog.isDebug()) DLog.e("Nimbus_Storage_[save] Failed, has no data to save, please set the data!");
            if (null != callback) {
                callback.onSavedFailed(8806, "Failed, has no data to save, please set the data!");
            }
        }
        return false;
    }

    /**
     * 保存指定存档到云端，成功后把当前存档保存到本地缓存
     * - 保存草稿 ifSaveDraft 设置为true
     *
     * @param callback SaveCallBack callback，保存数据回调
     * @return 是否开始保存
     */
    public boolean saveArchiveToCloud(String userid,int archiveId,final GameStorage gameStorage,SaveCallBack callback, boolean ifSaveDraft) {
        if (archiveSaving) {
            DLog.e("Nimbus_Storage_[saveArchive] Can't save to cloud. Processing, please submit again later");
            if (null != callback) {
                callback.onSavedFailed(8808, "Processing, please submit again later.");
            }
            return false;
        }
        if (null != gameStorage) {
            archiveSaving = true;
            // Marks every entry of the given storage as changed before the upload; the in-memory
            // storage is left as it is.
            gameStorage.resetStorageState2Chanded();
            CloudArchive.saveArchive(userid,archiveId,gameStorage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveArchive] onSavedSuccess, gameStorage时间:" + gameStorage.getTime());
                    // On success the cache gets the current in-memory storage, not gameStorage.
                    saveAllCached(getStorage(),null);
                    archiveSaving = false;
                    if (callback != null) {
                        callback.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int code, String msg) {
                    archiveSaving = false;
                    if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveArchive] onSavedFailed, 缓存中的时间:" + gameStorage.getTime());
                    if (null != callback) {
                        callback.onSavedFailed(code, msg);
                    }
                }
            }, ifSaveDraft);
            return true;
        } else {
            archiveSaving = false;
            if(DLog.isDebug()) DLog.e("Nimbus_Storage_[saveArchive] Failed, has no data to save, please set the data!");
            if (null != callback) {
                callback.onSavedFailed(8806, "Failed, has no data to save, please set the data!");
            }
        }
        return false;
    }

    /**
     * 清除存档
     */
    public void destroyStorage(final DestroyStorageCallBack callback) {
        CloudArchive.destroyArchive(YFAuthAgent.getStateUserid(), YFAuthAgent.getArchive_id(), new DestroyStorageCallBack() {
            @Override
            public void onDestroySuccess() {
                // Only after the cloud delete succeeds are the in-memory archives emptied through
                // the singleton and the default cache entry removed. On failure, local data is
                // left untouched.
                GameStorage storage = GameStorageManager.getInstance().getStorage();
                if (null != storage) {
                    storage.removeAllArchives();
                }
                StorageCache.removeGameStorage(defaultUserId);
                if (null != callback) {
                    callback.onDestroySuccess();
                }
            }

            @Override
            public void onDestroyFailed(int code, String msg) {
                if (null != callback) {
                    callback.onDestroyFailed(code, msg);
                }
            }
        });
    }

    /**
     * 清除存档
     */
    public void destroyStorage(String userid, int archiveId, final DestroyStorageCallBack callback) {
        // Does the same as the other destroyStorage, but for explicit user and archive ids.
        CloudArchive.destroyArchive(userid, archiveId, new DestroyStorageCallBack() {
            @Override
            public void onDestroySuccess() {
                GameStorage storage = GameStorageManager.getInstance().getStorage();
                if (null != storage) {
                    storage.removeAllArchives();
                }
                StorageCache.removeGameStorage(defaultUserId);
                if (null != callback) {
                    callback.onDestroySuccess();
                }
            }

            @Override
            public void onDestroyFailed(int code, String msg) {
                if (null != callback) {
                    callback.onDestroyFailed(code, msg);
                }
            }
        });
    }

    /**
     * 保存缓存存档到云端
     *
     * @param userid    用户ID
     * @param archiveId 存档ID
     * @param callBack SaveCallBack callBack，保存或读取数据回调
     */
    public void save(String userid, int archiveId, final SaveCallBack callBack) {
        // Uploads only when something changed: a null storage gives 8806, no changed entries gives
        // 8807, and otherwise saveToCloud runs.
        if (storage == null) {
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[save] storage is null!");
            if (null != callBack) {
                callBack.onSavedFailed(8806, "[save] storage is null!");
            }
        } else {
            HashMap<String, String> map = storage.getChangedArchives();
            if (null != map && !map.isEmpty()) {
                saveToCloud(userid,archiveId, callBack, false);
            } else {
                if(DLog.isDebug()) DLog.d("Nimbus_Storage_[save] no changed archives!");
                if (null != callBack) {
                    callBack.onSavedFailed(8807, "[save] no changed archives!");
                }
            }
        }
    }

    /**
     * 保存缓存存档数据到云端
     *
     * @param userid    用户ID
     * @param archiveId 存档ID
     * @param callBack SaveCallBack callBack，保存或读取数据回调
     */
    public void saveArchive(String userid, int archiveId, final GameStorage gameStorage, final SaveCallBack callBack) {
        // A null storage gives 8806. Otherwise the given storage goes to saveArchiveToCloud
        // without any changed-entries check.
        if (gameStorage == null) {
            if(DLog.isDebug()) DLog.d("Nimbus_Storage_[saveArchive] storage is null!");
            if (null != callBack) {
                callBack.onSavedFailed(8806, "[saveArchive] storage is null!");
            }
        } else {
            saveArchiveToCloud(userid,archiveId, gameStorage,callBack, false);
        }
    }

    /**
     * 同步存档
     *
     * @param userid   String userid
     * @param archiveId int archiveId，存档ID
     * @param callBack SyncCallBack callBack, 回调
     */
    public void sync(String userid, int archiveId, final SyncCallBack callBack) {
        // Makes the same code 0 to 3 decision as syncStorage, but for explicit ids; code 2 goes
        // through syncArchive with the same ids.
        queryVersion(userid, archiveId, new QueryVerCallBack() {
            @Override
            public void onQueryVerFinished(long archive_time) {
                int code = 1;

                boolean isCacheStorageNull = getStorage() == null || getStorage().isEmpty();
                if (archive_time == 0) {//no remoteStorage
                    if (isCacheStorageNull) {
                        if(DLog.isDebug()) DLog.d("当前用户即无云存档，又无本地存档，不处理");
                        code = 0;
                        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                    } else {
                        if(DLog.isDebug()) DLog.d("当前用户无云存档，但是有本地存档");
                        code = 3;
                        if(DLog.isDebug()) DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");

                        //有缓存的话，重置本地存档的同步状态和时间
                        resetSyncState();
                    }
                } else {
                    if (isCacheStorageNull) {
                        if(DLog.isDebug()) DLog.d("当前用户存在云存档，又无本地存档");
                        syncArchive(userid, archiveId, 2, null, callBack);
                        return;
                    } else {
                        if(DLog.isDebug()) DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮mGameStorage_time:" + getStorage().getTime() + " archive_time:" + archive_time);
                        if (getStorage().getTime() < archive_time) {
                            if(DLog.isDebug()) DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新");
                            syncArchive(userid, archiveId, 2, null, callBack);
                            return;
                        } else {
                            if(DLog.isDebug()) DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新");
                        }
                    }
                    if(DLog.isDebug()) DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");

                }
                synced = true;
                if (callBack != null) {
                    try {
                        callBack.onSyncSuccess(code, getStorage(), null);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }
            }

            @Override
            public void onQueryVerFailed(int errorCode, String msg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * Works like fetchRemoteStorage, but queries the given user and archive instead of the current
     * auth state.
     */
    public final void syncArchive(String userid, int archiveId, int code, String[] fields, final SyncCallBack callBack) {
        if(DLog.isDebug())
            DLog.d("Nimbus_Storage_[getRemoteNews] code=" + code + " userid:" + userid + " archiveId:" + archiveId);
        queryArchive(userid, archiveId, fields, new QueryCallBack() {
            @Override
            public void onQueryFinished(final GameStorage gameStorage) {
                if(DLog.isDebug()) DLog.d("Nimbus_Storage_[syncCompareStorage] code=" + code + ";  remoteStorage is new, let user to choose ");

                if (callBack != null) {
                    callBack.onSyncSuccess(code, getStorage(), gameStorage);
                }
            }

            @Override
            public void onQueryFailed(int errorCode, String msg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * 拉取存档数据
     *
     * @param fields    String[] fields，fields为指定需要读取的字段
     * @param callBack QueryCallBack callBack，读取数据回调
     */
    public void queryArchive(String[] fields, QueryCallBack callBack) {
        // Uses the current auth user and archive id.
        CloudArchive.queryArchive(YFAuthAgent.getStateUserid(), YFAuthAgent.getArchive_id(), fields, callBack);
    }

    public void queryArchive(String userid, int archiveId, String[] fields, QueryCallBack callBack) {
        CloudArchive.queryArchive(userid, archiveId, fields, callBack);
    }

    public void queryVersion(QueryVerCallBack callBack) {
        // The user id is trimmed before the lookup; the overload with explicit ids passes them
        // unchanged.
        CloudArchive.queryArchiveVersion(YFAuthAgent.getStateUserid().trim(), YFAuthAgent.getArchive_id(), callBack);
    }

    public void queryVersion(String userid, int archiveId, final QueryVerCallBack callBack) {
        CloudArchive.queryArchiveVersion(userid, archiveId, callBack);
    }

    /**
     * 查询 userId 云存档情况
     *
     * @param socialId    用户 ID
     * @param callBack    回调
     */
    public void queryVersion(final String socialId, final QueryVerCallBack callBack) {
        // Exceptions thrown while starting the lookup are turned into onQueryVerFailed with code
        // 8804.
        try {
            CloudArchive.queryExistBySocialId(socialId, callBack);
        }catch (Exception e){
            if (callBack != null) {
                callBack.onQueryVerFailed(8804, e.getLocalizedMessage());
            }
        }
    }

    /**
     * 批量获取用户的存档
     *
     * @param userid             String userid，登录用户ID
     * @param socialId             String socialId，登录ID
     * @param archiveId            int archiveId，存档ID
     * @param souceFriendArchives  ArrayList souceFriendArchives，要查询的存档列表
     * @param keys                 String[] keys，字段的key
     * @param callBack             CrossBatchQueryCallBack callBack
     */
    public void crossBatchQuery(String userid,String socialId, int archiveId, ArrayList souceFriendArchives, String[] keys, CrossBatchQueryCallBack callBack) {
        // Passes all arguments through to CloudArchive unchanged.
        CloudArchive.queryCrossBatch(userid,socialId, archiveId, souceFriendArchives, keys, callBack);
    }

}
