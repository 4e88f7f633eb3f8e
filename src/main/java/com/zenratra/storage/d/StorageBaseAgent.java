/*
 * Keeps one process-wide game archive in memory (mGameStorage), mirrors it to a local cache under
 * a single fixed user key, and reconciles it with a cloud copy through RequestHelper.
 * onApplicationCreated must run before anything else: it initialises the auth agent, CacheHelper
 * and RequestHelper, loads the cached archive, and registers two listeners, one writing to the
 * cache when the app goes to the background and one resetting sync state when the logged-in user
 * changes. Callers write pairs with set or setArchive, compare local and cloud timestamps with
 * syncCompareStorage, pick a side with setStorage, and upload with saveCachToCloud or saveArchive.
 * Results arrive through callbacks, and boolean flags keep saves of the same kind from
 * overlapping.
 */
package com.zenratra.storage.d;

import android.app.Application;
import android.text.TextUtils;

import com.zenratra.auth.AuthStateListener;
import com.zenratra.auth.YFAuthAgent;
import com.zenratra.auth.l.DestroyCallBack;
import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.storage.DeleteCallBack;
import com.zenratra.storage.DestroyStorageCallBack;
import com.zenratra.storage.GetUidBySidCallBack;
import com.zenratra.storage.QueryCallBack;
import com.zenratra.storage.QueryVerCallBack;
import com.zenratra.storage.SaveCallBack;
import com.zenratra.storage.SyncCallBack;
import com.zenratra.storage.m.GStorage;
import com.zenratra.storage.m.GameStorage;
import com.zenratra.t.ForeBackManager;
import com.zenratra.t.task.SingelTaskService;
import com.zenratra.utils.DLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton: the constructor is private and the only instance comes from the holder class below,
 * so all callers share the in-memory archive, the busy flags and the listeners registered at
 * startup.
 */
public class StorageBaseAgent {
    /**
     * String.matches tests the whole key, so only two-character keys of one ASCII letter followed
     * by one digit pass: "a1" and "Z9" match, while "a12", "1a" and "ab" do not.
     */
    private final String REGEX = "[a-zA-Z][0-9]";
    /**
     * Replaced wholesale by init() and by setStorage, and created on demand by set/setArchive when
     * still null; after onApplicationCreated it is non-null, because getAllCachedStorages never
     * returns null and setStorage only assigns non-null values.
     */
    private GameStorage mGameStorage; // 本地缓存存档
    /**
     * Cleared by init() on startup and on every auth change; set to true by setStorage and by the
     * code 0, 1 and 3 outcomes of syncCompareStorage, but not by the code 2 outcome, where the
     * caller still has to choose.
     */
    boolean canSave2Cloud = false;

    /**
     * Every local cache read and write in this class uses this one key rather than the logged-in
     * user's id, so the cached archive stays the same entry across account switches; only
     * resetStorageState2Chanded changes its sync state when the user changes.
     */
    String default_userid = "userid_default";


    // 老用户系统回调
    private SyncCallBack syncCallBack = null;

    /**
     * Holds a single callback; a second call replaces the first rather than adding to it.
     */
    public void addOldSyncCallBack(SyncCallBack syncCallBack) {
        this.syncCallBack = syncCallBack;
    }


    /**
     * Private so that the holder class is the only way to obtain an instance.
     */
    private StorageBaseAgent() {
    }

    /**
     * Only takes effect if set before onApplicationCreated, which is the one place it is forwarded
     * to YFAuthAgent; later calls to setInLand change this field only.
     */
    private boolean inLanda = false;


    /**
     * Initialization-on-demand holder: the JVM creates the instance once, on the first getInstance
     * call, and class initialisation makes that creation thread-safe without locking.
     */
    private static class SingletonClassInstance {
        private static final StorageBaseAgent instance = new StorageBaseAgent();
    }

    public static StorageBaseAgent getInstance() {
        return SingletonClassInstance.instance;
    }


    public void setInLand(boolean status) {
        inLanda = status;
    }

    public boolean isInLanda() {
        return inLanda;
    }

    /**
     * Throws RuntimeException on a null Application before touching any helper. The order of steps
     * matters: the auth agent and both helpers are initialised before init() at the end reads the
     * cache through CacheHelper.
     */
    public void onApplicationCreated(Application ctx, int sdktype) {
        DLog.d("[YiFans_YFAuth] onApploctionCreated20231019");
        if (ctx == null) {
            throw new RuntimeException("Application is null!");
        }
        // Pushed to the auth agent before its own creation call so that it starts in the matching
        // mode.
        YFAuthAgent.setInLand(inLanda);
        YFAuthAgent.onApploctionCreated(ctx);
        CacheHelper.init(ctx);
        RequestHelper.init(ctx);


        // Runs on each foreground-to-background transition; sdkAutoSubmit only writes the
        // in-memory archive to the local cache, and only when the cloud-archive switch is on and
        // some archives have changed.
        ForeBackManager.getInstance().registerBackgroundObserver(new ForeBackManager.ToBackgroundObserver() {
            @Override
            public void foreToBackground() {
                if (DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[foreToBackground] ");
                }
                sdkAutoSubmit();
            }
        });


        DLog.d("TEST--YiFans_Storage_[addAuthStateChangedListener] ");
        // Fires on every auth state change. It first reloads the cached archive (dropping any
        // in-memory edits not yet written to the cache), then resets sync state on logout or on a
        // switch to a different account.
        YFAuthAgent.addAuthStateChangedListener(new AuthStateListener() {
            @Override
            public void onStateChanged(YFAutoUser oldUserinfo, YFAutoUser newUserinfo) {
                DLog.d("TEST--YiFans_Storage_[AuthStateListener]");
                // Runs before the reset below so that the reset applies to the freshly reloaded
                // archive rather than to the one about to be replaced.
                init();

                // A null new user means the user logged out.
                boolean usertokenChanged = newUserinfo == null;
                if (usertokenChanged && DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[AuthStateListener] user logout");
                }

                // True only when both users exist, the new id is non-empty and it differs from the
                // old one: old "u1" and new "u2" gives true, while a first login (old user null)
                // or a refresh with the same id gives false, so neither of those resets state.
                boolean userChanged = oldUserinfo != null &&
                        newUserinfo != null &&
                        !TextUtils.isEmpty(newUserinfo.getS_user_id()) &&
                        !newUserinfo.getS_user_id().equals(oldUserinfo.getS_user_id()
                        );

                if (userChanged && DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[AuthStateListener] user login other account");
                }


                // With the local time zeroed by the reset, a later syncCompareStorage that finds a
                // positive cloud time takes the cloud branch (code 2), and one that finds no cloud
                // archive reports code 3.
                if (usertokenChanged || userChanged) {
                    resetStorageState2Chanded();
                }


            }
        });


        // 初始化。
        init();
    }


    /**
     * Replaces the in-memory archive with the cached copy under the fixed key, so in-memory
     * changes not yet written to the cache are lost; it also blocks cloud saving until a sync or a
     * setStorage sets the flag again.
     */
    private void init() {
        canSave2Cloud = false;
        mGameStorage = getAllCachedStorages(default_userid);
    }

    /**
     * Sets the switch that sdkAutoSubmit checks; setStorage also turns it on.
     */
    public void openCloudArchive(boolean state) {
        RequestHelper.openCloudArchive(state);
    }

    public boolean isOpenedCloudArchive() {
        return RequestHelper.isOpenedCloudArchive();
    }

    /**
     * 获取本地缓存的存档，没有时从旧缓存中迁移
     */
    private GameStorage getAllCachedStorages(String userid) {
        // Tries the current cache format first and falls back to the older map-based format only
        // when the current one is missing or empty; a migrated archive is written back so that
        // later loads find the current format.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[getAllCachedStorages]");
        }
        // 先从default_userid获取
        GameStorage gameStorage = CacheHelper.getGameStorages(userid);
        // 获取不到数据，从旧缓存拿数据
        if (gameStorage == null || gameStorage.isEmpty()) {
            // 从缓存中获取数据
            HashMap<String, GStorage> map = CacheHelper.getAllCachedStorages(userid);
            // Only the legacy entry stored under the literal key "1_1" is migrated; any other
            // entries in the old map are ignored.
            if (map != null && map.containsKey("1_1")) { // 缓存存在需要同步的数据
                GStorage gStorage = map.get("1_1");
                // 格式转换 GStorage -> GameStorage
                if (gStorage != null && !gStorage.isEmpty()) {
                    // Copies both the archives and lastSynTime so the migrated archive keeps its
                    // old sync timestamp for later cloud-time comparisons.
                    gameStorage = new GameStorage(gStorage.getAllArchives());
                    gameStorage.lastSynTime = gStorage.lastSynTime;
                    // 保存到缓存
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[getAllCachedStorages] saveAllCachedStorages" + gameStorage.getTime());
                    }
                    // Queued on the single task worker with no callback, so the migrated object is
                    // returned before the write has finished.
                    saveAllCachedStorages(gameStorage, null);
                    if (DLog.isDebug()) {
                        DLog.d("YiFans_Storage_[getAllCachedStorages] copy GStorage to GameStorage");
                    }
                }
            }
        }

        // Never returns null: when neither format yields data, callers get an empty GameStorage.
        return gameStorage == null ? new GameStorage() : gameStorage;
    }

    /**
     * 保存所有存档到本地存档中
     *
     * @param packs
     */
    private boolean saveAllCachedStorages(GameStorage packs, SaveCallBack callBack) {
        // Writes the given archive under the fixed key on SingelTaskService's worker. It returns
        // true as soon as the task is queued; the real outcome reaches only the callback, on the
        // worker thread. 8805 means CacheHelper reported a failed write, and 8804 means queuing
        // itself threw.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[saveAllCachedStorages]");
        }

        if (DLog.isDebug()) {
            DLog.d("saveAllCachedStorages 保存存档到default_userid缓存中");
        }
        // 不需要加对应用户ID的key，直接保存到default_userid
        try {
            SingelTaskService.getInstance().submitTask(new Runnable() {
                @Override
                public void run() {
                    // The key is always default_userid, whatever user the archive belongs to.
                    if (CacheHelper.saveGameStorages(default_userid, packs)) {
                        if (callBack != null) {
                            callBack.onSavedSuccess();
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onSavedFailed(8805, "SaveGameStorages Failed");
                        }
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
            // When submitTask throws, the callback runs synchronously on the caller's thread,
            // before this method returns false.
            if (callBack != null) {
                callBack.onSavedFailed(8804, e.getMessage());
            }
            return false;
        }
        return true;
    }


    /**
     * 将本地缓存存档上传保存到指定账号
     *
     * @param userid
     * @param callBack
     */
    public void saveWithUserId(String userid, SaveCallBack callBack) {
        // Uploads the persisted cache (not the in-memory archive) to the given account through the
        // updata variant without an archive id, passing false as the last argument, then rewrites
        // the cache on success before notifying the caller.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[saveWithUserId]: " + userid);
        }

        // 检查userid是否为空
        if (TextUtils.isEmpty(userid)) {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[saveWithUserId]: userId is null.");
            }
            // Returns without calling the callback, so a caller waiting on it gets no answer for
            // an empty user id.
            return;
        }

        // Reads from the cache, so edits held only in memory (setArchive, or a set whose cache
        // write was skipped) are not part of this upload.
        GameStorage gameStorage = CacheHelper.getGameStorages(default_userid);
        RequestHelper.updata(userid, gameStorage, new SaveCallBack() {
            @Override
            public void onSavedSuccess() {
                if (DLog.isDebug()) {
                    DLog.e("YiFans_Storage_[saveWithUserId] onSavedSuccess,  本地时间：" + gameStorage.getTime());
                }
                // Writes the same uploaded object back to the cache with no callback; the caller's
                // success is reported before that write completes.
                saveAllCachedStorages(gameStorage, null);
                if (callBack != null) {
                    callBack.onSavedSuccess();
                }
            }

            @Override
            public void onSavedFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSavedFailed(errcode, errmsg);
                }
            }
        }, false);
    }

    /**
     *  切后台自动保存本地存档
     */
    private void sdkAutoSubmit() {
        // Shared by the background observer and exitApp. When the switch is on it calls
        // saveArchive(), which writes only to the local cache and does nothing when no archive has
        // changed.
        if (isOpenedCloudArchive()) {
            saveArchive();
        }
    }

    /**
     * 保存到线上
     *
     * @param userid
     * @param archiveID
     * @param callBack
     */
    public void saveToCloud(String userid, int archiveID, SaveCallBack callBack) {
        // Fails with 8806 when no in-memory archive exists and with 8807 when it holds no changed
        // archives; otherwise it delegates to saveCachToCloud with regionChanged false, which can
        // still refuse with 8808 if an upload is in progress.
        if (null == mGameStorage) {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[save] storage is null!");
            }
            if (callBack != null)
                callBack.onSavedFailed(8806, "[save] storage is null!");
            return;
        }

        HashMap<String, String> changedArchives = mGameStorage.getChangedArchives();
        if (changedArchives != null && !changedArchives.isEmpty()) {
            saveCachToCloud(userid, archiveID, callBack, false);
        } else {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[save] no changed archives!");
            }
            if (callBack != null) {
                callBack.onSavedFailed(8807, "[save] no changed archives!");
            }
        }

    }

    /**
     * 保存传入的存档数据
     *
     * @param userid
     * @param archiveID
     * @param storage
     */
    public void saveArchive(String userid, int archiveID, GameStorage storage, SaveCallBack callBack) {
        // A null archive is rejected with 8806 here; otherwise the five-argument overload handles
        // the upload with regionChanged false.
        if (null == storage) {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[saveArchive] storage is null!");
            }

            if (callBack != null)
                callBack.onSavedFailed(8806, "[saveArchive] storage is null!");
            return;
        }

        saveArchive(userid, archiveID, storage, callBack, false);
    }

    /**
     * Deletes the cloud archive of the current auth user and archive id. Only after the server
     * reports success are the in-memory archives cleared and the cached entry removed, then the
     * caller is told; on failure local state is untouched and the error passes through.
     */
    public void destroy(DestroyStorageCallBack currentDestroyStorageCallBack) {
        RequestHelper.destroy(YFAuthAgent.getStateUserid(), YFAuthAgent.getArchive_id(), new DestroyStorageCallBack() {
            @Override
            public void onDestroySuccess() {
                GameStorage storage = StorageBaseAgent.getInstance().getStorage();
                if (storage != null) {
                    storage.removeAllArchives();
                }
                CacheHelper.destroyGameStorages(default_userid);

                if (currentDestroyStorageCallBack != null) {
                    currentDestroyStorageCallBack.onDestroySuccess();
                }
            }

            @Override
            public void onDestroyFailed(int errcode, String errmsg) {
                if (currentDestroyStorageCallBack != null) {
                    currentDestroyStorageCallBack.onDestroyFailed(errcode, errmsg);
                }
            }
        });
    }

    /**
     * Same local clean-up as the overload above, but for an explicitly given user and archive id.
     */
    public void destroy(String userid, int archive_id, DestroyStorageCallBack currentDestroyStorageCallBack) {
        RequestHelper.destroy(userid, archive_id,
                new DestroyStorageCallBack() {
                    @Override
                    public void onDestroySuccess() {
                        GameStorage storage = StorageBaseAgent.getInstance().getStorage();
                        if (storage != null) {
                            storage.removeAllArchives();
                        }
                        CacheHelper.destroyGameStorages(default_userid);
                        if (currentDestroyStorageCallBack != null) {
                            currentDestroyStorageCallBack.onDestroySuccess();
                        }
                    }

                    @Override
                    public void onDestroyFailed(int errcode, String errmsg) {
                        if (currentDestroyStorageCallBack != null) {
                            currentDestroyStorageCallBack.onDestroyFailed(errcode, errmsg);
                        }
                    }
                });
    }

    /**
     * 将指定用户的数据进行删除
     */
    public void destroy(DestroyCallBack callBack) {
        // Passes a null target user to RequestHelper; unlike the archive-based overloads, neither
        // this nor the next overload clears the in-memory archive or the cache.
        RequestHelper.destroy(null, callBack);
    }

    public void destroy(String dstUserId, DestroyCallBack callBack) {
        RequestHelper.destroy(dstUserId, callBack);
    }

    /**
     * 同步存档 返回同步结果，并传入本地系统存档和云端存档
     * 但是，你需要询问用户，采用哪个存档
     * 建议：根据具体case来找出最优解
     *
     * @param callBack
     */

    public void syncCompareStorage(String userid, int archive_id, SyncCallBack callBack) {
        // Compares local and cloud state and reports a code. No cloud time and no local data gives
        // 0; no cloud time but local data gives 3, after a reset. Cloud data with no local data,
        // or a local time below the cloud time, gives 2, and the cloud copy is fetched. Otherwise
        // the code is 1. For example local 100 and cloud 200 gives 2, local 300 and cloud 200
        // gives 1, and equal times give 1.
        queryArchive_time(userid, archive_id, new QueryVerCallBack() {
            @Override
            public void onQueryVerFinished(long arvctimen) {
                // 本地缓存数据是否为空
                boolean isLnone = (mGameStorage == null || mGameStorage.isEmpty());
                // 线上版本时间为0，即没有存档
                boolean isCnone = (arvctimen == 0);

                int code = 0;

                if (isCnone) {
                    if (isLnone) {
                        code = 0;
                        if (DLog.isDebug()) {
                            DLog.d("当前用户即无云存档，又无本地存档，不处理");
                        }
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                        }
                    } else {
                        code = 3;
                        if (DLog.isDebug()) {
                            DLog.d("当前用户无云存档，但是有本地存档");
                        }
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");
                        }

                        // Zeroes the local time and re-caches the archive before code 3 is
                        // reported, so the archive is cached with time 0.
                        resetStorageState2Chanded();
                    }
                } else { // 当前用户有云存档
                    if (isLnone) { // 当前用户有云存档，却无本地存档, 获取云存档，弹框询问
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，又无本地存档");
                        }
                        // Code 2 is reported by getRemoteNews together with the fetched cloud
                        // archive; returning here skips the canSave2Cloud update and the success
                        // callback below.
                        getRemoteNews(userid, archive_id, 2, null, callBack);
                        return;
                    }

                    // 当前用户有云存档，并且有本地存档，那么就开始比较时间撮
                    if (DLog.isDebug()) {
                        DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮" + "mGameStorage_time:" + mGameStorage.getTime() + " archive_time:" + arvctimen);
                    }
                    // Strict less-than: when the local and cloud times are equal, the local
                    // archive is treated as current and the code is 1.
                    if (mGameStorage.getTime() < arvctimen) { // 当前用户有云存档，有本地存档，开始比较时间撮，云存档更新
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新");
                        }
                        getRemoteNews(userid, archive_id, 2, null, callBack);
                        return;
                    } else { // 当前用户有云存档，有本地存档，开始比较时间撮，本地存档更新
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新");
                        }

                    }
                    code = 1;
                    if (DLog.isDebug()) {
                        DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");
                    }
                }
                // 数据同步成功，可以进行后续操作
                canSave2Cloud = true;

                if (callBack != null) {
                    // An exception thrown from the caller's callback is logged here instead of
                    // propagating back into RequestHelper's callback path.
                    try {
                        callBack.onSyncSuccess(code, mGameStorage, null);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }

            }

            @Override
            public void onQueryVerFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }

        });
    }

    /**
     * Same decision table as the overload above, but it uses the current auth user and archive id;
     * queryArchive_time trims that user id and requires it to be non-null.
     */
    public void syncCompareStorage(SyncCallBack callBack) {
        queryArchive_time(new QueryVerCallBack() {
            @Override
            public void onQueryVerFinished(long arvctimen) {
                // 本地缓存数据是否为空
                boolean isLnone = (mGameStorage == null || mGameStorage.isEmpty());
                // 线上版本时间为0，即没有存档
                boolean isCnone = (arvctimen == 0);

                int code = 0;

                if (isCnone) {
                    if (isLnone) {
                        code = 0;
                        if (DLog.isDebug()) {
                            DLog.d("当前用户即无云存档，又无本地存档，不处理");
                        }
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                        }
                    } else {
                        code = 3;
                        if (DLog.isDebug()) {
                            DLog.d("当前用户无云存档，但是有本地存档");
                        }
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");
                        }

                        resetStorageState2Chanded();
                    }
                } else { // 当前用户有云存档
                    if (isLnone) { // 当前用户有云存档，却无本地存档, 获取云存档，弹框询问
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，又无本地存档");
                        }
                        getRemoteNews(2, null, callBack);
                        return;
                    }

                    // 当前用户有云存档，并且有本地存档，那么就开始比较时间撮
                    if (DLog.isDebug()) {
                        DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮" + "mGameStorage_time:" + mGameStorage.getTime() + " archive_time:" + arvctimen);
                    }
                    if (mGameStorage.getTime() < arvctimen) { // 当前用户有云存档，有本地存档，开始比较时间撮，云存档更新
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新");
                        }
                        getRemoteNews(2, null, callBack);
                        return;
                    } else { // 当前用户有云存档，有本地存档，开始比较时间撮，本地存档更新
                        if (DLog.isDebug()) {
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新");
                        }

                    }
                    code = 1;
                    if (DLog.isDebug()) {
                        DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");
                    }
                }
                // 数据同步成功，可以进行后续操作
                canSave2Cloud = true;

                if (callBack != null) {
                    try {
                        callBack.onSyncSuccess(code, mGameStorage, null);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }

            }

            @Override
            public void onQueryVerFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }

        });
    }


    /**
     * 老系统云存档对比，用于存档共用
     */

    public void getRemoteOlds(SyncCallBack callBack) {
        // Runs the same decision table against the legacy cloud archive, fetched by queryOld with
        // the key "m" and the legacy user id from the auth agent. It compares full archive times
        // and passes the legacy archive to the callback for every code, and it does not change
        // canSave2Cloud.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[getRemoteOlds] 开始进行老系统存档比较");
        }

        String[] olds = {"m"};
        // A null user id makes queryOld fall back to YFAuthAgent.getOldUserid().
        queryOld(null, olds, new QueryCallBack() {
            @Override
            public void onQueryFinished(GameStorage storage) {
                int code = 0;

                // 本地缓存数据是否为空
                boolean isLnone = (mGameStorage == null || mGameStorage.isEmpty());
                // 线上老系统存档数据是否为空
                boolean isCnone = (storage == null || storage.isEmpty());
                if (isCnone) {
                    if (isLnone) {
                        code = 0;
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[moveOldStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                        }
                    } else {
                        code = 3;
                        if (DLog.isDebug()) {
                            DLog.d("YiFans_Storage_[moveOldStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");
                        }
                        resetStorageState2Chanded();
                    }
                } else { // 当前用户有云存档
                    if (isLnone) { // 当前用户有云存档，却无本地存档, 获取云存档，弹框询问
                        // Issues a second legacy query, this time with null keys, and reports code
                        // 2 with that result rather than the archive already fetched.
                        getOldRemoteNews(2, null, callBack);
                        return;
                    }

                    // 当前用户有云存档，并且有本地存档，那么就开始比较时间撮
                    if (mGameStorage.getTime() < storage.getTime()) { // 当前用户有云存档，有本地存档，开始比较时间撮，云存档更新
                        getOldRemoteNews(2, null, callBack);
                        return;
                    } else { // 当前用户有云存档，有本地存档，开始比较时间撮，本地存档更新
                    }
                    code = 1;
                    if (DLog.isDebug()) {
                        DLog.d("YiFans_Storage_[moveOldStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");
                    }
                }
                if (callBack != null) {
                    try {
                        callBack.onSyncSuccess(code, mGameStorage, storage);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }
            }

            @Override
            public void onQueryFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }
        });
    }

    /**
     * Reports the given code with the in-memory archive and the legacy archive; unlike
     * syncCompareStorage, an exception from the callback is not caught here.
     */
    private void getOldRemoteNews(final int code, String[] olds, final SyncCallBack callBack) {
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[getOldRemoteNews] code=" + code);
        }
        queryOld(null, olds, new QueryCallBack() {
            @Override
            public void onQueryFinished(GameStorage storage) {
                if (DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[moveOldStorage] code=" + code + ";  remoteStorage is new, let user to choose ");
                }
                if (callBack != null) {
                    callBack.onSyncSuccess(code, mGameStorage, storage);
                }
            }

            @Override
            public void onQueryFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }
        });
    }

    /**
     * 增加 指定版本数据选择
     *
     * @param code
     * @param callBack
     */

    private void getRemoteNews(final int code, String[] keys, final SyncCallBack callBack) {
        // Fetches the cloud archive for the current auth user and archive id, then hands the
        // caller both sides so the user can choose, typically by passing the chosen one to
        // setStorage.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[getRemoteNews] code=" + code);
        }
        query(keys, new QueryCallBack() {
            @Override
            public void onQueryFinished(GameStorage storage) {
                if (DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + ";  remoteStorage is new, let user to choose ");
                }

                if (callBack != null) {
                    callBack.onSyncSuccess(code, mGameStorage, storage);
                }
            }

            @Override
            public void onQueryFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }
        });
    }

    /**
     * Same as the overload above but for an explicit user and archive id, which syncCompareStorage
     * passes through from its own arguments.
     */
    private void getRemoteNews(String userid, int archive_id, final int code, String[] keys, final SyncCallBack callBack) {
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[getRemoteNews] code=" + code + " userid:" + userid + " archiveId:" + archive_id);
        }
        query(userid, archive_id, keys, new QueryCallBack() {
            @Override
            public void onQueryFinished(GameStorage storage) {
                if (DLog.isDebug()) {
                    DLog.d("YiFans_Storage_[syncCompareStorage] code=" + code + ";  remoteStorage is new, let user to choose ");
                }

                if (callBack != null) {
                    callBack.onSyncSuccess(code, mGameStorage, storage);
                }
            }

            @Override
            public void onQueryFailed(int errcode, String errmsg) {
                if (callBack != null) {
                    callBack.onSyncFailed(errcode, errmsg);
                }
            }
        });
    }


    /**
     * Produces one "[K] -> key" line and one "[V] -> value" line per archive entry; a null storage
     * or a null archive map yields an empty string.
     */
    private String toLog(GameStorage storage) {
        StringBuffer flag = new StringBuffer();
        if (storage != null) {
            Map<String, String> archives = storage.getAllArchives();
            if (archives != null) {
                for (Map.Entry<String, String> entry : archives.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    flag.append("[K] -> " + key + "\n");
                    flag.append("[V] -> " + value + "\n");
                }
            }
        }
        return flag.toString();
    }

    /**
     * 获取本地存档
     *
     * @return
     */
    public GameStorage getStorage() {
        // Returns the live in-memory object, so changes made through it act directly on the
        // archive that later saves write out.
        return mGameStorage;
    }

    /**
     * 设置本地存档
     * 一般在选择了存档后调用
     * use for Runtime
     *
     * @param storage
     */
    public void setStorage(GameStorage storage, SaveCallBack callBack) {
        // Null user id and -1 archive id act as markers that the local-choice branch of setStorage
        // replaces with the current auth user and archive id.
        setStorage(null, -1, storage, callBack);
    }

    /**
     * Turns on the cloud-archive switch and the save flag first. A non-null archive that differs
     * from the current one by equals() is adopted and written to the cache. A null or equal
     * archive counts as choosing the local copy, which is reset and uploaded instead.
     */
    public void setStorage(String userid, int archive_id, GameStorage storage, final SaveCallBack callBack) {
        openCloudArchive(true);
        canSave2Cloud = true;

        // A null argument therefore takes the local-choice branch rather than being rejected.
        if (null != storage && !storage.equals(mGameStorage)) {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[setStorage] the user choose cloud storage");
            }
            mGameStorage = storage;

            if (DLog.isDebug()) {
                DLog.d("重置本地存档为线上存档，并且保存存档到缓存中");
            }

            // 在sdk内覆盖原有本地存档
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[setStorage] saveAllCachedStorages 缓存中的时间：" + mGameStorage.getTime());
            }
            // The caller's callback reflects only the local cache write; nothing is uploaded on
            // this branch.
            saveAllCachedStorages(mGameStorage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if (callBack != null) {
                        callBack.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int errcode, String errmsg) {
                    if (callBack != null) {
                        // The prefix is joined with no separator, so a cache failure reads
                        // "saveAllCachedStorages failedSaveGameStorages Failed" with code 8805.
                        callBack.onSavedFailed(errcode, "saveAllCachedStorages failed" + errmsg);
                    }
                }
            });

        } else {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[setStorage] the user choose cached storage");
                DLog.d("用户选择本地存档，将本地存档更新到云端存档");
            }

            // Zeroes the local time and re-caches the archive before it is uploaded.
            resetStorageState2Chanded();
            if (userid == null) {
                userid = YFAuthAgent.getStateUserid();
            }
            if (archive_id == -1) {
                archive_id = YFAuthAgent.getArchive_id();
            }
            // Stores a remote time of 0 for the resolved user before the upload, and does so
            // whether or not the upload below succeeds.
            CacheHelper.saveRemoteStorageTime(userid, 0L);
            if (DLog.isDebug()) {
                DLog.d("直接更新选择的本地存档到线上");
            }
            // 直接更新选择的本地存档到线上
            saveCachToCloud(userid, archive_id, callBack, false);
        }
    }

    /**
     * Calls the archive's own reset, sets its time to 0 and queues a cache write with no callback;
     * when mGameStorage is null, only the cache write is queued.
     */
    private void resetStorageState2Chanded() {
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[resetStorageState2Chanded] 重置本地存档同步状态");
        }
        if (mGameStorage != null) {
            mGameStorage.resetStorageState2Chanded();
            mGameStorage.updateStorageTime(0L);
            if (DLog.isDebug()) {
                DLog.d("updateStorageTime 重置本地存档时间为0");
            }
        } else {
            if (DLog.isDebug()) {
                DLog.d("重置本地存档同步状态，本地存档为空");
            }

        }
        saveAllCachedStorages(mGameStorage, null);
    }


    /**
     * 获取所有key
     *
     * @return
     */
    public ArrayList<String> getAllKeyName() {
        // Requires a non-null in-memory archive, which holds once onApplicationCreated or
        // set/setArchive has run.
        return mGameStorage.getAllKeyName();
    }

    /**
     * 获取所有更改后的key
     *
     * @return
     */
    public ArrayList<String> getAllChangedKeyName() {
        // Same precondition as getAllKeyName.
        return mGameStorage.getAllChangedKeyName();
    }

    /**
     * True while a cache write started by set() is queued or running; it is cleared by either
     * callback on the worker thread.
     */
    boolean isSaveall;

    /**
     * 写入一个健值对
     *
     * @param key
     * @param value
     */
    public boolean set(String key, String value) {
        // Rejects null or empty keys and values before any change is made.
        if (TextUtils.isEmpty(key) ||
                TextUtils.isEmpty(value)
        ) {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[set] Failed, key or value is null");
            }
            return false;
        }

        // Accepts only letter-plus-digit keys or the two literal keys "xsx" and "xkx"; any other
        // key is refused without touching the archive.
        if (key.matches(REGEX) ||
                key.matches(REGEX) ||
                key.equals("xsx") ||
                key.equals("xkx")
        ) {
            // 本地缓存没有实例化。先实例化
            if (null == mGameStorage) {
                mGameStorage = new GameStorage();
            }

            // Stored in memory before the busy check below, so while an earlier write is pending
            // the value is kept in memory, no cache write is queued for it, and false is returned;
            // a later set or saveArchive writes it out.
            mGameStorage.putArchive(key, value);
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[set] key: " + key + " - value: " + value);
            }
        } else {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[setArchive] Failed, the key must be two words, the first is a letter, the second is a number ");
            }
            return false;
        }
        if (isSaveall) {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[saveAllCachedStorages] Failed. Processing, please saveAllCachedStorages again later");
            }
            return false;
        }
        // Set before queuing. If queuing throws, saveAllCachedStorages calls onSavedFailed
        // synchronously, which clears the flag again, so it does not stay stuck.
        isSaveall = true;
        // 保存到本地
        saveAllCachedStorages(mGameStorage, new SaveCallBack() {
            @Override
            public void onSavedSuccess() {
                if (DLog.isDebug()) {
                    DLog.e("YiFans_Storage_[saveAllCachedStorages] onSavedSuccess");
                }
                isSaveall = false;
            }

            @Override
            public void onSavedFailed(int errcode, String msg) {
                if (DLog.isDebug()) {
                    DLog.e("YiFans_Storage_[saveAllCachedStorages] onSavedFailed");
                }
                isSaveall = false;
            }
        });
        return true;
    }

    /**
     * Busy flag for saveArchive(); it is separate from the set() flag, so the two cache writes can
     * be queued one after the other.
     */
    boolean isSaveArchive;

    /**
     * Writes the in-memory archive to the local cache only, and only when it has changed archives.
     * It returns false when a previous write is pending or nothing changed, and true once the
     * write is queued. It assumes mGameStorage is non-null.
     */
    public boolean saveArchive() {

        if (isSaveArchive) {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[saveArchive] 保存存档到本地文件 Failed. Processing, please saveArchive again later");
            }
            return false;
        }

        HashMap<String, String> changedArchives = mGameStorage.getChangedArchives();
        if (changedArchives != null && !changedArchives.isEmpty()) {
            isSaveArchive = true;
            saveAllCachedStorages(mGameStorage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedSuccess");
                    }

                    isSaveArchive = false;
                }

                @Override
                public void onSavedFailed(int errcode, String msg) {
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedFailed");
                    }

                    isSaveArchive = false;
                }
            });
        } else {
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[save] no changed archives!");
            }
            return false;
        }

        return true;
    }

    /**
     * 写入一个存档健值对
     *
     * @param key
     * @param value
     */
    public boolean setArchive(String key, String value) {
        // Same key and value validation as set(), but the value is only stored in memory; it
        // reaches the cache through a later saveArchive, set or upload.
        if (TextUtils.isEmpty(key) ||
                TextUtils.isEmpty(value)
        ) {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[setArchive] Failed, key or value is null");
            }
            return false;
        }

        if (key.matches(REGEX) ||
                key.equals("xsx") ||
                key.equals("xkx")) {
            // 本地缓存没有实例化。先实例化
            if (null == mGameStorage) {
                mGameStorage = new GameStorage();
            }

            mGameStorage.putArchive(key, value);
            if (DLog.isDebug()) {
                DLog.d("YiFans_Storage_[setArchive] key: " + key + " - value: " + value);
            }
        } else {
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[setArchive] Failed, the key must be two words, the first is a letter, the second is a number ");
            }
            return false;
        }

        return true;
    }


    /**
     * Busy flag for saveCachToCloud, cleared in both upload callbacks and on the null-archive
     * path.
     */
    boolean isSaveing = false;

    /**
     * 将本地数据保存到云端
     *
     * @param callBack
     */
    public boolean saveCachToCloud(String userid, int archive_id, final SaveCallBack callBack, boolean regionChanged) {
        // Allows one upload at a time; a second call while one is in flight fails with 8808. True
        // means the request was sent, not that it succeeded. On success the in-memory archive is
        // re-cached before the caller is notified.
        if (isSaveing) {
            DLog.e("YiFans_Storage_[save] Can't save to cloud. Processing, please submit again later");
            if (callBack != null) {
                callBack.onSavedFailed(8808, "Processing, please submit again later.");
            }
            return false;
        }
        isSaveing = true;

        if (null != mGameStorage) {
            RequestHelper.updata(userid, archive_id, mGameStorage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    // Cleared before the cache write and the caller's callback, so the caller may
                    // start another upload from inside its callback.
                    isSaveing = false;
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveToCloud] onSavedSuccess, 缓存中的时间:" + mGameStorage.getTime());
                    }
                    saveAllCachedStorages(mGameStorage, null);
                    if (callBack != null) {
                        callBack.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int errcode, String errmsg) {
                    isSaveing = false;

                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveToCloud] onSavedFailed, 缓存中的时间:" + mGameStorage.getTime());
                    }

                    if (callBack != null) {
                        callBack.onSavedFailed(errcode, errmsg);
                    }
                }
            }, regionChanged);
            return true;
        } else {
            isSaveing = false;
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[save] Failed, has no data to save, please set the data!");
            }
            if (callBack != null) {
                callBack.onSavedFailed(8806, "Failed, has no data to save, please set the data!");
            }
            return false;
        }
    }

    /**
     * Independent of isSaveing, so this upload and a saveCachToCloud upload can be in flight at
     * the same time.
     */
    boolean isSaveArchivea = false;

    /**
     * Uploads a caller-supplied archive, calling its reset on it before sending. The busy flag,
     * the 8808 and 8806 codes and the return value work as in saveCachToCloud.
     */
    public boolean saveArchive(String userid, int archive_id, GameStorage gameStorage, final SaveCallBack callBack, boolean regionChanged) {
        if (isSaveArchivea) {
            DLog.e("YiFans_Storage_[saveArchive] Can't save to cloud. Processing, please submit again later");
            if (callBack != null) {
                callBack.onSavedFailed(8808, "Processing, please submit again later.");
            }
            return false;
        }
        isSaveArchivea = true;
        if (null != gameStorage) {
            gameStorage.resetStorageState2Chanded();
            RequestHelper.updata(userid, archive_id, gameStorage, new SaveCallBack() {
                @Override
                public void onSavedSuccess() {
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveArchive] onSavedSuccess, gameStorage时间:" + gameStorage.getTime());
                    }

                    // Re-caches the in-memory archive, not the uploaded object, then clears the
                    // busy flag and notifies the caller.
                    saveAllCachedStorages(mGameStorage, null);
                    isSaveArchivea = false;
                    if (callBack != null) {
                        callBack.onSavedSuccess();
                    }
                }

                @Override
                public void onSavedFailed(int errcode, String errmsg) {
                    isSaveArchivea = false;
                    if (DLog.isDebug()) {
                        DLog.e("YiFans_Storage_[saveArchive] onSavedFailed, 缓存中的时间:" + gameStorage.getTime());
                    }
                    if (callBack != null) {
                        callBack.onSavedFailed(errcode, errmsg);
                    }
                }
            }, regionChanged);
            return true;
        } else {
            isSaveArchivea = false;
            if (DLog.isDebug()) {
                DLog.e("YiFans_Storage_[saveArchive] Failed, has no data to save, please set the data!");
            }
            if (callBack != null) {
                callBack.onSavedFailed(8806, "Failed, has no data to save, please set the data!");
            }
            return false;
        }
    }

    /**
     * 从云端查询指定key的value
     * 如果传入key为空，则获取全部存档
     *
     * @param key
     * @param callBack
     */

    public void query(String[] key, QueryCallBack callBack) {
        // Targets the current auth user and archive id.
        RequestHelper.queryv2(YFAuthAgent.getStateUserid(), YFAuthAgent.getArchive_id(),
                key,
                callBack);
        return;
    }


    public void query(String userId, int archive_id, String[] key, QueryCallBack callBack) {
        RequestHelper.queryv2(userId, archive_id,
                key,
                callBack);
        return;
    }

    private void moveStorage() {
    }


    public void queryOld(String o_userid, String[] key, QueryCallBack callBack) {
        // A null user id is replaced with the legacy user id from the auth agent before the legacy
        // query is sent.
        if (o_userid == null) {
            o_userid = YFAuthAgent.getOldUserid();
            DLog.d("[queryOld] 当前传入的userid为空，使用本地的userid");
        }

        RequestHelper.queryOldCloudStony(o_userid,
                key,
                callBack);
        return;
    }

    /**
     * 从云端获取存档时间信息
     *
     * @param archivechangedTime
     */
    public void queryArchive_time(QueryVerCallBack archivechangedTime) {
        // Uses the current auth user id after trimming whitespace, so a user must be logged in: a
        // null id throws NullPointerException here.
        RequestHelper.queryArchive_time(YFAuthAgent.getStateUserid().trim(), YFAuthAgent.getArchive_id(), archivechangedTime);
    }

    public void queryArchive_time(String userid, int archive_id, QueryVerCallBack archivechangedTime) {
        RequestHelper.queryArchive_time(userid, archive_id, archivechangedTime);
    }

    /**
     * 从云端获取老系统存档时间信息
     *
     * @param callBack
     */
    public void queryOldArchive_time(String o_userid, QueryVerCallBack callBack) {

        // Turns a legacy archive query (key "m") into the same contract as queryArchive_time: 0
        // when the result is null or empty, otherwise the archive's own time. For example, a
        // legacy archive with time 1500 reports 1500.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[queryOldArchive_time] 开始老系统版本查询");
        }

        String[] key = {"m"};

        if (o_userid == null) {
            // Resolved here already, so queryOld receives a non-null id unless the auth agent
            // itself returns null.
            o_userid = YFAuthAgent.getOldUserid();
            DLog.d("YiFans_Storage_[queryOldArchive_time] 当前传入的userid为空，使用本地的userid");
        }
        queryOld(o_userid,
                key,
                new QueryCallBack() {
                    @Override
                    public void onQueryFinished(GameStorage storage) {
                        boolean isCnone = storage == null || storage.isEmpty();
                        long version = 0L;
                        if (isCnone) {
                            version = 0L;
                            if (DLog.isDebug()) {
                                DLog.d("YiFans_Storage_[queryOldArchive_time] 无云存档");
                            }
                        } else {

                            if (DLog.isDebug()) {
                                DLog.d("YiFans_Storage_[queryOldArchive_time] 有云存档，存档时间：" + storage.getTime());
                            }
                            version = storage.getTime();

                        }
                        if (callBack != null) {
                            callBack.onQueryVerFinished(version);
                        }
                    }

                    @Override
                    public void onQueryFailed(int errcode, String errmsg) {
                        if (callBack != null) {
                            callBack.onQueryVerFailed(errcode, errmsg);
                        }
                    }
                });
    }

    /**
     * 查询当前用户的全部云端存档
     *
     * @param callBack
     */
    public void queryAll(String userid, int archiveID, QueryCallBack callBack) {
        // Queries with the current auth user id, the current archive id and null keys.
        RequestHelper.queryv2(YFAuthAgent.getStateUserid(), YFAuthAgent.getArchive_id(), null, callBack);
        return;
    }


    /**
     * 清除本地存档中的指定健值对
     *
     * @param keys
     */
    public void delete(String[] keys, DeleteCallBack callBack) {
        // Removes entries from the in-memory archive only; a null archive or a null key array does
        // nothing, and the cache keeps the old entries until the next cache write.
        if (null == mGameStorage) {
            return;
        }

        if (null != keys) {
            for (String key : keys) {
                mGameStorage.removeArchive(key);
            }
        }
        return;
    }

    /**
     * 清空所有本地存档内容
     */
    public void deleteAll(String userid, int archiveID, DeleteCallBack callBack) {
        // Clears only the in-memory archive; the cache keeps its entry until the next write, and
        // cloud data is untouched.
        if (null != mGameStorage) {
            mGameStorage.removeAllArchives();
        }
        return;
    }

    /**
     * 退出时自动保存本地存档
     */
    public void exitApp() {
        // Takes the same path as moving to the background: a local cache write when the
        // cloud-archive switch is on and archives have changed.
        if (DLog.isDebug()) {
            DLog.d("YiFans_Storage_[exitApp]");
        }
        sdkAutoSubmit();
    }


    /**
     * 查询全部sidtype存档
     *
     * @param sidType
     * @param oldsid
     * @param callBack
     */
    public void fetArcBysaccount(SType sidType, String oldsid, QueryCallBack callBack) {

        // Any exception thrown synchronously by RequestHelper reaches the caller as code 8804 with
        // the exception's localized message.
        try {
            RequestHelper.oldfetbysid(sidType, oldsid, callBack);
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onQueryFailed(8804, e.getLocalizedMessage());
            }
        }
    }


    /**
     * 根据第三方uid返回身份相关的uid
     *
     * @param sidType
     * @param o_UserId
     * @param sidBack
     */
    public void getUidBySid(SType sidType, String o_UserId, GetUidBySidCallBack sidBack) {

        // As in fetArcBysaccount, a synchronous exception is reported as 8804 through the
        // callback.
        try {
            RequestHelper.getUidBySid(sidType, o_UserId, sidBack);
        } catch (Exception e) {
            if (sidBack != null) {
                sidBack.onFailed(8804, e.getLocalizedMessage());
            }
        }
    }


    /**
     * 获取版本号
     *
     * @return
     */
    public String getVersion() {
        // Returns a fixed literal string; nothing in this class reads it.
        return "2.0.8";
    }

}
