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
import app.sync.actions.SyncCallback;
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

    public static int getCode() {
        return platformCode;
    }

    /**
     * The 2.0 URL of API id n: the legacy ids 1-19 shifted by 26, widened with the 2.0-only ids.
     * The guild server stand-in serves the same table.
     */
    public static String buildUrl(int n) {
        return baseUrl + apiPath(n);
    }

    public static String apiPath(int n) {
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
        MessageStore store = new MessageStore(config.target);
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
        return useV2Api ? GuildDefaults.DEFAULT.myGuild : AppSession.session.myGuild;
    }

    /**
     * Sends the player's level, name, icon and area code to the guild server (2.0 id 41, legacy
     * /guild/user/sync); the answer body is not read.
     */
    public static void syncUser(int level, EmptyCallback callback, String icon, String areaCode) {
        if (useV2Api) {
            GuildManager state = GuildDefaults.DEFAULT;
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
            String url = buildUrl(41);
            if (SdkUtils.appDebug) {
                ApiUtils.logMessage("[syncUser] url=> ", url);
            }
            String nonce = TargetRules.randomUuid();
            boolean gzip = shouldCompress(bytes);
            if (gzip) {
                try {
                    bytes = compress(bytes);
                } catch (IOException e) {
                    ShareEncoder.logException(e);
                }
            }
            TargetRules.xorWithKey(bid, bytes);
            String sign = TargetRules.md5WithSalt(nonce, bytes);
            state.myLevel = level;
            HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(bid, nonce, sign, gzip), bytes,
                    new UserActionCallback(https, callback, 1));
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
            HttpUtils.sendSignedRequest(ApiSupport.guildApiUrl(12), "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload),
                    bytes, new SyncCallback(callback, 1, false));
        }
    }

    public static void applyJoinGuild(GuildInfo guild, EmptyCallback callback) {
        callback.onError(9992, "applyJoinGuild is not available");
    }

    public static void handleInvitation(InviteInfo invite, boolean agree, EmptyCallback callback) {
        callback.onError(9992, "handleInvitation is not available");
    }

    public static void transferGuild(UserProfile2 user, EmptyCallback callback) {
        callback.onError(9992, "transferGuild is not available");
    }
}
