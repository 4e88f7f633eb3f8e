/*
 * Mutable record of one signed-in account (ids, token, device, login source and status flags) that
 * can be Java-serialized and printed as a quoted key/value string.
 */
package account;

import java.io.Serializable;

import app.log.SdkUtils;

public final class UserInfo implements Serializable {
    public String userName;
    public boolean isNew;
    public String bid;
    public String userIcon;

    public int archiveId;
    public String countryCode;
    public String sAccount;
    public int userToken;
    /**
     * userId, dUserId and sUserId start as empty strings, so toString prints '' for them, not
     * 'null', until they are set.
     */
    public String userId = "";
    public String bundleId;
    public String dUserId = "";
    public String sUserId = "";
    public LoginType type;
    public String deviceId;
    public int userStats = 0;

    public UserInfo() {
    }

    public final String getUserId() {
        // Logs the id being read only when SdkUtils.appDebug is on; the returned value is the same
        // either way.
        if (SdkUtils.appDebug)
            SdkUtils.logError("使用 getUserid :" + userId);
        return userId;
    }

    @Override
    public String toString() {
        // Every value, numbers and booleans included, is wrapped in single quotes, and unset
        // object fields print as 'null'.
        return
                "{" +
                        "d_user_id: '" + dUserId + "'" +
                        ", s_user_id: '" + sUserId + "'" +
                        ", userid: '" + userId + "'" +
                        ", userIcon: '" + userIcon + "'" +
                        ", user_stats: '" + userStats + "'" +
                        ", countryCode: '" + countryCode + "'" +
                        ", user_token: '" + userToken + "'" +
                        ", archive_id: " + "'" + archiveId + "'" +
                        ", device_id: " + "'" + deviceId + "'" +
                        ", stype: " + "'" + type + "'" +
                        ", isNew: " + "'" + isNew + "'" +
                        ", bundleid: " + "'" + bundleId + "'" +
                        ", bid: " + "'" + bid + "'" +
                        ", userName: " + "'" + userName + "'" +
                        ", saccount: " + "'" + sAccount + "'" +
                        "}";
    }
}
