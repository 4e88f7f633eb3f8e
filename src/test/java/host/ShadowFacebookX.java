/*
 * Replaces FacebookX's native callbacks with recorders that add FacebookX.method(args) strings to
 * Natives' shared list. Tests pick out the results of the login, sharing, friend and app-request
 * callbacks by prefix with Natives.of, and Natives.clear empties the list.
 */
package host;

import org.cocos2dx.cpp.FacebookX;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records FacebookX's native callbacks. */
@Implements(FacebookX.class)
public class ShadowFacebookX {
    @Implementation
    protected static void onPermission(boolean hasLogin, String data) {
        Natives.record("FacebookX", "onPermission", hasLogin, data);
    }

    @Implementation
    protected static void onSharedSuccess(String data) {
        Natives.record("FacebookX", "onSharedSuccess", data);
    }

    @Implementation
    protected static void onSharedFailed(String data) {
        Natives.record("FacebookX", "onSharedFailed", data);
    }

    /**
     * With no arguments it records FacebookX.onSharedCancel(). The sharing outcome can then be
     * checked as one of three distinct prefixes.
     */
    @Implementation
    protected static void onSharedCancel() {
        Natives.record("FacebookX", "onSharedCancel");
    }

    @Implementation
    protected static void onFetchFriends(boolean ok, String data) {
        Natives.record("FacebookX", "onFetchFriends", ok, data);
    }

    /**
     * A login reply records as, for example, FacebookX.onLogin(true, {...}, 0), with the data
     * string kept verbatim.
     */
    @Implementation
    protected static void onLogin(boolean hasLogin, String data, int code) {
        Natives.record("FacebookX", "onLogin", hasLogin, data, code);
    }

    /**
     * FacebookX.onAPI is also a prefix of FacebookX.onAPIFailed. A test that wants only the
     * successes must match FacebookX.onAPI( with the bracket.
     */
    @Implementation
    protected static void onAPI(String tag, String data) {
        Natives.record("FacebookX", "onAPI", tag, data);
    }

    @Implementation
    protected static void onAPIFailed(String tag, String message) {
        Natives.record("FacebookX", "onAPIFailed", tag, message);
    }

    @Implementation
    protected static void onGetUserInfo(String userInfo) {
        Natives.record("FacebookX", "onGetUserInfo", userInfo);
    }

    @Implementation
    protected static void onRequestInvitableFriends(String invitableFriendsData) {
        Natives.record("FacebookX", "onRequestInvitableFriends", invitableFriendsData);
    }

    @Implementation
    protected static void onRequestMeFriends(String installedFriendsData) {
        Natives.record("FacebookX", "onRequestMeFriends", installedFriendsData);
    }

    /**
     * FacebookX.onInviteFriends matches both this callback and onInviteFriendsWithInviteIdsResult.
     * FacebookX.onInviteFriendsResult( picks out only this one.
     */
    @Implementation
    protected static void onInviteFriendsResult(boolean success, String msg) {
        Natives.record("FacebookX", "onInviteFriendsResult", success, msg);
    }

    @Implementation
    protected static void onInviteFriendsWithInviteIdsResult(boolean success, String msg) {
        Natives.record("FacebookX", "onInviteFriendsWithInviteIdsResult", success, msg);
    }

    @Implementation
    protected static void onRequestFriendsWithIdsResult(boolean success, String msg) {
        Natives.record("FacebookX", "onRequestFriendsWithIdsResult", success, msg);
    }

    @Implementation
    protected static void onSendEnergyToFriendWithIdsResult(boolean success, String msg) {
        Natives.record("FacebookX", "onSendEnergyToFriendWithIdsResult", success, msg);
    }

    /**
     * The request data is stored unquoted, so a comma inside it looks like an argument separator.
     * Compare whole strings rather than splitting on commas.
     */
    @Implementation
    protected static void onGetAppRequests(String appRequestsData) {
        Natives.record("FacebookX", "onGetAppRequests", appRequestsData);
    }

    @Implementation
    protected static void onDeleteAppRequestsResult(boolean success, String msg) {
        Natives.record("FacebookX", "onDeleteAppRequestsResult", success, msg);
    }
}
