package app.guild;

import account.LoginType;
import account.UserInfo;
import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.archive.RemoteConfigCallback;
import app.auth.ApiSupport;
import app.callbacks2.ResultCallback;
import app.core.ShareEncoder;
import app.log.SdkUtils;
import callback.LabelSaveCallback;
import storage.SessionStorage;

/**
 * One object per request, in the role its constructor sets: kind 0 wraps the cloud save of one
 * archive label (primary = label, secondary = value, tertiary = the caller's LabelSaveCallback);
 * kind 1 wraps a device registration (primary = country code, secondary = device id, tertiary =
 * the caller's ResultCallback).
 */
public final class MessageStore implements LabelSaveCallback {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MessageStore(String label, String value, LabelSaveCallback callback) {
        this.kind = 0;
        this.primary = label;
        this.secondary = value;
        this.tertiary = callback;
    }

    public MessageStore(String countryCode, String deviceId, ResultCallback callback, int kind) {
        this.kind = kind;
        this.primary = countryCode;
        this.secondary = deviceId;
        this.tertiary = callback;
    }

    /**
     * A failed cloud save releases the label guard at once and tells the caller.
     */
    @Override
    public void onSavedFailed(int code, String msg) {
        GlobalState.sessionState.archivesChecked = false;
        LabelSaveCallback callback = (LabelSaveCallback) this.tertiary;
        if (callback != null) {
            callback.onSavedFailed(code, msg);
        }
    }

    /**
     * The label goes into the local archives, whose time becomes the one the cloud reported; the
     * guard is released, and the caller told, once they are written locally (RemoteConfigCallback).
     */
    @Override
    public void onSavedSuccess(long time) {
        ArchiveStorage storage = GlobalState.sessionState;
        if (storage.localArchives == null) {
            storage.localArchives = new SessionStorage();
        }
        String label = (String) this.primary;
        String value = (String) this.secondary;
        storage.localArchives.values.put(SessionStorage.prefixKey(label), value);
        storage.localArchives.updateTime(time);
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("YiFans_Storage_[putLableArchive] key: " + label + " - value: " + value);
        }
        storage.saveArchivesLocally(storage.localArchives, new RemoteConfigCallback(this, time));
    }

    public void notifyFailed(int code, String msg) {
        ResultCallback callback = (ResultCallback) this.tertiary;
        if (callback != null) {
            callback.onFailed(code, msg);
        }
    }

    /**
     * The device user becomes the current user (device login), keeping the social binding of the
     * user stored before it, and the caller is told; a failure while saving reports 401.
     */
    public void onDeviceRegistered(int archiveId, int token, String userId) {
        ResultCallback callback = (ResultCallback) this.tertiary;
        if (SdkUtils.appDebug) {
            SdkUtils.logInfo("Ddvice_TEST--deviceReg-onSuccess user_id:" + userId + " archive_id:" + archiveId + " userToken:" + token);
        }
        try {
            UserInfo previous = ApiSupport.sCurrentUser;
            UserInfo userInfo = new UserInfo();
            userInfo.userStats = 0;
            userInfo.dUserId = userId;
            userInfo.userId = userId;
            userInfo.archiveId = archiveId;
            userInfo.userIcon = previous != null ? previous.userIcon : "";
            userInfo.userName = previous != null ? previous.userName : "";
            userInfo.type = LoginType.OTHER_DID;
            userInfo.userToken = token;
            userInfo.sUserId = previous != null ? previous.sUserId : "";
            userInfo.sAccount = previous != null ? previous.sAccount : "";
            userInfo.isNew = previous != null && previous.isNew;
            userInfo.countryCode = (String) this.primary;
            userInfo.bundleId = ShareEncoder.token;
            userInfo.bid = ShareEncoder.secret;
            userInfo.deviceId = (String) this.secondary;
            ApiSupport.setCurrentUser(userInfo);
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
        } catch (Exception e) {
            SdkUtils.logException(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }
        }
    }
}
