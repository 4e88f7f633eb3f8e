/*
 * Routes each guild call to one of two backends chosen by useV2Api. The 2.0 path reads and writes
 * GuildDefaults.DEFAULT and sends through post20, with the endpoint resolved by apiPath. The
 * legacy path reads AppSession.session and sends through HttpUtils.sendSignedRequest to
 * ApiSupport.guildApiUrl, with headers built from its handler's payload string. setConfig must run
 * first, under the same useV2Api value as later calls, because it installs the httpsRequest
 * handler that every other call checks for null (9992 on 2.0, 9991 on legacy). Level and name
 * stored by syncUser and setUserName are read later by applyJoinGuild.
 */
package app.guild;

import android.text.TextUtils;

import app.auth.ApiSupport;
import app.config.ApiUtils;
import app.core.GuildRequestHandler;
import app.core.ShareEncoder;
import app.guild.bundle.GuildInfo;
import app.guild.bundle.UserProfile2;
import app.log.SdkUtils;
import app.message.InviteInfo;
import app.sync.DownloadPaths;
import app.sync.actions.AppSession;
import app.sync.actions.LogLevel;
import app.sync.actions.ChainedActionCallback;
import app.sync.actions.SyncCallback;
import app.sync.actions.UserInfoCallback;
import app.core2.MultiTaskHandler;
import app.targeting.TargetRules;
import app.typepath.ImageTypeChecks;
import app.util.ClientContext;
import app.util.HttpUtils;
import app.chat.ChatConnection;
import callbacks2.EmptyCallback;
import chatapi.UserActionCallback;
import com.zenratra.t.GZIP;
import guild.sync.GuildSyncHandler;
import guild2.GuildDefaults;
import guild2.GuildManager;

import java.io.IOException;

/**
 * State of the guild SDK that several parts read, and the guild calls GameGuild makes through it.
 * useV2Api picks the backend: GuildDefaults.DEFAULT with GuildRequestHandler (2.0), or
 * AppSession.session with GuildSyncHandler (legacy).
 */
public final class GuildSdkHelper {
    /** Guild API 2.0 is used unless the game's config asks for version 1. */
    public static boolean useV2Api = true;

    /** A per-device directory name made from the build fields, computed once. */
    public static String cachedHost;

    /** Setting: base URL (no trailing "/") of the 2.0 guild server. */
    public static String baseUrl = "https://api.service.example";

    /** The platform code sent with every 2.0 request. */
    public static int platformCode = 1;

    /**
     * The 2.0 builders send this value as the platform field; the legacy builders use their own
     * default setters instead.
     */
    public static int getCode() {
        return platformCode;
    }

    /**
     * The 2.0 URL of API id n: the legacy ids 1-19 shifted by 26, widened with the 2.0-only ids.
     * The guild server stand-in serves the same table.
     */
    public static String buildUrl(int n) {
        // Each path from apiPath begins with "/", so baseUrl must not end with one; for example
        // buildUrl(41) yields baseUrl followed by "/guild/user/sync".
        return baseUrl + apiPath(n);
    }

    public static String apiPath(int n) {
        // Unlisted ids, such as 29, 45, 49 to 53 or anything below 27, throw NullPointerException.
        // A bad id therefore fails inside post20 before any bytes are signed or sent.
        switch (n) {
            case 27: return "/guild/create";
            case 28: return "/guild/update";
            case 30: return "/guild/info";
            case 31: return "/guild/transfer";
            case 32: return "/guild/list";
            case 33: return "/guild/search";
            case 34: return "/guild/quit";
            case 35: return "/guild/kickout";
            case 36: return "/guild/join";
            case 37: return "/guild/dismiss";
            case 38: return "/guild/user/update";
            case 39: return "/guild/user/role";
            case 40: return "/guild/user/info";
            case 41: return "/guild/user/sync";
            case 42: return "/guild/user/transfer";
            case 43: return "/guild/members";
            case 44: return "/guild/user/search";
            case 46: return "/guild/user/list";
            case 47: return "/guild/message/send";
            case 48: return "/guild/message/list";
            case 54: return "/guild/message/handle";
            default: throw new NullPointerException();
        }
    }

    public static boolean shouldCompress(byte[] bytes) {
        // post20 uses this answer twice: to decide whether to compress, and as the gzip flag
        // passed into the request headers.
        return GZIP.hasGzip(bytes);
    }

    public static byte[] compress(byte[] bytes) throws IOException {
        return GZIP.compress(bytes);
    }

    /**
     * Hands the config to the active backend: its request client (target = the config) and its
     * chat connection with the chat's message store.
     */
    public static void setConfig(ClientContext config) {
        // Both branches give this one store to their chat connection, and the sync handler built
        // over that chat uses the same store.
        MessageStore store = new MessageStore(config.target);
        // Only one backend's state is filled here. Flipping useV2Api afterwards leaves the other
        // backend's httpsRequest unset, so calls on it report the 9991 or 9992 error.
        if (useV2Api) {
            GuildManager state = GuildDefaults.DEFAULT;
            state.extraInfo = config;
            state.httpsRequest = new GuildRequestHandler(config, 20);
            ChatConnection chat = new ChatConnection(1);
            chat.appContext = config;
            chat.messageStore = store;
            DownloadPaths.syncHandler = new GuildSyncHandler(store, false, chat, 30);
        } else {
            LogLevel session = AppSession.session;
            GuildSyncHandler https = new GuildSyncHandler(null, false, config, 30);
            // Later legacy calls cast this payload back to String for
            // GuildSyncHandler.buildHeaders, so it must stay the package name string.
            https.payload = config.packageName;
            session.httpsRequest = https;
            session.syncHandler = new GuildSyncHandler(config.target);
            ChatConnection chat = new ChatConnection(0);
            chat.appContext = config;
            chat.messageStore = store;
            ImageTypeChecks.syncHandler = new GuildSyncHandler(store, false, chat, 30);
        }
    }

    public static void setUserName(String name) {
        if (useV2Api) {
            GuildDefaults.DEFAULT.title = name;
        } else {
            AppSession.session.userName = name;
        }
    }

    public static GuildInfo getMyGuild() {
        // A null result means the player is in no guild. applyJoinGuild relies on that to allow a
        // join, and transferGuild relies on it to refuse with 204.
        return useV2Api ? GuildDefaults.DEFAULT.myGuild : AppSession.session.myGuild;
    }

    /**
     * Sends the player's level, name, icon and area code to the guild server (2.0 id 41, legacy
     * /guild/user/sync); the answer body is not read.
     */
    public static void syncUser(int level, EmptyCallback callback, String icon, String areaCode) {
        if (useV2Api) {
            GuildManager state = GuildDefaults.DEFAULT;
            // On 2.0, cacheKey is the user id: it fills setUserId below and is what the other
            // calls check for login. Here a missing id reports 204 rather than the 104 the other
            // calls use.
            if (TextUtils.isEmpty(state.cacheKey)) {
                callback.onError(204, "userId is null!");
                return;
            }
            GuildRequestHandler https = state.httpsRequest;
            if (https == null) {
                callback.onError(9992, "syncUser iHttpsRequest is null");
                return;
            }
            String bid = ((ClientContext) https.target).packageName;
            app.guild.proto.UserProfileBuilder builder = app.guild.proto.UserProfile.newBuilder();
            builder.setUserId(state.cacheKey);
            builder.setAppKey(bid);
            builder.setPlatform(getCode());
            builder.setLevel(level);
            builder.setName(state.title);
            builder.setIcon(icon);
            builder.setGeo(areaCode);
            builder.setDefaultExtendedInfo();
            byte[] bytes = ((app.guild.proto.UserProfile) builder.build()).toByteArray();
            // The level is stored before the request goes out, so it changes even if the request
            // later fails. applyJoinGuild compares a guild's minimum level against this stored
            // value.
            state.myLevel = level;
            post20("[syncUser]", 41, https, bytes, new UserActionCallback(https, callback, 1));
        } else {
            LogLevel session = AppSession.session;
            if (TextUtils.isEmpty(session.userId)) {
                callback.onError(204, "userId is null!");
                return;
            }
            GuildSyncHandler https = session.httpsRequest;
            if (https == null) {
                callback.onError(9991, "syncUser iHttpsRequest is null");
                return;
            }
            app.guild.bundle.UserProfileBuilder builder = app.guild.bundle.UserProfile.newBuilder();
            builder.setUserId(session.userId);
            builder.setBundleId(((ClientContext) https.target).packageName);
            builder.setPlatformDefault();
            builder.setLevel(level);
            builder.setName(session.userName);
            builder.setIcon(icon);
            builder.setGeo(areaCode);
            byte[] bytes = ((app.guild.bundle.UserProfile) builder.build()).toByteArray();
            session.myLevel = level;
            // Legacy sync uses guildApiUrl(12) instead of buildUrl, and the body is sent without
            // the compress, XOR and sign steps of post20.
            HttpUtils.sendSignedRequest(ApiSupport.guildApiUrl(12), "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload),
                    bytes, new SyncCallback(callback, 1, false));
        }
    }

    /** Posts a 2.0 request as every 2.0 call does: gzip when large, XOR with the app key, MD5 sign. */
    private static void post20(String tag, int id, GuildRequestHandler https, byte[] bytes, http.ResultListener listener) {
        String bid = ((ClientContext) https.target).packageName;
        String url = buildUrl(id);
        if (SdkUtils.appDebug) {
            ApiUtils.logMessage(tag + " url=> ", url);
        }
        // A fresh nonce is made per request and goes both into the signature and into the headers,
        // so the two must match on the server side.
        String nonce = TargetRules.randomUuid();
        boolean gzip = shouldCompress(bytes);
        if (gzip) {
            try {
                bytes = compress(bytes);
            } catch (IOException e) {
                // A compression failure is only logged, and the request continues with the bytes
                // left unchanged.
                ShareEncoder.logException(e);
            }
        }
        // The order matters. Compression runs before the XOR, and signing runs after it, so the
        // MD5 covers the exact bytes that are sent.
        TargetRules.xorWithKey(bid, bytes);
        String sign = TargetRules.md5WithSalt(nonce, bytes);
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(bid, nonce, sign, gzip), bytes, listener);
    }

    /**
     * Joins an open guild at once; applies to a review guild (an offline message of type 108 to the
     * guild, with the player's name). Refused locally: no login 104, no guild 204, already in a
     * guild 304, below the guild's level 305, invite-only guild 504.
     */
    public static void applyJoinGuild(GuildInfo guild, EmptyCallback callback) {
        // Each value comes from whichever backend useV2Api selects at call time, so the fields
        // must have been filled on that same backend.
        String userId = useV2Api ? GuildDefaults.DEFAULT.cacheKey : AppSession.session.userId;
        GuildInfo myGuild = getMyGuild();
        int level = useV2Api ? GuildDefaults.DEFAULT.myLevel : AppSession.session.myLevel;
        String userName = useV2Api ? GuildDefaults.DEFAULT.title : AppSession.session.userName;
        // The first failing check decides the code. For example, a player already in a guild whose
        // level is also too low gets 304, not 305.
        if (TextUtils.isEmpty(userId)) {
            callback.onError(104, "Please login first!");
        } else if (guild == null || TextUtils.isEmpty(guild.getId())) {
            callback.onError(204, "guild is null!");
        } else if (myGuild != null) {
            callback.onError(304, "current has joined a guild!");
        } else if (guild.getLevel() > level) {
            callback.onError(305, "This guild's minLevel is " + guild.getLevel() + ", your level is " + level);
        } else if (guild.getType() == 3) {
            callback.onError(504, "this guild can't be apply, only join by invite!");
        } else if (useV2Api) {
            GuildRequestHandler https = GuildDefaults.DEFAULT.httpsRequest;
            if (https == null) {
                callback.onError(9992, "apply2JoinGuild iHttpsRequest is null");
            } else if (guild.getType() == 1) {
                app.guild.proto.GuildJoinRequestBuilder builder = app.guild.proto.ClientIdentity.newBuilder();
                builder.setAppKey(((ClientContext) https.target).packageName);
                builder.setPlatform(getCode());
                builder.setUserId(userId);
                builder.setGuildId(guild.getId());
                post20("[joinGuild]", 36, https, ((app.guild.proto.ClientIdentity) builder.build()).toByteArray(),
                        new GuildSyncHandler(https, false, new ChainedActionCallback(guild, callback, 1), 27));
            } else {
                https.sendOfflineMessage(userId, guild.getId(), guild.getId(), 108, userName, callback);
            }
        } else {
            GuildSyncHandler https = AppSession.session.httpsRequest;
            if (https == null) {
                callback.onError(9991, "apply2JoinGuild iHttpsRequest is null");
            } else if (guild.getType() == 1) {
                app.guild.bundle.GuildMemberBuilder builder = app.guild.bundle.GuildMember.builder();
                builder.setBundleId(((ClientContext) https.target).packageName);
                builder.setPlatform();
                builder.setUserId(userId);
                builder.setGuildId(guild.getId());
                HttpUtils.sendSignedRequest(ApiSupport.guildApiUrl(8), "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload),
                        ((app.guild.bundle.GuildMember) builder.build()).toByteArray(),
                        new MultiTaskHandler(new ChainedActionCallback(guild, callback, 0), 22));
            } else {
                https.sendOfflineMessage(userId, guild.getId(), guild.getId(), 108, userName, callback);
            }
        }
    }

    /**
     * Accepts (action 2) or rejects (action 3) an invitation; an accepted one makes the player a
     * member, and the player's guild is read again from the server.
     */
    public static void handleInvitation(InviteInfo invite, boolean agree, EmptyCallback callback) {
        String userId = useV2Api ? GuildDefaults.DEFAULT.cacheKey : AppSession.session.userId;
        if (TextUtils.isEmpty(userId)) {
            callback.onError(104, "Please login first!");
            return;
        }
        if (invite == null) {
            callback.onError(204, "this msg is null!");
            return;
        }
        // This wrapper runs only after the server handled the message. On an accepted invite it
        // sets role 2 and starts a fresh user-info fetch, then calls onSuccess right away without
        // waiting for the fetch. A rejection simply passes success through.
        EmptyCallback accepted = new EmptyCallback() {
            @Override
            public void onSuccess() {
                if (agree) {
                    if (useV2Api) {
                        GuildManager state = GuildDefaults.DEFAULT;
                        state.role = 2;
                        state.httpsRequest.getUserInfo(userId, new guild2.GuildInfoCallback(state, null, 0));
                    } else {
                        AppSession.session.role = 2;
                        AppSession.session.httpsRequest.getUserInfo(userId, new app.core.MultiCallback((callbacks2.InitCallback) null));
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        };
        if (useV2Api) {
            GuildRequestHandler https = GuildDefaults.DEFAULT.httpsRequest;
            if (https == null) {
                callback.onError(9992, "handleInvitation2JoinMsg iHttpsRequest is null");
                return;
            }
            // Action 2 means accept and action 3 means reject; the same mapping is sent to both
            // backends.
            https.handleOfflineMessage(agree ? 2 : 3, accepted, invite.messageId, userId);
        } else {
            GuildSyncHandler https = AppSession.session.httpsRequest;
            if (https == null) {
                callback.onError(9991, "handleInvitation2JoinMsg iHttpsRequest is null");
                return;
            }
            https.handleOfflineMessage(agree ? 2 : 3, accepted, invite.messageId, userId);
        }
    }

    /**
     * Hands the guild to the given member; the president (only) may, and stays in the guild as a
     * member with the new owner recorded.
     */
    public static void transferGuild(UserProfile2 user, EmptyCallback callback) {
        String userId = useV2Api ? GuildDefaults.DEFAULT.cacheKey : AppSession.session.userId;
        GuildInfo myGuild = getMyGuild();
        if (TextUtils.isEmpty(userId)) {
            callback.onError(104, "Please login first!");
        } else if (myGuild == null) {
            callback.onError(204, "Guild SDK init failed, please try to init again!");
        } else if (!userId.equals(myGuild.getOwnerId())) {
            callback.onError(304, "current user is not the president of the guild!");
        } else if (user == null || TextUtils.isEmpty(user.getUserId())) {
            callback.onError(504, "player is null!");
        } else if (useV2Api) {
            GuildRequestHandler https = GuildDefaults.DEFAULT.httpsRequest;
            if (https == null) {
                callback.onError(9992, "transferGuild iHttpsRequest is null");
                return;
            }
            // from is the current owner and to is the target member. The guild id comes from the
            // locally cached guild, not from the target user.
            app.guild.proto.GuildTransferRequestBuilder builder = app.guild.proto.GuildTransferRequest.newBuilder();
            builder.setAppKey(((ClientContext) https.target).packageName);
            builder.setPlatform(getCode());
            builder.setGuildId(myGuild.getId());
            builder.setFrom(userId);
            builder.setTo(user.getUserId());
            post20("[transferGuild]", 31, https, ((app.guild.proto.GuildTransferRequest) builder.build()).toByteArray(),
                    new app.core.MultiCallback(new UserInfoCallback(user, callback, 1), 18));
        } else {
            GuildSyncHandler https = AppSession.session.httpsRequest;
            if (https == null) {
                callback.onError(9991, "transferGuild iHttpsRequest is null");
                return;
            }
            app.guild.bundle.GuildRangeRequestBuilder builder = app.guild.bundle.GuildRangeRequest.newBuilder();
            builder.setBundleId(((ClientContext) https.target).packageName);
            builder.setPlatformDefault();
            builder.setGuildId(myGuild.getId());
            builder.setFrom(userId);
            builder.setTo(user.getUserId());
            HttpUtils.sendSignedRequest(ApiSupport.guildApiUrl(4), "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload),
                    ((app.guild.bundle.GuildRangeRequest) builder.build()).toByteArray(),
                    new app.core.MultiCallback(new UserInfoCallback(user, callback, 0), 18));
        }
    }
}
