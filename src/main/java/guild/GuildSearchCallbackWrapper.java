/*
 * Adapts HTTP results to a RoleListCallback for two requests chosen by mode. Mode 0 handles a user
 * search whose body parses as UserList; any other value handles a guild member listing whose body
 * parses as MemberList. Both paths log the raw body in debug builds, pass the parsed UserProfile2
 * list to onSuccess and report parse failures as code 204. HTTP failures pass through with their
 * own code and message.
 */
package guild;

import app.log.SdkUtils;
import app.core.ShareEncoder;
import app.guild.bundle.MemberList;
import app.guild.bundle.UserList;
import app.guild.bundle.UserProfile2;

import androidx.datastore.preferences.protobuf.a_2;

import callbacks2.RoleListCallback;

import http.HttpResponse;
import http.ResultListener;

import java.util.ArrayList;
import java.util.List;

public final class GuildSearchCallbackWrapper implements ResultListener {

    public final RoleListCallback callback;
    /**
     * 0 selects user search; any other value selects the member list.
     */
    public final int mode;


    public GuildSearchCallbackWrapper(RoleListCallback callback, int mode) {

        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void onError2(HttpResponse response, int code, String message) {
        // The branches differ only in their debug log tag; both forward code and message
        // unchanged.
        switch (this.mode) {
            case 0: {
                if (SdkUtils.appDebug) {
                    a_2.s(code, "[searchUsers] onFailure errorCode => ", "; errorMsg: ", message);
                }

                this.callback.onError(code, message);
                break;
            }
            default: {
                if (SdkUtils.appDebug) {
                    a_2.s(code, "[getGuildMembers] onFailure errorCode => ", "; errorMsg: ", message);
                }

                this.callback.onError(code, message);
            }
        }
    }

    @Override
    public void onSuccess2(HttpResponse resp) {
        switch (this.mode) {
            case 0: {
                RoleListCallback callback = this.callback;
                // Debug-only dump of the body as UTF-8; its errors are swallowed.
                if (SdkUtils.appDebug) {
                    try {
                        String msg;
                        byte[]  data;
                        data = (byte[]) resp.body;
                        msg = "utf-8";
                        msg = new String(data, msg);
                        msg = "[searchUsers] responseContent => ".concat(msg);
                        ShareEncoder.logInfo(msg);
                    } catch (Exception e) {
                        // Do nothing
                    }
                }

                try {
                    // The UserList's users go to the callback as returned, with no filtering.
                    List<UserProfile2> users = UserList.fromBytes((byte[]) resp.body).getUsers();
                    callback.onSuccess(users);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    // Parse failures, and exceptions thrown by the callback's onSuccess, become
                    // code 204 with the localized message.
                    callback.onError(204, e.getLocalizedMessage());
                }
                break;
            }
            default: {
                RoleListCallback callback = this.callback;
                if (SdkUtils.appDebug) {
                    try {
                        String msg2;
                        byte[]  data2;
                        data2 = (byte[]) resp.body;
                        msg2 = "utf-8";
                        msg2 = new String(data2, msg2);
                        msg2 = "[getGuildMembers] responseContent => ".concat(msg2);
                        ShareEncoder.logInfo(msg2);
                    } catch (Exception e) {
                        // Do nothing
                    }
                }

                try {
                    List<UserProfile2> users2 = MemberList.parseFrom((byte[]) resp.body).getMemberList();
                    // Members with role 1 are left out
                    List filtered = new ArrayList();
                    if (users2 != null) {
                        for(UserProfile2 userProfile : users2) {
                            if (userProfile.getRole() != 1) {
                                filtered.add(userProfile);
                            }
                        }
                    }

                    callback.onSuccess(filtered);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    // This path reports getMessage rather than getLocalizedMessage, with the same
                    // code 204.
                    callback.onError(204, e.getMessage());
                }
            }
        }
    }
}
