/*
 * Serves the replies to three user-list requests, chosen by requestType, and reports them to a
 * RoleListCallback. Each success branch passes the byte body through TargetRules.xorWithKey keyed
 * by the client's package name and logs it in debug mode. It then decodes a different proto list
 * for each request, converts each UserProfile2 with CacheConfig.convertUserInfo and delivers the
 * list. The guild-member branch also accepts a null list and drops members whose role is 1.
 * Exceptions on the success path become error 204, and transport failures pass their own code and
 * message through.
 */
package chatapi;

import app.core.GuildRequestHandler;

import app.util.ClientContext;

import mapper.CacheConfig;

import app.log.SdkUtils;

import app.targeting.TargetRules;

import app.core.ShareEncoder;

import callbacks2.RoleListCallback;

import java.util.ArrayList;
import java.util.List;

import http.HttpResponse;
import http.ResultListener;

import app.guild.proto.MemberList;
import app.guild.proto.UserInfoList;
import app.guild.proto.UserList;
import app.guild.proto.UserProfile2;

public final class UserListCallback implements ResultListener {
    // Selects the request served: 0 recommended users, 1 user search, otherwise guild members.
    public final int requestType;
    public final GuildRequestHandler client;
    public final RoleListCallback listener;

    /**
     * Any requestType other than 0 or 1, for example 2 or -1, is handled as a guild-member
     * request.
     */
    public UserListCallback(GuildRequestHandler client, RoleListCallback roleListCallback, int requestType) {
        this.requestType = requestType;
        this.client = client;
        this.listener = roleListCallback;
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        // The branches differ only in the tag passed to a_2.s in debug mode; each one forwards the
        // code and message unchanged.
        switch (requestType) {
            case 0:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[getRecommondedUsers] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
            case 1:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[searchUsers] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
            default:
                if (SdkUtils.appDebug) {
                    androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[getGuildMembers] onFailure errorCode => ",
                            "; errorMsg: ", errorMsg);
                }
                listener.onError(errorCode, errorMsg);
                return;
        }
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        switch (requestType) {
            case 0: {
                RoleListCallback callback = listener;
                try {
                    // A body that is not a byte[] throws ClassCastException here, which ends in
                    // error 204.
                    byte[] content = (byte[]) response.body;
                    // Its return value is ignored, so the debug log and the parse both read
                    // content as this call leaves it.
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        try {
                            ShareEncoder.logInfo("[getRecommondedUsers] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // Recommended users are decoded as a UserInfoList through parseFromBytes.
                    List<UserProfile2> userInfoList = UserInfoList.parseFromBytes(content).getUserInfoList();
                    // Converted entries keep the server's order, and an empty reply yields an
                    // empty list.
                    ArrayList arrayList = new ArrayList();
                    for (UserProfile2 userProfile : userInfoList) {
                        arrayList.add(CacheConfig.convertUserInfo(userProfile));
                    }
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    // The exception is logged through ShareEncoder before the callback is told.
                    ShareEncoder.logException(e);
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
            case 1: {
                RoleListCallback callback = listener;
                try {
                    byte[] content = (byte[]) response.body;
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        try {
                            ShareEncoder.logInfo("[searchUsers] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // The user search decodes a UserList instead.
                    List<UserProfile2> userInfoList = UserList.fromBytes(content).getUserList();
                    ArrayList arrayList = new ArrayList();
                    for (UserProfile2 userProfile : userInfoList) {
                        arrayList.add(CacheConfig.convertUserInfo(userProfile));
                    }
                    // The list is sent only after every entry has been converted; a failing
                    // conversion drops the whole list and reports 204.
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    callback.onError(204, e.getLocalizedMessage());
                }
                return;
            }
            default: {
                RoleListCallback callback = listener;
                try {
                    byte[] content = (byte[]) response.body;
                    TargetRules.xorWithKey(((ClientContext) client.target).packageName, content);
                    if (SdkUtils.appDebug) {
                        try {
                            ShareEncoder.logInfo("[getGuildMembers] responseContent => " + new String(content, "utf-8"));
                        } catch (Exception unused) {
                        }
                    }
                    // Guild members are decoded from MemberList.getMember.
                    List<UserProfile2> userInfoList = MemberList.fromBytes(content).getMember();
                    ArrayList arrayList = new ArrayList();
                    // A null member list is delivered as an empty list instead of an error.
                    if (userInfoList != null) {
                        for (UserProfile2 userProfile : userInfoList) {
                            // players with role 1 (no guild) are left out
                            if (userProfile.getRole() != 1) {
                                // For example, members with roles 0, 1 and 2 yield a list of two
                                // entries.
                                arrayList.add(CacheConfig.convertUserInfo(userProfile));
                            }
                        }
                    }
                    // The delivered list can be shorter than the member list received, because of
                    // the role filter.
                    callback.onSuccess(arrayList);
                } catch (Exception e) {
                    ShareEncoder.logException(e);
                    // This branch reports getMessage while the other two report
                    // getLocalizedMessage; either may be null.
                    callback.onError(204, e.getMessage());
                }
                return;
            }
        }
    }
}
