/*
 * Holds the signed-in player's guild state in one shared instance and turns each guild action into
 * a call on a GuildApi client, reporting the outcome through the caller's callback. The checks in
 * each method run against fields held here: userId, level, guildRole and guildInfo. Most success
 * handlers then update those fields, so later checks see the new role or guild. init must run
 * first to create requestHelper. setUserId must come before initialize, which chains initMyInfo
 * and then initGuildInfo to load the player and guild from the server. Offline-message lists are
 * fetched by message code, converted into bean lists and de-duplicated by keeping the newest
 * entry.
 */
package com.zenratra.guild.manager;

import android.text.TextUtils;

import com.zenratra.guild.YFGuildConfig;
import com.zenratra.guild.bean.Apply2JoinMsg;
import com.zenratra.guild.bean.GiftsMsg;
import com.zenratra.guild.bean.GuildJoinModle;
import com.zenratra.guild.bean.Invitation2JoinMsg;
import com.zenratra.guild.bean.YFHelpMessage;
import com.zenratra.guild.callback.ApplyMsgListCallBack;
import com.zenratra.guild.callback.CommonCallBack;
import com.zenratra.guild.callback.GiftsMsgListCallBack;
import com.zenratra.guild.callback.GuildCallBack;
import com.zenratra.guild.callback.GuildListCallBack;
import com.zenratra.guild.callback.InitCallBack;
import com.zenratra.guild.callback.InvitationMsgListCallBack;
import com.zenratra.guild.callback.OfflineMsgCallBack;
import com.zenratra.guild.callback.PlayerInfoCallBack;
import com.zenratra.guild.callback.PlayerListCallBack;
import com.zenratra.guild.codec.GuildLog;
import com.zenratra.guild.codec.HelpCache;
import com.zenratra.guild.api2.GuildApi;
import com.zenratra.guild.api2.GuildHttpClient;
import com.zenratra.guild.listener.HistoryIMMsgListener;
import com.zenratra.guild.model.ApplyAction;
import com.zenratra.guild.model.GuildRole;
import com.zenratra.guild.p.Guild;
import com.zenratra.guild.p.OfflineMessage;
import com.zenratra.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every field is public and mutable, so code outside this class can change the role, guild or user
 * that each check here reads.
 */
public class GuildManager {


    /**
     * Only setInitialized writes this flag. init, initialize and the init chain leave it as it is.
     */
    public boolean initialized = false;

    /**
     * Set through setUserId. Nearly every action rejects an empty value with a "login" error
     * before it calls the server.
     */
    public String userId;
    /**
     * Player level. initMyInfo sets it from the server and updatePlayerLevel sets it after the
     * server accepts a change. applyToJoinGuild compares a guild's minimum level against it.
     */
    public int level;
    /**
     * Starts as NO_GUILD. isAdmin and isPresident read it, and each join, leave or transfer
     * success handler rewrites it.
     */
    public GuildRole guildRole = GuildRole.NO_GUILD;
    public String userName;
    /**
     * Null means the player is in no guild, as hasGuild reports. Several actions reject a non-null
     * value (creating or applying) and others reject null (quitting, editing, kicking).
     */
    public Guild.GuildInfo guildInfo = null;
    /**
     * Reset to 0 whenever the player leaves a guild or initMyInfo finds no guild.
     */
    public long joinTime = 0L;
    /**
     * Null until init runs. Every network method checks it and reports error 9991 when it is still
     * null.
     */
    public GuildApi requestHelper;
    public YFGuildConfig config;

    /**
     * Only sets level to 0. Nothing else is set up until init(config) is called.
     */
    public GuildManager() {
        level = 0;
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder {
        public static GuildManager INSTANCE = new GuildManager();
    }

    /**
     * Returns the same holder instance on every call. The constructor is also public, so code can
     * create other instances that share no state with this one.
     */
    public static GuildManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Must run before any network action: it gives requestHelper a value. Without it, every action
     * reports error 9991.
     */
    public void init(YFGuildConfig config) {

        // Fails fast with an unchecked exception instead of a callback, because a missing Context
        // would break the HTTP client, the cache and the connectivity check in responseHelper.
        if (config == null || config.getContext() == null) {
            throw new RuntimeException("Context is null!");
        }

        this.config = config;

        // requestHelper holds the GuildHttpClient singleton. The client is configured with the
        // same config stored just above.
        requestHelper = GuildHttpClient.getInstance();
        requestHelper.init(config);

        // Prepares HelpCache with the application Context from the config.
        HelpCache.init(config.getContext());

    }


    /**
     * Loads the player's own profile and, if the player has a guild, that guild too. The callback
     * gets initSuccess only after the whole chain finishes.
     */
    public void initialize(final InitCallBack callback) {
        // userId comes only from setUserId, so that setter must run before this method, or it
        // fails with 104.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.initError(104, "Please login first!");
            }
            return;
        }
        // Passes the userId field. initMyInfo does not write this field back.
        initMyInfo(userId, callback);
    }


    /**
     * 见公会
     *
     * @param guildName
     * @param badge
     * @param desc
     * @param guildLevel
     * @param modle
     * @param callback
     */
    public void createGuild(String guildName, String badge, String desc, int guildLevel, GuildJoinModle modle, final CommonCallBack callback) {

        // Checks run in a fixed order: input, then login, then whether a guild is already held.
        // The first failure decides the error code, so a call with an empty name and no login
        // reports 104, not 204.
        if (TextUtils.isEmpty(guildName) || modle == null) {
            if (callback != null) {
                callback.onError(104, "guildName or joinModle is null!");
            }
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(204, "Please login first!");
            }
            return;
        }

        // A player already in a guild cannot create another one. The local guildInfo is the only
        // thing checked, so it must be loaded by initialize first.
        if (guildInfo != null) {
            if (callback != null) {
                callback.onError(304, "current user has join a guild!");
            }
            return;
        }

        if (requestHelper != null) {

            // Sends the creation request through requestHelper.joinGuild. The server's reply
            // carries the new guild's info.
            requestHelper.joinGuild(userId, guildName, badge, desc, guildLevel, modle, new GuildCallBack() {

                @Override
                public void onSuccess(Guild.GuildInfo guildInfo) {
                    // The creator becomes president of the returned guild. joinTime takes the
                    // guild's ctime, not the device clock.
                    GuildManager.this.guildInfo = guildInfo;
                    joinTime = guildInfo.getCtime();
                    guildRole = GuildRole.GUILD_PRESIDENT;

                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            // 9991 is the error code every method here reports when init has not created
            // requestHelper.
            if (callback != null) {
                callback.onError(9991, "createGuild iHttpsRequest is null");
            }
        }


    }


    /**
     * 退公会
     *
     * @param callback
     */
    public void quitGuild(final CommonCallBack callback) {

        // Only the owner check below uses the guild's owner id, so a manager may leave. Only the
        // owner is stopped.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "current user is null!");
            }
            return;
        }

        if (guildInfo == null) {
            if (callback != null) {
                callback.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }

        // The owner is rejected with 304. transferGuild is the method in this class that changes
        // the owner.
        if (userId.equals(getGuildInfo().getOwnerId())) {
            if (callback != null) {
                callback.onError(304, "the user is president, can not quite!");
            }
            return;
        }

        if (requestHelper != null) {

            // Sends the guild id and this player's id through requestHelper.quitGuild.
            // kickOutMember uses the same call with another player's id.
            requestHelper.quitGuild(guildInfo.getId(), userId, new CommonCallBack() {

                @Override
                public void onSuccess() {
                    // Local state is cleared only after the server confirms. On error, the player
                    // still appears to be in the guild.
                    guildRole = GuildRole.NO_GUILD;
                    guildInfo = null;
                    joinTime = 0L;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "quitGuild iHttpsRequest is null");
            }
        }
    }


    /**
     * 解散公会
     *
     * @param callback
     */
    public void dismissGuild(final CommonCallBack callback) {

        // Owner rights are checked by comparing ids, not by guildRole. A president whose id is not
        // the guild's owner id gets 104.
        if (guildInfo == null) {
            if (callback != null) {
                callback.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }

        // Calling equals on the owner id means a null userId simply fails the comparison here
        // instead of throwing.
        if (!guildInfo.getOwnerId().equals(userId)) {
            if (callback != null) {
                callback.onError(104, "current user is not president of guild!");
            }
            return;
        }

        if (requestHelper != null) {

            // The dismissal goes through requestHelper.syncUserInfo with the player id and guild
            // id. Success clears all local guild state, just as quitGuild does.
            requestHelper.syncUserInfo(userId, guildInfo.getId(), new CommonCallBack() {

                @Override
                public void onSuccess() {
                    guildRole = GuildRole.NO_GUILD;
                    guildInfo = null;
                    joinTime = 0L;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "dismissGuild iHttpsRequest is null");
            }
        }
    }


    /**
     * 编辑公会信息
     *
     * @param guildName
     * @param badge
     * @param desc
     * @param minLevel
     * @param modle
     * @param callback
     */
    public void updateGuildInfo(final String guildName, final String badge, final String desc, final int minLevel, final GuildJoinModle modle, final CommonCallBack callback) {

        // Besides the listed inputs, an edit needs a login, a loaded guild and an admin role. Both
        // president and manager pass isAdmin.
        if (TextUtils.isEmpty(guildName) || modle == null) {
            if (callback != null) {
                callback.onError(104, "guildName or joinModle is null!");
            }
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(204, "Please login first!");
            }
            return;
        }

        if (guildInfo == null) {
            if (callback != null) {
                callback.onError(304, "Guild SDK init failed, please try to init again!");
            }
            return;
        }

        // isAdmin reads guildRole. If initialize has not run, the role is still NO_GUILD and this
        // check fails with 504.
        if (!isAdmin()) {
            if (callback != null) {
                callback.onError(504, "Current user is not the manager!");
            }
            return;
        }

        if (requestHelper != null) {

            // Sends the edit through requestHelper.applyToGuild. minLevel becomes the guild's
            // minimum join level.
            requestHelper.applyToGuild(userId, guildInfo.getId(), guildName, badge, desc, minLevel, modle, new CommonCallBack() {

                @Override
                public void onSuccess() {

                    // Rebuilds the local guild because the server reply carries no guild. The
                    // edited name, badge, description, join type and level are used, while id,
                    // owner, count, ctime and help come from the old object. The builder reads the
                    // old guildInfo before the assignment replaces it.
                    guildInfo = Guild.GuildInfo.newBuilder()
                            .setId(getGuildInfo().getId())
                            .setName(guildName)
                            .setBadge(badge)
                            .setDescription(desc)
                            .setType(modle.getType())
                            .setOwnerId(getGuildInfo().getOwnerId())
                            .setCount(getGuildInfo().getCount())
                            .setCtime(getGuildInfo().getCtime())
                            .setLevel(minLevel)
                            .setHelp(getGuildInfo().getHelp())
                            .build();

                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "updateGuildInfo iHttpsRequest is null");
            }
        }
    }


    /**
     * 转让指定的user关联的公会
     *
     * @param user
     * @param callback
     */
    public void transferGuild(Guild.Player user, final CommonCallBack callback) {
        // The new owner must be a member shown as a Player with a user id. Only the current owner
        // passes the id check below.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (guildInfo == null) {
            if (callback != null) {
                callback.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }

        // Compared with the guild's owner id rather than guildRole, so the owner id alone decides
        // who may transfer.
        if (!userId.equals(getGuildInfo().getOwnerId())) {
            if (callback != null) {
                callback.onError(304, "current user is not the president of the guild!");
            }
            return;
        }

        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            if (callback != null) {
                callback.onError(504, "player is null!");
            }
            return;
        }

        if (requestHelper != null) {

            // The transfer goes through requestHelper.dismissGuild with the guild id, the current
            // owner and the new owner.
            requestHelper.dismissGuild(guildInfo.getId(), userId, user.getUserId(), new CommonCallBack() {

                @Override
                public void onSuccess() {
                    // After the transfer, the former owner is treated locally as a plain member,
                    // not a manager.
                    guildRole = GuildRole.GUILD_MEMBER;
                    // Copies every field of the old guild except ownerId, which becomes the
                    // recipient's id. The getters still read the old object, because the
                    // assignment happens only after build() returns.
                    guildInfo = Guild.GuildInfo.newBuilder()
                            .setId(getGuildInfo().getId())
                            .setName(getGuildInfo().getName())
                            .setBadge(getGuildInfo().getBadge())
                            .setDescription(getGuildInfo().getDescription())
                            .setType(getGuildInfo().getType())
                            .setOwnerId(user.getUserId())
                            .setCount(getGuildInfo().getCount())
                            .setCtime(getGuildInfo().getCtime())
                            .setLevel(getGuildInfo().getLevel())
                            .setHelp(getGuildInfo().getHelp())
                            .build();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "transferGuild iHttpsRequest is null");
            }
        }
    }


    /**
     * 把某个玩家踢出公会
     *
     * @param player
     * @param callback
     */
    public void kickOutMember(Guild.Player player, final CommonCallBack callback) {
        // Does not check login. It depends on guildRole, which is only NO_GUILD-free after
        // initialize or a join.
        if (player == null) {
            if (callback != null) {
                callback.onError(104, "player is null!");
            }
            return;
        }

        if (guildInfo == null) {
            if (callback != null) {
                callback.onError(204, "Guild SDK init failed, please try to init again!");
            }
            return;
        }

        if (!isAdmin()) {
            if (callback != null) {
                callback.onError(304, "current user is not the manager!");
            }
            return;
        }

        // The target is refused if either its id matches the owner or its role value is the
        // president's, so a stale role value alone cannot let the owner be kicked.
        if (player.getUserId().equals(getGuildInfo().getOwnerId()) || player.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callback != null) {
                callback.onError(504, "the user is president, can not kickout!");
            }
            return;
        }

        // A manager cannot remove another manager, but the president can. Example: caller
        // GUILD_MANAGER, target role GUILD_MANAGER.getRole() gives 604.
        if (player.getRole() == GuildRole.GUILD_MANAGER.getRole() && guildRole == GuildRole.GUILD_MANAGER) {
            if (callback != null) {
                callback.onError(604, "current user no power!");
            }
            return;
        }

        if (requestHelper != null) {
            // Uses the same quitGuild request as leaving, but with the target's id. Local state is
            // left alone because the current player stays in the guild.
            requestHelper.quitGuild(guildInfo.getId(), player.getUserId(), new CommonCallBack() {

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "kickoutFromGuild iHttpsRequest is null");
            }
        }
    }

    /**
     * 申请加入公会
     *
     * @param guild
     * @param callback
     */
    public void applyToJoinGuild(final Guild.GuildInfo guild, final CommonCallBack callback) {

        // Checks in order: login, a target guild with an id, no current guild, level, then whether
        // the guild takes applications.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (guild == null || TextUtils.isEmpty(guild.getId())) {
            if (callback != null) {
                callback.onError(204, "guild is null!");
            }
            return;
        }

        if (guildInfo != null) {
            if (callback != null) {
                callback.onError(304, "current has joined a guild!");
            }
            return;
        }

        // Example: guild level 10 and player level 5 gives 305. Equal levels are allowed.
        if (guild.getLevel() > level) {
            if (callback != null) {
                callback.onError(305, "This guild's minLevel is " + guild.getLevel() + ", your level is " + level);
            }
            return;
        }

        // Invite-only guilds stop here. OPEN guilds join at once below, and every other type sends
        // an application message.
        if (GuildJoinModle.INVITE.getType() == guild.getType()) {
            if (callback != null) {
                callback.onError(504, "this guild can't be apply, only join by invite!");
            }
            return;
        }

        if (requestHelper != null) {

            //开放
            if (guild.getType() == GuildJoinModle.OPEN.getType()) {

                // An open guild is joined directly through handleOutlineMessage. The player
                // becomes a member of the passed guild object as soon as this succeeds.
                requestHelper.handleOutlineMessage(guild.getId(), userId, new CommonCallBack() {


                    @Override
                    public void onSuccess() {
                        guildInfo = guild;
                        guildRole = GuildRole.GUILD_MEMBER;
                        // joinTime comes from the device clock here, while createGuild and
                        // initMyInfo use times from the server.
                        joinTime = System.currentTimeMillis();

                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }


                    @Override
                    public void onError(int errorCode, String message) {
                        if (callback != null) {
                            callback.onError(errorCode, message);
                        }
                    }
                });

            } else {

                // Other join types send an application message with code ONE, carrying the guild
                // id twice and the applicant's name. The caller's callback is passed through, and
                // local state is not changed because the player is not in the guild until an admin
                // accepts.
                requestHelper.modifyGuildInfo(userId, guild.getId(), guild.getId(), MessageConstants.Message_Code_ONE, userName, callback);
            }

        } else {
            if (callback != null) {
                callback.onError(9991, "apply2JoinGuild iHttpsRequest is null");
            }
        }
    }

    /**
     * 对申请加入公会的消息处理
     *
     * @param msg
     * @param action
     * @param callback
     */
    public void handleApply2JoinMsg(final Apply2JoinMsg msg, final int action, final CommonCallBack callback) {
        // Only an admin of a loaded guild may answer an application. action is forwarded unchanged
        // to the server.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (msg == null) {
            if (callback != null) {
                callback.onError(204, "this msg is null!");
            }
            return;
        }

        if (guildInfo == null || !isAdmin()) {
            if (callback != null) {
                callback.onError(304, "current user has not power!");
            }
            return;
        }

        if (requestHelper != null) {

            // Passes the caller's callback straight through. Local state is not touched, since the
            // applicant is another player.
            requestHelper.updateMember(msg.messageId, userId, action, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "handleApply2JoinMsg iHttpsRequest is null");
            }
        }


    }


    /**
     * 对邀请加入公会的消息进行处理
     *
     * @param msg
     * @param action
     * @param callback
     */
    public void handleInvitation2JoinMsg(final Invitation2JoinMsg msg, final int action, final CommonCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (msg == null) {
            if (callback != null) {
                callback.onError(204, "this msg is null!");
            }
            return;
        }

        if (requestHelper != null) {

            // An invitation is answered through updateMember with the invitation's message id. The
            // check does not look at whether the player already has a guild.
            requestHelper.updateMember(msg.messageId, userId, action, new CommonCallBack() {


                @Override
                public void onSuccess() {

                    // Only an accept changes local state. Any other action just reports success.
                    if (action == ApplyAction.Apply_Action_Allow) {
                        guildRole = GuildRole.GUILD_MEMBER;
                        // This placeholder holds only the invitation's guild id and name. Other
                        // fields stay at their builder defaults until the refresh below replaces
                        // it.
                        guildInfo = Guild.GuildInfo.newBuilder().setName(msg.guildName).setId(msg.guildId).build();
                        // Reloads the player and the full guild from the server with no callback,
                        // so a failed refresh leaves the placeholder guild and is not reported.
                        initMyInfo(userId, null);
                    }

                    if (callback != null) {
                        callback.onSuccess();
                    }

                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "handleInvitation2JoinMsg iHttpsRequest is null");
            }
        }


    }


    /**
     * 收取礼物
     *
     * @param msg
     * @param callback
     */
    public void collectGifts(final GiftsMsg msg, final CommonCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (msg == null) {
            if (callback != null) {
                callback.onError(204, "this msg is null!");
            }
            return;
        }

        // The flag is set from the message status in getGiftsMsgList. A message already collected
        // is refused without a server call.
        if (msg.hasCollected) {
            if (callback != null) {
                callback.onError(304, "has Collected!");
            }
            return;
        }

        if (requestHelper != null) {

            // Collecting marks the offline message through updateMember with the Collected action.
            requestHelper.updateMember(msg.id, userId, ApplyAction.Apply_Action_Collected, new CommonCallBack() {


                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "collectGifts iHttpsRequest is null");
            }
        }


    }


    /**
     * 删除离线消息
     *
     * @param messageId
     * @param callback
     */
    public void deleteMsg(String messageId, final CommonCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (requestHelper != null) {

            // Deleting uses the same updateMember request with the Delete action. The message id
            // is not checked here, so an empty id reaches the server.
            requestHelper.updateMember(messageId, userId, ApplyAction.Apply_Action_Delete, new CommonCallBack() {


                @Override
                public void onSuccess() {

                    if (callback != null) {
                        callback.onSuccess();

                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.onError(9991, "delMsg iHttpsRequest is null");
            }
        }


    }


    /**
     * 根据公会ID获取公会信息,
     *
     * @param guildId
     * @param callback
     */
    public void getGuildInfo(String guildId, final GuildCallBack callback) {
        // Looks up any guild by id. Unlike the no-argument getGuildInfo, it leaves the local
        // guildInfo unchanged.
        if (TextUtils.isEmpty(guildId)) {
            if (callback != null) {
                callback.onError(104, "guildId is empty!");
            }
            return;
        }

        if (requestHelper != null) {

            requestHelper.getGuildInfo(guildId, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getGuildInfo iHttpsRequest is null");
            }
        }
    }


    /**
     * 推荐公会
     *
     * @param callback
     */
    public void getRecommendedGuilds(GuildListCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }
        if (requestHelper != null) {

            // Recommendations use the player's own level, which initMyInfo or updatePlayerLevel
            // set.
            requestHelper.listGuilds(userId, level, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getRecommondedGuilds iHttpsRequest is null");
            }
        }
    }


    /**
     * 按公会ID搜索公会
     *
     * @param guildId
     * @param callback
     */
    public void searchGuildsOfGuildId(String guildId, GuildListCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (TextUtils.isEmpty(guildId)) {
            if (callback != null) {
                callback.onError(204, "guildId is null!");
            }
            return;
        }
        if (requestHelper != null) {

            // Passes the search id through requestHelper.recommendGuilds together with the user
            // id.
            requestHelper.recommendGuilds(userId, guildId, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "searchGuildsOfGuildId iHttpsRequest is null");
            }
        }
    }


    /**
     * 按公会名搜索公会
     *
     * @param guildName
     * @param callback
     */
    public void searchGuilds(String guildName, GuildListCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        if (TextUtils.isEmpty(guildName)) {
            if (callback != null) {
                callback.onError(204, "keyword is null!");
            }
            return;
        }

        if (requestHelper != null) {

            requestHelper.searchGuilds(userId, guildName, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "searchGuilds iHttpsRequest is null");
            }
        }
    }


    /**
     * 获取指定公会的所有成员
     *
     * @param guildId
     * @param callback
     */
    public void getGuildMembers(String guildId, PlayerListCallBack callback) {
        // No login check, so any guild's members can be fetched by id.
        if (TextUtils.isEmpty(guildId)) {
            if (callback != null) {
                callback.onError(204, "guildId is null!");
            }
            return;
        }

        if (requestHelper != null) {

            requestHelper.getGuildMembers(guildId, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getAllMembersWithGuild iHttpsRequest is null");
            }
        }
    }


    /**
     * 获取推荐玩家
     *
     * @param callback
     */
    public void getRecommendedPlayers(PlayerListCallBack callback) {

        // Without a guild, the request carries an empty guild id and level 0.
        String guildId = "";
        // This local variable hides the level field, so the guild's minimum level is sent, not the
        // player's own level.
        int level = 0;

        if (guildInfo != null) {
            guildId = guildInfo.getId();
            level = guildInfo.getLevel();
        }

        if (requestHelper != null) {

            requestHelper.listPlayers(guildId, level, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getRecommondedPlayers iHttpsRequest is null");
            }
        }
    }


    /**
     * 按关键字搜索玩家
     *
     * @param key
     * @param callback
     */
    public void searchPlayers(String key, PlayerListCallBack callback) {
        if (TextUtils.isEmpty(key)) {
            if (callback != null) {
                callback.onError(204, "keyword is null!");
            }
            return;
        }

        // When the player has no guild, an empty guild id is sent with the keyword.
        String guildId = "";

        if (guildInfo != null) {
            guildId = guildInfo.getId();
        }

        if (requestHelper != null) {

            requestHelper.searchPlayers(guildId, key, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "searchPlayers iHttpsRequest is null");
            }
        }
    }


    /**
     * 获取指定的玩家
     *
     * @param userId
     * @param callback
     */
    public void getPlayerInfo(String userId, PlayerInfoCallBack callback) {
        // The userId parameter hides the field, so any player can be looked up. No login is
        // needed.
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(204, "userId is null!");
            }
            return;
        }

        if (requestHelper != null) {

            requestHelper.getPlayerInfo(userId, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getPlayerInfo iHttpsRequest is null");
            }
        }
    }


    /**
     * 邀请玩家加入公会
     *
     * @param user
     * @param callback
     */
    public void inviteToGuild(Guild.Player user, CommonCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        // Only players without a guild id can be invited. A player with a non-empty guild id is
        // refused with 204.
        if (user == null || TextUtils.isEmpty(user.getUserId()) || !TextUtils.isEmpty(user.getGuildId())) {
            if (callback != null) {
                callback.onError(204, "player is null or has join a guild!");
            }
            return;
        }

        if (guildInfo == null || !isAdmin()) {
            if (callback != null) {
                callback.onError(304, "current user has not power to invitation!");
            }
            return;
        }

        // Example: guild minimum 10 and player level 8 gives 305.
        if (guildInfo.getLevel() > user.getLevel()) {
            if (callback != null) {
                callback.onError(305, "This guild's minLevel is " + guildInfo.getLevel() + ", player's level is " + user.getLevel());
            }
            return;
        }

        if (requestHelper != null) {

            // Sends an invitation message with code TWO to the target, carrying the guild's id and
            // name. That name is what becomes guildName in isInvitatedByGuilds.
            requestHelper.modifyGuildInfo(userId, user.getUserId(), guildInfo.getId(), MessageConstants.Message_Code_TWO, guildInfo.getName(), callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "invitation2JoinGuild iHttpsRequest is null");
            }
        }
    }


    /**
     * 按消息类型获取离线消息列表
     *
     * @param callback
     */
    public void getOfflineMsgList(String guildId, int[] codes, long currentTime, final OfflineMsgCallBack callback) {
        // The first argument is the owner of the messages. Callers pass the user id for
        // invitations and gifts, and the guild id for applications. A currentTime of 0 is what all
        // three list methods pass.
        if (requestHelper != null) {

            requestHelper.getOutlineMessages(guildId, codes, currentTime, callback);

        } else {
            if (callback != null) {
                callback.onError(9991, "getOfflineMsgList iHttpsRequest is null");
            }
        }
    }


    /**
     * 获取加入公会邀请的离线消息
     *
     * @param callback
     */
    public void isInvitatedByGuilds(final InvitationMsgListCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }


        // A player already in a guild gets an empty list without any request. When a request finds
        // no messages, the list passed on is null instead.
        if (guildInfo != null && !TextUtils.isEmpty(guildInfo.getId())) {
            if (callback != null) {
                callback.onSuccess(new ArrayList<>());
            }
            return;
        }


        // Fetches code-TWO messages addressed to this user.
        getOfflineMsgList(userId, new int[]{MessageConstants.Message_Code_TWO}, 0L, new OfflineMsgCallBack() {


            @Override
            public void onSuccess(List<OfflineMessage.Message> result) {
                // Stays null when the server returns null or nothing, so callers must handle a
                // null list.
                List<Invitation2JoinMsg> list = null;

                if (result != null && result.size() > 0) {
                    list = new ArrayList<>(result.size());
                    int indexOfApplay = -1;
                    Invitation2JoinMsg msg;
                    for (OfflineMessage.Message message : result) {
                        msg = new Invitation2JoinMsg();
                        msg.messageId = message.getMid();
                        msg.guildId = message.getFid();
                        msg.guildName = message.getContent();
                        msg.ctime = message.getCtime();
                        // Duplicates are found with Invitation2JoinMsg's equals. On a match, the
                        // newer ctime wins: ctimes 100 then 200 keep 200, 200 then 100 keep 200,
                        // and equal ctimes keep the first.
                        indexOfApplay = list.indexOf(msg);
                        if (indexOfApplay > -1) {

                            // The kept newer entry is removed and appended at the end, so output
                            // order follows the last replacement, not the server order.
                            if (msg.ctime > list.get(indexOfApplay).ctime) {
                                list.remove(indexOfApplay);
                            } else {
                                continue;
                            }
                        }

                        list.add(msg);
                    }

                }

                // Called once with the whole converted list, after every message is processed.
                if (callback != null) {
                    callback.onSuccess(list);
                }

            }


            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }


    /**
     * 对离线消息进行处理，包括礼物
     *
     * @param callback
     */
    public void getGiftsMsgList(final GiftsMsgListCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }

        // Gifts are code-FOUR messages addressed to this user, the same code responseHelper sends.
        getOfflineMsgList(userId, new int[]{MessageConstants.Message_Code_FOUR}, 0L, new OfflineMsgCallBack() {


            @Override
            public void onSuccess(List<OfflineMessage.Message> result) {
                List<GiftsMsg> list = null;

                if (result != null && result.size() > 0) {
                    list = new ArrayList<>(result.size());
                    int indexOfApplay = -1;
                    GiftsMsg msg;
                    for (OfflineMessage.Message message : result) {
                        msg = new GiftsMsg();
                        msg.id = message.getMid();
                        msg.fuid = message.getFid();
                        msg.ctime = message.getCtime();
                        // Any non-zero status counts as collected, and collectGifts refuses such a
                        // message.
                        msg.hasCollected = message.getStatus() != 0;
                        // The gift details come from the JSON content, the kind of object
                        // responseHelper builds with type, count and fname.
                        msg.parseJSONContent(message.getContent());
                        // Same newest-ctime de-duplication as for invitations, based on GiftsMsg's
                        // equals.
                        indexOfApplay = list.indexOf(msg);
                        if (indexOfApplay > -1) {

                            if (msg.ctime > list.get(indexOfApplay).ctime) {
                                list.remove(indexOfApplay);
                            } else {
                                continue;
                            }
                        }

                        list.add(msg);
                    }

                }

                if (callback != null) {
                    callback.onSuccess(list);
                }

            }


            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }


    /**
     * 对离线消息进行处理，包括加入公会申请
     *
     * @param callback
     */
    public void getApplyMsgList(final ApplyMsgListCallBack callback) {
        // Applications are stored under the guild, so only an admin with a loaded guild can list
        // them.
        if (guildInfo == null || !isAdmin()) {
            if (callback != null) {
                callback.onError(204, "current user has not power!");
            }
            return;
        }

        // Fetches the code-ONE messages that applyToJoinGuild sends. They are listed by guild id,
        // not user id.
        getOfflineMsgList(guildInfo.getId(), new int[]{MessageConstants.Message_Code_ONE}, 0L, new OfflineMsgCallBack() {


            @Override
            public void onSuccess(List<OfflineMessage.Message> result) {
                List<Apply2JoinMsg> list = null;

                if (result != null && result.size() > 0) {
                    list = new ArrayList<>(result.size());
                    int indexOfApplay = -1;
                    Apply2JoinMsg msg;
                    for (OfflineMessage.Message message : result) {
                        msg = new Apply2JoinMsg();
                        msg.messageId = message.getMid();
                        // The sender id becomes the applicant's user id and the content becomes
                        // the name, as applyToJoinGuild sent it.
                        msg.userId = message.getFid();
                        msg.userName = message.getContent();
                        msg.ctime = message.getCtime();
                        // Duplicate applications, matched by Apply2JoinMsg's equals, collapse to
                        // the newest.
                        indexOfApplay = list.indexOf(msg);
                        if (indexOfApplay > -1) {

                            if (msg.ctime > list.get(indexOfApplay).ctime) {
                                list.remove(indexOfApplay);
                            } else {
                                continue;
                            }
                        }

                        list.add(msg);
                    }

                }

                if (callback != null) {
                    callback.onSuccess(list);
                }

            }


            @Override
            public void onError(int errorCode, String message) {
                if (callback != null) {
                    callback.onError(errorCode, message);
                }
            }
        });
    }


    /**
     * 对指定支援请求进行鼓励
     *
     * @param msg
     * @param callback
     */
    public void responseHelper(final YFHelpMessage msg, final int gift, final CommonCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "Please login first!");
            }
            return;
        }


        // Needs both device network access and a live ImClient connection, because a successful
        // request is followed by an IM message.
        if (!NetworkUtils.isConnected(config.getContext()) || !ImClient.getInstance().isConnected()) {
            if (callback != null) {
                callback.onError(204, "The connection with server had desconnected!");
            }
            return;
        }


        if (msg == null || TextUtils.isEmpty(msg.fid)) {
            if (callback != null) {
                callback.onError(304, "message is null!");
            }
            return;
        }


        if (requestHelper == null) {
            if (callback != null) {
                callback.onError(9991, "responseHelper iHttpsRequest is null");
            }
            return;
        }

        // A help whose received count equals its target is refused as completed.
        if (msg.received == msg.target) {

            if (callback != null) {
                callback.onError(305, "this help is completed");
            }
            return;
        }


        // Building the JSON and sending the request both run inside this try, so any exception
        // thrown here is logged and reported as 504.
        try {
            JSONObject object = new JSONObject();
            object.put("type", msg.helpType);
            object.put("count", gift);
            object.put("fname", userName);
            // The gift goes to the helper message's sender as a code-FOUR message. Its JSON
            // content is what getGiftsMsgList later parses.
            requestHelper.modifyGuildInfo(userId, msg.fid, guildInfo.getId(), MessageConstants.Message_Code_FOUR, object.toString(), new CommonCallBack() {

                @Override
                public void onSuccess() {

                    // The IM notice is sent only after the server accepts the gift.
                    ImClient.getInstance().sendSupportResponse(msg, gift);
                    if (callback != null) {
                        callback.onSuccess();
                    }

                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });
        } catch (Exception e) {
            // The exception message may be null. The same value is logged and passed to the
            // callback.
            GuildLog.logError(e.getMessage());
            if (callback != null) {
                callback.onError(504, e.getMessage());
            }
        }
    }


    /**
     * 设置指定玩家为副会长
     *
     * @param user
     * @param callback
     */
    public void addGuildManager(Guild.Player user, final CommonCallBack callback) {

        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            if (callback != null) {
                callback.onError(104, "player is empty!");
            }
            return;
        }


        // Only the president may promote, per guildRole, unlike kicking, which admins can also do.
        if (guildInfo == null || !isPresident()) {
            if (callback != null) {
                callback.onError(204, "current user have no power, guild is null or is not the president!");
            }
            return;
        }

        // The player's guild id must match the loaded guild. Comparing from guildInfo's side means
        // a null player guild id fails instead of throwing.
        if (!guildInfo.getId().equals(user.getGuildId())) {

            if (callback != null) {
                callback.onError(304, "no power, you are not a same guile!");
            }
            return;
        }


        // Promoting oneself is refused with 504.
        if (user.getUserId().equals(userId)) {
            if (callback != null) {
                callback.onError(504, "can not set for your self!");
            }
            return;
        }

        // The president cannot be given the manager role.
        if (user.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callback != null) {
                callback.onError(604, "the play is the guild president!");
            }
            return;
        }

        if (requestHelper != null) {
            // The new role is sent with level 0. The caller's callback gets the result directly,
            // and local state stays unchanged because another player is promoted.
            requestHelper.updatePlayerInfo(guildInfo.getId(), user.getUserId(), GuildRole.GUILD_MANAGER, 0, callback);
        } else {
            if (callback != null) {
                callback.onError(9991, "addGuildManager iHttpsRequest is null");
            }
        }


    }


    /**
     * 取消指定玩家是副会长
     *
     * @param user
     * @param callback
     */
    public void deleteGuildManager(Guild.Player user, final CommonCallBack callback) {

        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            if (callback != null) {
                callback.onError(104, "player is empty!");
            }
            return;
        }


        if (guildInfo == null || !isPresident()) {
            if (callback != null) {
                callback.onError(204, "current user have no power, guild is null or is not the president!");
            }
            return;
        }

        if (!guildInfo.getId().equals(user.getGuildId())) {

            if (callback != null) {
                callback.onError(304, "no power, you are not a same guile!");
            }
            return;
        }

        if (user.getUserId().equals(userId)) {
            if (callback != null) {
                callback.onError(504, "can not set for your self!");
            }
            return;
        }

        if (user.getRole() == GuildRole.GUILD_PRESIDENT.getRole()) {
            if (callback != null) {
                callback.onError(604, "the player is the guild president!");
            }
            return;
        }

        if (requestHelper != null) {
            // Demotion sends the member role in the same way. The checks above match
            // addGuildManager.
            requestHelper.updatePlayerInfo(guildInfo.getId(), user.getUserId(), GuildRole.GUILD_MEMBER, 0, callback);
        } else {
            if (callback != null) {
                callback.onError(9991, "delGuildManager iHttpsRequest is null");
            }
        }


    }


    /**
     * 根据设置的用户信息更新服务器上的player信息，一般需要更新玩家的等级
     *
     * @param level
     * @param callback
     */
    public void updatePlayerLevel(final int level, final CommonCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(104, "currentUser is empty!");
            }
            return;
        }

        // Zero and negative levels are refused, so the stored level only moves to positive values.
        if (level <= 0) {
            if (callback != null) {
                callback.onError(204, "level <= 0!");
            }
            return;
        }

        if (requestHelper != null) {
            // Sends an empty guild id and the current guildRole alongside the new level for this
            // player.
            requestHelper.updatePlayerInfo("", userId, guildRole, level, new CommonCallBack() {

                @Override
                public void onSuccess() {
                    // The local level changes only after the server accepts. The field is named
                    // explicitly because the parameter hides it.
                    GuildManager.this.level = level;
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.onError(errorCode, message);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(9991, "updatePlayerLevel iHttpsRequest is null");
            }
        }

    }


    /**
     * 建立新的账号信息与原账号的关联
     *
     * @param oldUserId
     * @param newUserId
     * @param callback
     */
    public void transferUser(String oldUserId, String newUserId, CommonCallBack callback) {
        if (TextUtils.isEmpty(oldUserId)) {
            if (callback != null) {
                callback.onError(204, "old_user_id is null!");
            }
            return;
        }

        if (TextUtils.isEmpty(newUserId)) {
            if (callback != null) {
                callback.onError(204, "new_user_id is null!");
            }
            return;
        }

        if (requestHelper != null) {
            // Not tied to the signed-in user, so any two non-empty ids may be passed. Local state
            // does not change.
            requestHelper.transferUserInfo(oldUserId, newUserId, callback);
        } else {
            if (callback != null) {
                callback.onError(9991, "userTransfer iHttpsRequest is null");
            }
        }
    }


    /**
     * Sends the player's profile to the server. Both the stored name and the new name are sent,
     * but no local field is updated, so level and userName here keep their old values.
     */
    public void syncPlayerInfo(int level, String userName, String extraInfo, CommonCallBack callback) {

        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(204, "userId is null!");
            }
            return;
        }

        if (requestHelper != null) {
            // this.userName is the stored name and userName is the parameter, so the request
            // carries both the old and the new name.
            requestHelper.createGuild(userId, level, this.userName, userName, extraInfo, callback);
        } else {
            if (callback != null) {
                callback.onError(9991, "syncPlayerInfo iHttpsRequest is null");
            }
        }
    }

    /**
     * Turns a server role value into a GuildRole: 4 gives member, 3 manager, 2 president, and any
     * other value NO_GUILD.
     */
    public GuildRole toRole(int role) {
        GuildRole roleInfo;
        switch (role) {

            case 4:
                roleInfo = GuildRole.GUILD_MEMBER;
                break;

            case 3:
                roleInfo = GuildRole.GUILD_MANAGER;
                break;

            case 2:
                roleInfo = GuildRole.GUILD_PRESIDENT;
                break;


            default:
                roleInfo = GuildRole.NO_GUILD;
                break;
        }

        return roleInfo;
    }

    /**
     * 获取本公会信息
     */
    public final void initGuildInfo(String guildId, final InitCallBack callback) {

        // Second step of the init chain, called from initMyInfo with the player's guild id. It
        // sets guildInfo and ends the chain.
        if (requestHelper != null) {

            requestHelper.getGuildInfo(guildId, new GuildCallBack() {

                @Override
                public void onSuccess(Guild.GuildInfo info) {
                    // Replaces local guild state with the server copy. joinTime and guildRole were
                    // already set by initMyInfo.
                    guildInfo = info;
                    // After the guild is loaded, IM history is requested with a null listener.
                    ImClient.getInstance().getAllHistoryMessage((HistoryIMMsgListener) null);
                    if (callback != null) {
                        callback.initSuccess();
                    }
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.initError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.initError(9991, "initMyGuildInfo iHttpsRequest is null");
            }
        }
    }

    /**
     * 获取自己信息
     */
    public final void initMyInfo(String userId, final InitCallBack callback) {

        // First step of the init chain. The userId parameter hides the field, and the field is
        // never written here.
        if (requestHelper != null) {

            requestHelper.getPlayerInfo(userId, new PlayerInfoCallBack() {

                @Override
                public void onSuccess(Guild.Player currentUser) {
                    // Role and level are taken from the server before the guild check, so even a
                    // player with no guild gets the level set.
                    guildRole = toRole(currentUser.getRole());
                    level = currentUser.getLevel();
                    GuildLog.logDebug("myLevel: " + level);

                    String guildId = currentUser.getGuildId();
                    // No guild id or an unknown role both count as no guild. Example: role value 7
                    // maps to NO_GUILD and clears the guild even if an id is present.
                    if (TextUtils.isEmpty(guildId) || guildRole == GuildRole.NO_GUILD) {
                        guildRole = GuildRole.NO_GUILD;
                        guildInfo = null;
                        joinTime = 0L;
                        if (callback != null) {
                            callback.initSuccess();
                        }
                        return;
                    }
                    // Only the join time is stored here. The callback completes in initGuildInfo
                    // once the guild loads.
                    joinTime = currentUser.getGuildTime();
                    //调用初始化工会信息接口
                    initGuildInfo(guildId, callback);
                }


                @Override
                public void onError(int errorCode, String message) {
                    if (callback != null) {
                        callback.initError(errorCode, message);
                    }
                }
            });

        } else {
            if (callback != null) {
                callback.initError(9991, "initMyInfo iHttpsRequest is null");
            }
        }
    }


    /**
     * Depends only on guildInfo, not guildRole. Right after a join, an invitation placeholder also
     * counts.
     */
    public boolean hasGuild() {
        return guildInfo != null;
    }

    /**
     * True for president and manager, the two roles allowed to edit, kick, invite and read
     * applications.
     */
    public boolean isAdmin() {
        return guildRole == GuildRole.GUILD_PRESIDENT || guildRole == GuildRole.GUILD_MANAGER;
    }

    public boolean isPresident() {
        return guildRole == GuildRole.GUILD_PRESIDENT;
    }


    /**
     * Returns an empty string, not null, when the player has no guild.
     */
    public String getGuildId() {
        return (guildInfo != null ? guildInfo.getId() : "");
    }


    public Guild.GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public int getLevel() {
        return level;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String name) {
        userName = name;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Reports only what setInitialized last stored.
     */
    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean value) {
        initialized = value;
    }

}
