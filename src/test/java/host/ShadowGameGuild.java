/*
 * Stands in, under Robolectric, for GameGuild's callbacks. Each call becomes one Natives.record
 * entry tagged "GameGuild", with the method's own name and its arguments in declaration order. The
 * callbacks come in two shapes: a completion with a success flag and an info string, and a
 * per-item Response callback that carries one member, guild or message as flat fields. A list
 * result therefore appears as separate Response and completion records, in whatever order the Java
 * layer makes the calls. Nothing here pairs them, counts them or checks their order.
 */
package host;

import org.cocos2dx.cpp.GameGuild;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Records org.cocos2dx.cpp.GameGuild's native callbacks. */
@Implements(GameGuild.class)
public class ShadowGameGuild {
    /**
     * The parameter types must match GameGuild's own declaration, or Robolectric will not route
     * the call to this body. The same holds for every method below, so a change to a signature in
     * GameGuild needs the same change here.
     */
    @Implementation
    protected static void onGetGuildMembers(boolean success, String info) {
        Natives.record("GameGuild", "onGetGuildMembers", success, info);
    }

    /**
     * One member arrives per call, with its nine fields passed flat rather than as one object. The
     * fields are recorded in the same order, ending with guildTime as a long.
     * onSearchUsersResponse, onGetUserInfoResponse and onGetRecommondedUsersResponse share this
     * exact shape.
     */
    @Implementation
    protected static void onGetGuildMembersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime) {
        Natives.record("GameGuild", "onGetGuildMembersResponse", userId, countryCode, userName, userIcon, guildId, role, level, help, guildTime);
    }

    @Implementation
    protected static void onSearchGuilds(boolean success, String info) {
        Natives.record("GameGuild", "onSearchGuilds", success, info);
    }

    /**
     * Guild rows share this nine-field shape with onSearchGuildsWithIdResponse,
     * onGetRecommondedGuildsResponse and onGetGuildInfoResponse. Only the recorded method name
     * tells them apart, so a check must match on the name as well as the fields.
     */
    @Implementation
    protected static void onSearchGuildsResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime) {
        Natives.record("GameGuild", "onSearchGuildsResponse", id, name, badge, ownerId, description, type, level, count, ctime);
    }

    /**
     * The recorded name repeats the method's spelling exactly, so a test that looks it up must use
     * that same spelling. This holds for every name string in this class.
     */
    @Implementation
    protected static void onDisconnectListenter(String failMessage) {
        Natives.record("GameGuild", "onDisconnectListenter", failMessage);
    }

    /**
     * The four message listeners share one thirteen-argument shape: content comes before time, and
     * the list ends with flag. All thirteen values are recorded so that a test can compare any
     * single field by its position.
     */
    @Implementation
    protected static void onReceiveMessageListener(String messageId, String fromId, String toId, String content, long time, int type, int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag) {
        Natives.record("GameGuild", "onReceiveMessageListener", messageId, fromId, toId, content, time, type, state, extra, helpType, targetCount, receivedCount, count, flag);
    }

    /**
     * The arguments match onReceiveMessageListener exactly. A help message is told apart from a
     * chat message only by the recorded method name.
     */
    @Implementation
    protected static void onReceiveHelpListener(String messageId, String fromId, String toId, String content, long time, int type, int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag) {
        Natives.record("GameGuild", "onReceiveHelpListener", messageId, fromId, toId, content, time, type, state, extra, helpType, targetCount, receivedCount, count, flag);
    }

    /**
     * Messages sent from this side are recorded with the same fields as received ones. A round
     * trip can therefore be checked by comparing the two records field by field.
     */
    @Implementation
    protected static void onSendMessageListener(String messageId, String fromId, String toId, String content, long time, int type, int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag) {
        Natives.record("GameGuild", "onSendMessageListener", messageId, fromId, toId, content, time, type, state, extra, helpType, targetCount, receivedCount, count, flag);
    }

    @Implementation
    protected static void onSendHelpListener(String messageId, String fromId, String toId, String content, long time, int type, int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag) {
        Natives.record("GameGuild", "onSendHelpListener", messageId, fromId, toId, content, time, type, state, extra, helpType, targetCount, receivedCount, count, flag);
    }

    /**
     * This is the completion for a search by id. Its guild rows, if any, come through
     * onSearchGuildsWithIdResponse as separate records.
     */
    @Implementation
    protected static void onSearchGuildsWithIdCompletionHandler(boolean success, String info) {
        Natives.record("GameGuild", "onSearchGuildsWithIdCompletionHandler", success, info);
    }

    @Implementation
    protected static void onSearchGuildsWithIdResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime) {
        Natives.record("GameGuild", "onSearchGuildsWithIdResponse", id, name, badge, ownerId, description, type, level, count, ctime);
    }

    /**
     * The user-search completion. Matching users arrive one per call through
     * onSearchUsersResponse.
     */
    @Implementation
    protected static void onSearchUsers(boolean success, String info) {
        Natives.record("GameGuild", "onSearchUsers", success, info);
    }

    @Implementation
    protected static void onSearchUsersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime) {
        Natives.record("GameGuild", "onSearchUsersResponse", userId, countryCode, userName, userIcon, guildId, role, level, help, guildTime);
    }

    /**
     * From here on, most callbacks are plain completions with a success flag and an info string.
     * They are recorded without any check of whether info is empty when success is true.
     */
    @Implementation
    protected static void onSendMessageWithContent(boolean success, String info) {
        Natives.record("GameGuild", "onSendMessageWithContent", success, info);
    }

    @Implementation
    protected static void onCreateGuildWithName(boolean success, String info) {
        Natives.record("GameGuild", "onCreateGuildWithName", success, info);
    }

    @Implementation
    protected static void onQuitGuild(boolean success, String info) {
        Natives.record("GameGuild", "onQuitGuild", success, info);
    }

    @Implementation
    protected static void onInitGuild(boolean success, String info) {
        Natives.record("GameGuild", "onInitGuild", success, info);
    }

    @Implementation
    protected static void onGetRecommondedGuilds(boolean success, String info) {
        Natives.record("GameGuild", "onGetRecommondedGuilds", success, info);
    }

    @Implementation
    protected static void onGetRecommondedGuildsResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime) {
        Natives.record("GameGuild", "onGetRecommondedGuildsResponse", id, name, badge, ownerId, description, type, level, count, ctime);
    }

    /**
     * The incoming-list rows differ from the listener shape: fromName comes third, time comes
     * before type, content follows state, and the last int is collected.
     * onGetIncommingHelpResponse and onGetIncommingApplicationsResponse use this same order, so
     * positions in their records line up with each other but not with the listeners.
     */
    @Implementation
    protected static void onGetIncommingInvitationsResponse(String messageId, String fromId, String fromName, String toId, long time, int type, int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected) {
        Natives.record("GameGuild", "onGetIncommingInvitationsResponse", messageId, fromId, fromName, toId, time, type, state, content, helpType, targetCount, receivedCount, count, collected);
    }

    @Implementation
    protected static void onGetGuildInfo(boolean success, String info) {
        Natives.record("GameGuild", "onGetGuildInfo", success, info);
    }

    @Implementation
    protected static void onGetGuildInfoResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime) {
        Natives.record("GameGuild", "onGetGuildInfoResponse", id, name, badge, ownerId, description, type, level, count, ctime);
    }

    @Implementation
    protected static void onGetUserInfo(boolean success, String info) {
        Natives.record("GameGuild", "onGetUserInfo", success, info);
    }

    @Implementation
    protected static void onGetUserInfoResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime) {
        Natives.record("GameGuild", "onGetUserInfoResponse", userId, countryCode, userName, userIcon, guildId, role, level, help, guildTime);
    }

    @Implementation
    protected static void onRefresh(boolean success, String info) {
        Natives.record("GameGuild", "onRefresh", success, info);
    }

    @Implementation
    protected static void onGetMessagesCompletion(boolean success, String info) {
        Natives.record("GameGuild", "onGetMessagesCompletion", success, info);
    }

    /**
     * Message history rows keep the listener order, with toId before content and content before
     * time. They end with collected instead of flag, so the last recorded value has a different
     * meaning here than in the listeners.
     */
    @Implementation
    protected static void onGetMessagesCompletionResponse(String messageId, String fromId, String toId, String content, long time, int type, int state, String extra, int helpType, int targetCount, int receivedCount, int count, int collected) {
        Natives.record("GameGuild", "onGetMessagesCompletionResponse", messageId, fromId, toId, content, time, type, state, extra, helpType, targetCount, receivedCount, count, collected);
    }

    @Implementation
    protected static void onInviteUser(boolean success, String info) {
        Natives.record("GameGuild", "onInviteUser", success, info);
    }

    @Implementation
    protected static void onSendHelpRequestWithTypeHandler(boolean success, String info) {
        Natives.record("GameGuild", "onSendHelpRequestWithTypeHandler", success, info);
    }

    @Implementation
    protected static void onUpdateLevel(boolean success, String info) {
        Natives.record("GameGuild", "onUpdateLevel", success, info);
    }

    @Implementation
    protected static void onUpdateUserInfo(boolean success, String info) {
        Natives.record("GameGuild", "onUpdateUserInfo", success, info);
    }

    @Implementation
    protected static void onSetManager(boolean success, String info) {
        Natives.record("GameGuild", "onSetManager", success, info);
    }

    @Implementation
    protected static void onUnsetManager(boolean success, String info) {
        Natives.record("GameGuild", "onUnsetManager", success, info);
    }

    @Implementation
    protected static void onModifyGuildInfo(boolean success, String info) {
        Natives.record("GameGuild", "onModifyGuildInfo", success, info);
    }

    @Implementation
    protected static void onTransferGuild(boolean success, String info) {
        Natives.record("GameGuild", "onTransferGuild", success, info);
    }

    /**
     * Unlike the other completions, join carries a third int, type. It is recorded after info.
     */
    @Implementation
    protected static void onJoinGuild(boolean success, String info, int type) {
        Natives.record("GameGuild", "onJoinGuild", success, info, type);
    }

    @Implementation
    protected static void onGetIncommingHelp(boolean success, String info) {
        Natives.record("GameGuild", "onGetIncommingHelp", success, info);
    }

    /**
     * Incoming help rows use the same thirteen-field order as the incoming invitation rows.
     */
    @Implementation
    protected static void onGetIncommingHelpResponse(String messageId, String fromId, String fromName, String toId, long time, int type, int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected) {
        Natives.record("GameGuild", "onGetIncommingHelpResponse", messageId, fromId, fromName, toId, time, type, state, content, helpType, targetCount, receivedCount, count, collected);
    }

    /**
     * The application completion adds an int code after info. It stays in that third slot of the
     * record.
     */
    @Implementation
    protected static void onApplyJoinGuild(boolean success, String info, int code) {
        Natives.record("GameGuild", "onApplyJoinGuild", success, info, code);
    }

    @Implementation
    protected static void onCollectHelp(boolean success, String info) {
        Natives.record("GameGuild", "onCollectHelp", success, info);
    }

    /**
     * The string is named msg here, but it sits in the same second slot as info elsewhere. Records
     * of this completion therefore read like those of the other completions.
     */
    @Implementation
    protected static void onGetIncommingInvitations(boolean success, String msg) {
        Natives.record("GameGuild", "onGetIncommingInvitations", success, msg);
    }

    @Implementation
    protected static void onGetIncommingApplications(boolean success, String info) {
        Natives.record("GameGuild", "onGetIncommingApplications", success, info);
    }

    /**
     * Application rows repeat the incoming shape: fromName comes third and collected comes last.
     */
    @Implementation
    protected static void onGetIncommingApplicationsResponse(String messageId, String fromId, String fromName, String toId, long time, int type, int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected) {
        Natives.record("GameGuild", "onGetIncommingApplicationsResponse", messageId, fromId, fromName, toId, time, type, state, content, helpType, targetCount, receivedCount, count, collected);
    }

    @Implementation
    protected static void onDismissGuildCompletion(boolean success, String info) {
        Natives.record("GameGuild", "onDismissGuildCompletion", success, info);
    }

    @Implementation
    protected static void onKickoffUser(boolean success, String info) {
        Natives.record("GameGuild", "onKickoffUser", success, info);
    }

    @Implementation
    protected static void onLoginChatCompletion(boolean success, String info) {
        Natives.record("GameGuild", "onLoginChatCompletion", success, info);
    }

    @Implementation
    protected static void onHandleApplication(boolean success, String info) {
        Natives.record("GameGuild", "onHandleApplication", success, info);
    }

    @Implementation
    protected static void onHelpWithMessage(boolean success, String info) {
        Natives.record("GameGuild", "onHelpWithMessage", success, info);
    }

    @Implementation
    protected static void onGetRecommondedUsers(boolean success, String info) {
        Natives.record("GameGuild", "onGetRecommondedUsers", success, info);
    }

    /**
     * Recommended users use the nine-field user shape, with guildTime last as a long.
     */
    @Implementation
    protected static void onGetRecommondedUsersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime) {
        Natives.record("GameGuild", "onGetRecommondedUsersResponse", userId, countryCode, userName, userIcon, guildId, role, level, help, guildTime);
    }

    /**
     * Each method is independent of the others. Their order in this class has no effect on what is
     * recorded or when.
     */
    @Implementation
    protected static void onHandleInvitation(boolean success, String info) {
        Natives.record("GameGuild", "onHandleInvitation", success, info);
    }
}
