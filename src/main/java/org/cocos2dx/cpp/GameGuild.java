/*
 * Turns native guild requests into guild-service calls and chat actions, and relays each outcome
 * back to native code. Arguments arrive as plain values, as "key>value;key>value" strings read
 * through convertStringToPairs and getOrDefault, or as JSON read with JSONUtils. Each method
 * checks the cached session (user id, own guild, role) in a fixed order and reports the first
 * failing check with a numeric code; otherwise it sends a request whose response handler completes
 * the callback. Shared static state links the calls: _selfUserInfo, the help and gift message
 * caches, the role cached by GetUserInfo, and the initGuildSuccess flag set by initCallBack.
 * InitGuild needs SetGuildSelfUserInfo to have run, and it attaches the chat listeners that report
 * on the connection LoginChatCompletion starts.
 */
package org.cocos2dx.cpp;

import app.core.ShareEncoder;
import app.core.GuildRequestHandler;
import app.core.MultiCallback;

import app.guild.GuildSdkHelper;

import app.utils.JsonBundle;
import app.utils.SdkHelper;

import app.util.ClientContext;
import app.util.HttpUtils;

import app.sync.actions.AppSession;
import app.sync.actions.HelpMessageCallback;
import app.sync.actions.LastMessageCallback;
import app.sync.actions.SyncCallback;
import app.sync.actions.LogLevel;
import app.sync.actions.PlayerInfoCallback;
import app.sync.actions.UserTransferCallback;
import app.sync.actions.UserUpdateCallback;

import app.message.ApplyInfo;
import app.message.GiftMessage;
import app.message.HelpMessage;
import app.message.InviteInfo;
import app.message.LogStrings;
import app.message.Message2;

import chatapi.CallbackResponseHandler;
import app.chat.ChatConnection;
import chatapi.CreateGuildCallback;
import chatapi.UserActionCallback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.protobuf.AbstractMessageLite;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;
import app.guild.bundle.UserIdChange;
import app.guild.bundle.UserInfoBuilder;
import app.guild.bundle.UserProfile2;

import app.guild.proto.KeywordSearchRequest;
import app.guild.proto.KeywordSearchRequestBuilder;
import app.guild.proto.UserIdMigrationRequest;
import app.guild.proto.UserIdMigrationRequestBuilder;

import app.chat.listener.ChatListener;
import app.chat.listener.ConnectionListener;
import app.chat.listener.MessagesCallback;

import guild2.GuildDefaults;
import guild2.GuildInfoCallback;
import guild2.GuildManager;

import account.UserInfo;
import app.component.UpdateListener;
import app.yifans.sdk.CallbackAdapter;
import app.core2.MultiTaskHandler;
import guild.GuildSearchCallbackWrapper;
import app.config.ApiUtils;
import guild.sync.GuildSyncHandler;
import app.targeting.TargetRules;
import app.auth.ApiSupport;
import app.store.AppSettings;
import app.sync.DownloadPaths;
import app.typepath.ImageTypeChecks;

import org.json.JSONObject;

import app.log.SdkUtils;

/**
 * Java side of the guild feature. Each public static method is called from native code and answers
 * later through the matching private native on<Name> callback. Most methods work in one of two
 * ways, chosen by GuildSdkHelper.useV2Api: the 2.0 way uses GuildDefaults.DEFAULT and
 * GuildRequestHandler, the legacy way uses AppSession.session and GuildSyncHandler. Error codes are
 * the same in both, except a null httpsRequest, which reports 9992 in 2.0 and 9991 in legacy.
 */
public class GameGuild {
  final static String TAG = "GameGuild";
  /** Setting: port of the guild chat server (its host is Common.getGuildChatUrl()). */
  public static int guildChatPort = 51619;
  /**
   * Target of the reflective GL-thread call in runOnGLThread and the Activity used by
   * runOnMainThread. While it is null, runOnMainThread runs the task on the calling thread.
   */
  private static Context mContext;
  /**
   * Help requests keyed by message id. Filled from history (GetMessagesCompletion), from chat
   * events (messageListener.onReceived and onSendSuccess), and read by HelpWithMessage and
   * onResponseHelp. A later put with the same id replaces the earlier entry, so the cached
   * receivedCount is whatever the latest stored object holds.
   */
  private static final Map<String,HelpMessage> _helpMessageMap = new HashMap<String,HelpMessage>();
  /**
   * Help gifts received by this user, keyed by message id, stored by GetIncommingHelp as each
   * entry is forwarded to native code.
   */
  private static final Map<String, GiftMessage> _giftMessageMap = new HashMap<String, GiftMessage>();

  /**
   * Asks to join the guild described by a "key>value;..." string, for example
   * "team_id>g1;team_owner_id>u9;team_type>2", which yields type 2 and, with no team_min_level, a
   * minimum level of 7. GuildSdkHelper.applyJoinGuild does the work. The native side receives the
   * service's error code as the third argument, or 0 on success.
   */
  public static void ApplyJoinGuild(String isStringInfo) {
    Log.v(TAG, "ApplyJoinGuild" + isStringInfo);

    // The outer separator is ";" and the key/value separator is ">"; a missing key falls back to
    // the default passed to getOrDefault below.
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String team_id = GameGuild.getOrDefault(_info_Map1, "team_id", "");
    String team_owner_id = GameGuild.getOrDefault(_info_Map1, "team_owner_id", "");
    // Integer.valueOf throws NumberFormatException for a present but non-numeric value such as
    // "team_type>" (which maps to ""). Nothing here catches it, so the exception reaches the
    // caller and no callback fires. JoinGuild instead catches the same failure and uses 0.
    int team_type = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "team_type", "1"));
    int team_min_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "team_min_level", "7"));
    Log.v(TAG, "ApplyJoinGuild team_type == " + team_type);
    Log.v(TAG, "ApplyJoinGuild team_id == " + team_id);
    // Only id, owner, type and minimum level are set; name, badge, description, count and time
    // stay at the builder's defaults.
    GuildInfoBuilder builder = GuildInfo.builder();
    builder.setId(team_id);
    builder.setOwnerId(team_owner_id);
    builder.setType(team_type);
    builder.setLevel(team_min_level);
    GuildInfo guild = (GuildInfo) builder.build();
    Log.v(TAG, "ApplyJoinGuild getId == " + guild.getId());
    GuildSdkHelper.applyJoinGuild(guild, new callbacks2.EmptyCallback() {

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "ApplyJoinGuild onError code:" + code + "; msg: " + msg);
        // The message is prefixed with "error:" and the raw code is passed on unchanged, so native
        // code can branch on the service code rather than the text.
        onApplyJoinGuild(false, "error:" + msg, code);
      }

      @Override
      public void onSuccess() {
        Log.v(TAG, "ApplyJoinGuild onSuccess");
        onApplyJoinGuild(true, "success", 0);
      }
    });
  }

  /**
   * Pushes the id and display name from _selfUserInfo into the guild session before InitGuild
   * syncs the user. It does nothing when SetGuildSelfUserInfo has not run or stored an empty user
   * id. In that case the session id keeps its earlier value, and the later "Please login first!"
   * checks depend on that value.
   */
  private static void AssignSelfUserInfoToGuildUserInfo() {
    CTLogger.devWithTag(TAG, "AssignSelfUserInfoToGuildUserInfo");
    if( _selfUserInfo != null) {
      CTLogger.devWithTag(TAG, "AssignSelfUserInfoToGuildUserInfo BEGIN");
      if (_selfUserInfo.userId == null || _selfUserInfo.userId.isEmpty() ) {
        return;
      }

      String userId = _selfUserInfo.userId;
      // The id goes to GuildDefaults.DEFAULT.cacheKey in the 2.0 mode and to
      // AppSession.session.userId in the legacy mode. These are the same fields every other method
      // tests for login, so they must be set before any guild call.
      if (GuildSdkHelper.useV2Api) {
        ShareEncoder.logInfo("[当前使用2.0公会 setUserId 接口]");
        GuildDefaults.DEFAULT.cacheKey = userId;
      } else {
        AppSession.session.userId = userId;
      }

      // An empty display name falls back to the user id, e.g. {userId:"42", name:""} registers the
      // name "42".
      if( _selfUserInfo.name == null || _selfUserInfo.name.isEmpty() ) {
        GuildSdkHelper.setUserName(_selfUserInfo.userId);
      } else {
        GuildSdkHelper.setUserName(_selfUserInfo.name);
      }
    }
  }


  /**
   * Attached to the active chat connection by InitGuild. Only a failed connect and a disconnect
   * reach native code, and both send the same "on Disconnected" text, so native code cannot tell
   * them apart; the start and connected events are only logged.
   */
  static ConnectionListener connectStateListener = new ConnectionListener() {

    @Override
    public void onStartConnect() {
      Log.v(TAG, "connectStateListener 开始进行Socket连接");
    }

    @Override
    public void onConnectFailed(int code, String msg) {
      Log.v(TAG, "connectStateListener 连接失败");
      // Reports a failed connection attempt with the same message as a dropped connection; the
      // code and msg arguments are only available here, not forwarded.
      onDisconnectListenter("on Disconnected");
    }

    @Override
    public void onConnected() {
      Log.v(TAG, "connectStateListener 连接成功，开始聊天吧");
    }

    @Override
    public void onDisconnected(int code) {
      Log.v(TAG, "connectStateListener IM Socket长连接断开");
      onDisconnectListenter("on Disconnected");
    }
  };

  /**
   * Collects a received help gift by message id. An empty id is rejected with the native callback
   * directly, before the session is consulted. The session checks that follow report through the
   * shared callback, so every outcome arrives as onCollectHelp with an "error:" prefix on failure.
   */
  public static void CollectHelp(String message_id) {
    Log.v(TAG, "CollectHelp message_id:" + message_id);
    if (message_id == null || message_id.length() == 0) {
      onCollectHelp(false, "error:messageId null or mepty");
      return;
    }
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "CollectHelp onSuccess");

        onCollectHelp(true, "success");

      }

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "CollectHelp onError code:" + code + "; msg: " + msg);

        onCollectHelp(false, "error:" + msg);

      }
    };
    // The login check tests the user id of the active mode: cacheKey for 2.0, session userId for
    // legacy.
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 collectHelp 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "collectGifts iHttpsRequest is null");
      } else {
        // The service call is handleOfflineMessage with action code 1, the message id and the
        // current user id. The two modes wrap the same callback in different adapters
        // (SyncCallback and PlayerInfoCallback) with their own mode arguments.
        ginfo.httpsRequest.handleOfflineMessage(1, new SyncCallback(callback, 0x3, false), message_id, ginfo.cacheKey);
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "collectGifts iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.handleOfflineMessage(1, new PlayerInfoCallback(callback, 0x0), message_id, gInfo.userId);
      }
    }
  }

  /**
   * Creates a guild owned by the current user. The native type is normalized first: 3 and 2 are
   * kept, and any other value, such as 0 or 7, becomes 1. The normalized value is then converted
   * by LogStrings.toJoinMode for the request. The unconverted value goes to the response handler.
   */
  public static void CreateGuildWithName(String name, String badge, int type, int min_level, String description) {
    Log.v(TAG, "CreateGuildWithName guildName:" + name + " guildBadge:" + badge + " type:" + type + " minLevel:" + min_level + " description:" + description);
    int team_type;
    if (type == 3){
      team_type = 3;
    } else if (type == 2){
      team_type = 2;
    }  else {
      team_type = 1;
    }
    // The area code is sent as the guild's geo field only in the 2.0 request; the legacy request
    // has no such field.
    String countryCode = Common.getAreaCode();
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "创建成功");
        onCreateGuildWithName(true, "create success");
      }

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "创建失败");
        onCreateGuildWithName(false, "error:" + msg);
      }
    };

    // guild_type is what goes on the wire; team_type (1 to 3) is what the response handlers
    // receive.
    int guild_type = LogStrings.toJoinMode(team_type);
    if (GuildSdkHelper.useV2Api) {
      // Null or empty badge and description become "" so the request builder never receives null;
      // the name gets no such default because an empty name is rejected below.
      String _description = TextUtils.isEmpty(description) ? "" : description;
      String _badge = TextUtils.isEmpty(badge) ? "" : badge;
      ShareEncoder.logInfo("[当前使用2.0公会 createGuild 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // Check order: empty name 104, no user 204, already in a guild 304, missing request handler
      // last. A player already in a guild therefore gets 304 even when the handler is missing.
      if (!TextUtils.isEmpty(name)) {
        if (TextUtils.isEmpty(ginfo.cacheKey)) {
          callback.onError(204, "Please login first!");
        } else if (ginfo.myGuild != null) {
          // A non-null myGuild means the session already holds a guild for this user, and creating
          // a second one is refused locally.
          callback.onError(304, "current user has join a guild!");
        } else {
          GuildRequestHandler https = ginfo.httpsRequest;
          if (https == null) {
            callback.onError(9992, "createGuild iHttpsRequest is null");
          } else {
            String userId = ginfo.cacheKey;
            // The wrapper adapts the plain success/error callback to the service response; the
            // mode argument differs between the 2.0 and legacy branches.
            UserTransferCallback wrapped = new UserTransferCallback(callback, 0x3);
            app.guild.proto.PlayerInfoBuilder requestBuilder = app.guild.proto.PlayerInfo.newBuilder();
            // The app key is the package name from the ClientContext given to
            // GuildSdkHelper.setConfig, so InitConfig must run before any request. The same name
            // is also the key for the body encoding below.
            requestBuilder.setAppKey(((ClientContext) https.target).packageName);
            requestBuilder.setPlatform(GuildSdkHelper.getCode());
            requestBuilder.setUserId(userId);
            requestBuilder.setBadge(_badge);
            requestBuilder.setName(name);
            requestBuilder.setDescription(_description);
            requestBuilder.setLevel(min_level);
            requestBuilder.setGeo(countryCode);
            requestBuilder.setType(guild_type);
            // No extended info is sent with a new guild; the field is cleared rather than left to
            // the builder.
            requestBuilder.clearExtendedInfo();
            byte[] bytes = ((app.guild.proto.PlayerInfo) requestBuilder.build()).toByteArray();
            // Debug-only dump of the serialized body as UTF-8 text. Any failure while building
            // that text is ignored, so logging cannot stop the request.
            if (SdkUtils.appDebug) {
              try {
                ShareEncoder.logInfo("[createGuild] requestContet => ".concat(new String(bytes, "utf-8")));
              } catch (Exception ignored) {}
            }
            // Each 2.0 operation selects its endpoint by passing its own number to
            // GuildSdkHelper.buildUrl; the same number always yields the same endpoint.
            String url = GuildSdkHelper.buildUrl(27);
            if (SdkUtils.appDebug) {
              ApiUtils.logMessage("[createGuild] url=> ", url);
            }
            // A fresh random nonce per request. It salts the signature and travels in the headers,
            // so the server can recompute the signature over the exact bytes it receives.
            String nonce = TargetRules.randomUuid();
            // Compression is decided from the serialized size or content by
            // GuildSdkHelper.shouldCompress. The flag is passed to buildHeaders so the server
            // knows whether to decompress.
            boolean gzip = GuildSdkHelper.shouldCompress(bytes);
            if (gzip) {
              try {
                bytes = GuildSdkHelper.compress(bytes);
              } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
              }
              if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[createGuild] hasGzip ");
              }
            } else if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[createGuild] not hasGzip ");
            }
            // the body is encoded with the package name, then signed with the nonce
            TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
            // The signature must be computed last, over the bytes as sent, that is, after
            // compression and encoding. Reordering these steps would send a signature that does
            // not match the body.
            String sign = TargetRules.md5WithSalt(nonce, bytes);
            if (SdkUtils.appDebug) {
              StringBuilder logBuilder = new StringBuilder("[createGuild] 创建公会 bid:");
              androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
              ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
              ApiUtils.logBuilder(logBuilder, gzip);
            }
            // The 2.0 headers carry package name, nonce, signature and gzip flag. The response
            // handler is handed the request handler, the wrapped callback, and the same name,
            // badge, description, type, user id and level that were sent.
            HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                    new CreateGuildCallback(https, wrapped, name, _badge, _description, team_type, userId, min_level));
          }
        }
      } else {
        // An empty name is rejected before any login or membership check.
        callback.onError(104, "guildName or joinModle is null!");
      }
    } else {
      // In the legacy branch of this method the serialized body is posted as it is: no
      // compression, no encoding, no signature. The only credential is the session token passed to
      // GuildSyncHandler.buildHeaders.
      String _description = TextUtils.isEmpty(description) ? "" : description;
      String _badge = TextUtils.isEmpty(badge) ? "" : badge;

      // Legacy session state: user id, own guild and request handler all come from
      // AppSession.session.
      LogLevel state = AppSession.session;

      if (!TextUtils.isEmpty(name)) {

        if (TextUtils.isEmpty(state.userId)) {
          callback.onError(204, "Please login first!");
        } else if (state.myGuild != null) {
          callback.onError(304, "current user has join a guild!");
        } else {
          GuildSyncHandler https = state.httpsRequest;
          if (https == null) {
            callback.onError(9991, "createGuild iHttpsRequest is null");
          } else {
            String userId = state.userId;
            UserTransferCallback wrapped = new UserTransferCallback(callback, 0x0);
            app.guild.bundle.SettingsBuilder requestBuilder = app.guild.bundle.BadgeInfo.createBuilderInstance();
            requestBuilder.setBundleId(((ClientContext) https.target).packageName);
            requestBuilder.setPlatform();
            requestBuilder.setUserId(userId);
            requestBuilder.setBadge(_badge);
            requestBuilder.setName(name);
            requestBuilder.setDescription(_description);
            requestBuilder.setLevel(min_level);
            requestBuilder.setType(guild_type);
            byte[] bytes = ((app.guild.bundle.BadgeInfo) requestBuilder.build()).toByteArray();
            if (SdkUtils.appDebug) {
              try {
                ShareEncoder.logInfo("[createGuild] requestContet => ".concat(new String(bytes, "utf-8")));
              } catch (Exception ignored) {}
            }
            // The legacy endpoint comes from ApiSupport.guildApiUrl with its own numbering,
            // separate from the 2.0 buildUrl numbers.
            String url = ApiSupport.guildApiUrl(1);
            if (SdkUtils.appDebug) {
              ApiUtils.logMessage("[createGuild] url=> ", url);
            }
            // The legacy response handler gets the same field values as the 2.0 handler but no
            // request handler.
            HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes,
                    new guild.ComponentBuilder(wrapped, name, _badge, _description, team_type, userId, min_level));
          }
        }
      } else {
        // Same 104 code and text as the 2.0 branch for an empty name, so native code sees no
        // difference.
        callback.onError(104, "guildName or joinModle is null!");
      }
    }
  }


  /**
   * Dissolves the current guild; only its owner may do so. Checks run in order: no cached guild
   * 204, caller is not the owner 104, missing handler. A 2.0 request is then built from the
   * package name, platform code, guild id and user id.
   */
  public static void DismissGuildCompletion() {
    Log.v(TAG, "DismissGuildCompletion");
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "DismissGuildCompletion onSuccess");

        onDismissGuildCompletion(true, "success");

      }

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "DismissGuildCompletion onError code:" + code + "; msg: " + msg);

        onDismissGuildCompletion(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 dismissGuild 接口]");
      GuildManager guildInfo = GuildDefaults.DEFAULT;
      GuildInfo myGuild = guildInfo.myGuild;
      // A missing cached guild is reported as an init failure because the guild is loaded by
      // InitGuild; a user who simply has no guild gets the same message.
      if (myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else {
        // Ownership is decided locally by comparing the cached guild's owner id with the session
        // user id. For example, owner "u1" with session user "u2" returns 104 without contacting
        // the server.
        if (!myGuild.getOwnerId().equals(guildInfo.cacheKey)) {
          callback.onError(104, "current user is not president of guild!");
          return;
        }
        GuildRequestHandler https = guildInfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "dismissGuild iHttpsRequest is null");
        } else {
          String userId = guildInfo.cacheKey;
          String guildId = guildInfo.myGuild.getId();
          // Wraps the result with mode 2 here, whereas QuitGuild uses mode 3 for the same
          // SyncCallback type.
          SyncCallback wrapped = new SyncCallback(callback, 2);
          app.guild.proto.GuildUserRequestBuilder requestBuilder = app.guild.proto.GuildUserRequest.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setGuildId(guildId);
          requestBuilder.setUserId(userId);
          byte[] bytes = ((app.guild.proto.GuildUserRequest) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[quitGuild] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(37);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[quitGuild] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[quitGuild] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[quitGuild] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[quitGuild] bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          // The response goes through a GuildSyncHandler built on the 2.0 request handler with the
          // operation number 28.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new GuildSyncHandler(https, false, wrapped, 28));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      GuildInfo myGuild = gInfo.myGuild;
      if (myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else {

        if (!myGuild.getOwnerId().equals(gInfo.userId)) {
          callback.onError(104, "current user is not president of guild!");
          return;
        }
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "dismissGuild iHttpsRequest is null");
        } else {
          String userId = gInfo.userId;
          String guildId = gInfo.myGuild.getId();
          SyncCallback wrapped = new SyncCallback(callback, 0);
          app.guild.bundle.GuildMemberBuilder requestBuilder = app.guild.bundle.GuildMember.builder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform();
          requestBuilder.setGuildId(guildId);
          requestBuilder.setUserId(userId);
          byte[] bytes = ((app.guild.bundle.GuildMember) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[quitGuild] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(9);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[quitGuild] url=> ", url);
          }
          // The legacy branch sends the same four fields in the bundle message type and uses
          // CallbackAdapter with operation number 19.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new CallbackAdapter(wrapped, 19));
        }
      }
    }
  }

  /**
   * Fetches one guild by id and returns its fields through onSearchGuildsResponse, the same native
   * entry used by SearchGuilds. onGetGuildInfo then reports the outcome, so native code must
   * collect the record before the outcome arrives.
   */
  public static void GetGuildInfo(String guildID) {
    Log.v(TAG, "GetGuildInfo" + " guildId:" + guildID);
    callbacks2.GuildCallback callback = new callbacks2.GuildCallback() {

      @Override
      public void onSuccess(GuildInfo guild) {
        Log.v(TAG, "GetGuildInfo onSuccess");

        Log.v(TAG, "GetGuildInfo onSuccess " + " Id:" + guild.getId()
                + " rName:" + guild.getName()
                + " Badge:" + guild.getBadge()
                + " OwnerId:" + guild.getOwnerId()
                + " Description:" + guild.getDescription()
                + " Type:" + guild.getType()
                + " Count:" + guild.getCount()
                + " Ctime:" + guild.getCtime()
                + " Level:" + guild.getLevel());
        // The record call comes before the outcome call; native code reading results on "success"
        // relies on this order.
        onSearchGuildsResponse(guild.getId(), guild.getName(), guild.getBadge(),
                guild.getOwnerId(), guild.getDescription(), guild.getType(),
                guild.getLevel(), guild.getCount(), guild.getCtime());
        onGetGuildInfo(true, "success");
      }

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetGuildInfo onError code:" + code + "; msg: " + msg);
        onGetGuildInfo(false, "error:" + msg);

      }
    };

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getGuildInfo 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // No login check here: an empty id gives 104 and only the handler presence is checked
      // afterwards.
      if (TextUtils.isEmpty(guildID)) {
        callback.onError(104, "guildId is empty!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "getGuildInfo iHttpsRequest is null");
      } else {
        // Both modes delegate to their handler's getGuildInfo with the same callback, so the
        // result format is identical.
        ginfo.httpsRequest.getGuildInfo(guildID, callback);
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(guildID)) {
        callback.onError(104, "guildId is empty!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "getGuildInfo iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.getGuildInfo(guildID, callback);
      }
    }
  }

  /**
   * Lists the members of any guild by id. Each member is sent to native code with
   * onGetGuildMembersResponse, one call per list entry in list order, and onGetGuildMembers(true)
   * follows after the last one. No login or membership check is made, so the caller may query a
   * guild it does not belong to.
   */
  public static void GetGuildMembers(String guildID) {
    Log.v(TAG, "GetGuildMembers" + " guildId:" + guildID);
    callbacks2.RoleListCallback callback = new callbacks2.RoleListCallback() {

      @Override
      public void onSuccess(List<UserProfile2> list) {
        Log.v(TAG, "GetGuildMembers onSuccess list size:" + list.size());

        // Role, level and help count are logged per member. The native record also carries country
        // code, name, icon, guild id and join time.
        for (UserProfile2 user : list) {
          Log.v(TAG, "GetGuildMembers ----- " + "UserId:" + user.getUserId());
          Log.v(TAG, "GetGuildMembers ----- " + "Role:" + user.getRole());
          Log.v(TAG, "GetGuildMembers ----- " + "Level:" + user.getLevel());
          Log.v(TAG, "GetGuildMembers ----- " + "Level:" + user.getHelp());
          GameGuild.onGetGuildMembersResponse(user.getUserId(), user.getCountryCode(),
              user.getUserName(), user.getUserIcon(),
              user.getGuildId(), user.getRole(),
              user.getLevel(), user.getHelp(),
              user.getGuildTime());
        }
        onGetGuildMembers(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetGuildMembers onError code:" + code + "; msg: " + msg);
        onGetGuildMembers(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getGuildMembers 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // An empty guild id is the only input check and reports 204.
      if (TextUtils.isEmpty(guildID)) {
        callback.onError(204, "guildId is null!");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "getAllMembersWithGuild iHttpsRequest is null");
        } else {
          // The request carries only the app key, platform code and guild id; no user id is sent
          // for a member list.
          app.guild.proto.GuildAppBuilder requestBuilder = app.guild.proto.GuildApp.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setGuildId(guildID);
          byte[] bytes = ((app.guild.proto.GuildApp) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[getGuildMembers] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(43);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getGuildMembers] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[getGuildMembers] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[getGuildMembers] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[getGuildMembers]  bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          // chatapi.UserListCallback parses the user list reply; its last argument differs per
          // operation (2 here, 0 in GetRecommondedUsers, 1 in SearchUsers).
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new chatapi.UserListCallback(https, callback, 2));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(guildID)) {
        callback.onError(204, "guildId is null!");
      } else {
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "getAllMembersWithGuild iHttpsRequest is null");
        } else {
          app.guild.bundle.GuildBindingBuilder requestBuilder = app.guild.bundle.GuildBinding.createBuilderInstance();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform();
          requestBuilder.setGuildId(guildID);
          byte[] bytes = ((app.guild.bundle.GuildBinding) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[getGuildMembers] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(14);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getGuildMembers] url=> ", url);
          }
          // The legacy reply is handled by GuildSearchCallbackWrapper with 1; SearchUsers uses the
          // same wrapper with 0.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new GuildSearchCallbackWrapper(callback, 1));
        }
      }
    }
  }

  /**
   * Fetches pending join applications for the current guild. Only guild managers pass the check
   * (myGuild set and isHighLevel). The success callback forwards only the outcome, not the
   * entries, so native code learns that the fetch worked but gets no application records from this
   * method.
   */
  public static void GetIncommingApplications() {
    Log.v(TAG, "GetIncommingApplications");
    callbacks2.ListCallback callback = new callbacks2.ListCallback() {

      @Override
      public void onSuccess(List<ApplyInfo> list) {
        Log.v(TAG, "GetIncommingApplications onSuccess");

        onGetIncommingApplications(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetIncommingApplications onError code:" + code + "; msg: " + msg);
        onGetIncommingApplications(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getIncommingApplications 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // No guild and no management rights both map to 204 with the same message.
      if (ginfo.myGuild == null || !ginfo.isHighLevel()) {
        callback.onError(204, "current user has not power!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "getApply2JoinUserList iHttpsRequest is null");
      } else {
        // Applications are read as offline messages addressed to the guild id, filtered to type
        // code 108 and starting from time 0, so the whole stored backlog is requested each time.
        ginfo.getOfflineMessages(ginfo.myGuild.getId(), new int[]{108}, 0L, new MultiTaskHandler(callback, 23));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (gInfo.myGuild == null || !gInfo.isHighLevel()) {
        callback.onError(204, "current user has not power!");
      } else {
        // The legacy branch makes no handler null check before asking the session for offline
        // messages.
        gInfo.getOfflineMessages(gInfo.myGuild.getId(), new int[]{108}, 0L, new MultiCallback(callback, 14));
      }
    }
  }


  /**
   * Fetches help gifts sent to the current user and forwards each to native code, then reports the
   * outcome. Each gift is also stored in _giftMessageMap by message id, replacing any earlier copy
   * with the same id.
   */
  public static void GetIncommingHelp() {
    Log.v(TAG, "GetIncommingHelp");
    callbacks2.GiftListCallback callback = new callbacks2.GiftListCallback() {


      @Override
      public void onSuccess(List<GiftMessage> list) {
        // A null or empty list skips the loop and still reports success, so "no gifts" and "some
        // gifts" end with the same outcome call.
        if (list != null && list.size() > 0) {
          Log.v(TAG, "GetIncommingHelp onSuccess list.size" + list.size());
          for (GiftMessage _message : list) {
            Log.v(TAG, "GetIncommingHelp " + "-----收到的帮助消息 _message:" + _message);
            Log.v(TAG, "messageid:" + _message.messageId);
            Log.v(TAG, "fuid:" + _message.fromId);
            Log.v(TAG, "funame:" + _message.fromName);
            Log.v(TAG, "type:" + _message.type);
            Log.v(TAG, "count:" + _message.count);
            Log.v(TAG, "ctime:" + _message.time);
            Log.v(TAG, "hasCollected:" + _message.collected);
            // The collected flag is passed as 1 or 0, e.g. a gift already collected gives 1.
            int coll = _message.collected ? 1 : 0;

            _giftMessageMap.put(_message.messageId, _message);
            // Null ids are replaced with "" so native code never receives null strings for them.
            String msg_id1 = _message.messageId == null ? "" : _message.messageId;
            String fuid = _message.fromId == null ? "" : _message.fromId;
            String funame = "";
            String huixid = fuid;
            // Argument positions follow the native signature: fromName and toId are "", type is
            // 111, the collected flag sits in the state slot, the sender id in the content slot,
            // and receivedCount is fixed at 1. The gift's count goes in the count slot and the
            // final argument is 0.
            onGetIncommingHelpResponse(msg_id1, fuid, funame, funame, _message.time,
                    111, coll, huixid,
                    0, 0, 1, _message.count, 0);
          }
        }
        onGetIncommingHelp(true, "success");
      }

      /**
       * 错误回调
       * @param code 失败码
       * @param error_msg 失败描述
       */
      @Override
      public void onError(int code, String error_msg) {
        Log.v(TAG, "GetIncommingHelp onError code:" + code + "; msg: " + error_msg);
        onGetIncommingHelp(false, "error:" + error_msg);
      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getIncommingHelp 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // Unlike the application list, gifts are addressed to the user, so the login check is the
      // only precondition.
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else {
        // The offline-message query uses the user id as the address and type code 111, again from
        // time 0.
        ginfo.getOfflineMessages(ginfo.cacheKey, new int[]{111}, 0L, new MultiCallback(callback, 23));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else {
        gInfo.getOfflineMessages(gInfo.userId, new int[]{111}, 0L, new MultiTaskHandler(callback, 14));
      }
    }
  }

  /**
   * Fetches invitations to join a guild. A player already in a guild gets an immediate empty
   * success without any request, because no invitation applies. As with applications, only the
   * outcome reaches native code.
   */
  public static void GetIncommingInvitations() {
    Log.v(TAG, "GetIncommingInvitations");
    callbacks2.MemberListCallback callback = new callbacks2.MemberListCallback() {

      @Override
      public void onSuccess(List<InviteInfo> list) {
        Log.v(TAG, "GetIncommingInvitations onSuccess");

        onGetIncommingInvitations(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetIncommingInvitations onError code:" + code + "; msg: " + msg);
        onGetIncommingInvitations(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getInvitation2JoinGuildList 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (ginfo.myGuild != null && !TextUtils.isEmpty(ginfo.myGuild.getId())) {
        // "In a guild" means a cached guild with a non-empty id; a cached guild whose id is empty
        // still queries the server.
        List<InviteInfo> infoList = new ArrayList<>();
        callback.onSuccess(infoList);
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "getInvitation2JoinGuildList iHttpsRequest is null");
      } else {
        // Invitations are offline messages of type code 109 addressed to the user id, requested
        // from time 0.
        ginfo.getOfflineMessages(ginfo.cacheKey, new int[]{109}, 0L, new CallbackAdapter(callback, 23));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (gInfo.myGuild != null && !TextUtils.isEmpty(gInfo.myGuild.getId())) {
        List<InviteInfo> infoList = new ArrayList<>();
        callback.onSuccess(infoList);
      } else {
        // Legacy wraps the same callback in a GuildRequestHandler with 16 and has no handler null
        // check.
        gInfo.getOfflineMessages(gInfo.userId, new int[]{109}, 0L, new GuildRequestHandler(callback, 16));
      }
    }
  }

  /**
   * Loads guild chat history and forwards every message to native code, help requests with their
   * counts and plain messages with zero counts, then reports completion. Help requests are cached
   * in _helpMessageMap so later HelpWithMessage and onResponseHelp calls can find them. The 2.0
   * branch fetches from the later of two saved timestamps; the legacy branch hands the whole job
   * to the legacy chat sync handler.
   */
  public static void GetMessagesCompletion() {
    Log.v(TAG, "GetMessagesCompletion");
    MessagesCallback callback = new MessagesCallback() {


      @Override
      public void onSuccess(List<Message2> listMessage) {
        Log.v(TAG, "GetMessagesCompletion onSuccess size:" + listMessage.size());
        // An empty history skips forwarding and still reports success.
        if (listMessage.size() > 0) {

          for (Message2 _message : listMessage) {
            // The instanceof test decides both caching and the argument layout; a HelpMessage is
            // the only subtype given special treatment here.
            if (_message instanceof HelpMessage) {
              Log.v(TAG, "GetMessagesCompletion " + "-----互助类消息");
              Log.v(TAG, "messageid:" + _message.messageId);
              Log.v(TAG, "fid:" + _message.fromId);
              Log.v(TAG, "content:" + _message.content);
              Log.v(TAG, "ctime:" + _message.time);

              Log.v(TAG, "msgState:" + _message.state);

              // Storing here lets a player help a request that was loaded from history rather than
              // received live.
              _helpMessageMap.put(_message.messageId, (HelpMessage) _message);

              onGetMessagesCompletionResponse(_message.messageId, _message.fromId, _message.toId,
                  _message.content, _message.time, LogStrings.toMessageType(_message.msgType),
                  _message.state, "", ((HelpMessage) _message).targetCount,
                  ((HelpMessage) _message).receivedCount, ((HelpMessage) _message).helpType, 0, 0);
            } else {
              Log.v(TAG, "GetMessagesCompletion " + "------普通消息");
              Log.v(TAG, "messageid:" + _message.messageId);
              Log.v(TAG, "fid:" + _message.fromId);
              Log.v(TAG, "content:" + _message.content);
              Log.v(TAG, "ctime:" + _message.time);

              Log.v(TAG, "msgState:" + _message.state);

              // Plain messages send "" for extra and zeros for all five numeric help fields.
              onGetMessagesCompletionResponse(_message.messageId, _message.fromId, _message.toId,
                  _message.content, _message.time, LogStrings.toMessageType(_message.msgType),
                  _message.state, "", 0, 0, 0, 0, 0);
            }
          }
        }
        onGetMessagesCompletion(true, "success");
      }


      @Override
      public void onFailed(int code, String msg) {
        Log.v(TAG, "GetMessagesCompletion onError code:" + code + "; msg: " + msg);
        onGetMessagesCompletion(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getAllHistoryMessage 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      GuildInfo myGuild = ginfo.myGuild;
      // Without a cached guild there is no address for the history query, so 104 is reported
      // through onFailed.
      if (myGuild == null) {
        callback.onFailed(104, "current player has not a guild yet!");
      } else {
        // The start time is the later of the stored per-user, per-guild time and the manager's
        // in-memory lastUpdateTime. For example, 1000 stored and 1500 in memory starts at 1500,
        // which avoids re-fetching messages already seen.
        long lastTime = SdkHelper.getLastTime(ginfo.cacheKey, myGuild.getId());
        long llTime = ginfo.lastUpdateTime;
        long newLastTime = lastTime >= llTime ? lastTime : llTime;
        ShareEncoder.logInfo("lastTime: " + newLastTime);
        // History covers four message type codes in one query, addressed to the guild id.
        int msgType[] = new int[]{1, 2, 110, 3};
        String guildId = myGuild.getId();
        ShareEncoder.logInfo("初始化当前获取历史消息的lastTime: " + newLastTime + " myGuild.Id:" + myGuild.getId());
        ginfo.getOfflineMessages(guildId, msgType, newLastTime, new CallbackAdapter(callback, 24));
      }
    } else {
      // The legacy path has no local guild check; the sync handler decides how to answer the same
      // callback.
      ImageTypeChecks.syncHandler.syncGuildMessages(callback);
    }
  }

  /**
   * Fetches guilds recommended for the current user's level and sends each to native code with
   * onGetRecommondedGuildsResponse before the outcome. The 2.0 request carries the user id, the
   * cached player level and default paging fields.
   */
  public static void GetRecommondedGuilds() {
    Log.v(TAG, "GetRecommondedGuilds");

    callbacks2.GuildListCallback callback = new callbacks2.GuildListCallback() {

      @Override
      public void onSuccess(List<GuildInfo> guildList) {
        Log.v(TAG, "GetRecommondedGuilds onSuccess size:" + guildList.size());
        for (GuildInfo guild : guildList) {
          onGetRecommondedGuildsResponse(guild.getId(), guild.getName(), guild.getBadge(),
              guild.getOwnerId(), guild.getDescription(), guild.getType(),
              guild.getLevel(), guild.getCount(), guild.getCtime());
        }
        onGetRecommondedGuilds(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetRecommondedGuilds onError code:" + code + "; msg: " + msg);
        onGetRecommondedGuilds(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getRecommondedGuilds 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "getRecommondedGuilds iHttpsRequest is null");
        } else {
          String userId = ginfo.cacheKey;
          // The level comes from the manager's cached myLevel, not from the native caller.
          int myLevel = ginfo.myLevel;
          app.guild.proto.UserLevelInfoBuilder requestBuilder = app.guild.proto.UserLevelInfo.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setUserId(userId);
          requestBuilder.setLevel(myLevel);
          // Index and page size use the builder's defaults, so only the first default page is ever
          // requested here.
          requestBuilder.setIndexDefault();
          requestBuilder.setNumberDefault();
          byte[] bytes = ((app.guild.proto.UserLevelInfo) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[getRecommondedGuilds] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(32);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getRecommondedGuilds] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[getRecommondedGuilds] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[getRecommondedGuilds] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[getRecommondedGuilds] bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          // Reply parsed by chatapi.GuildListCallback with 0; SearchGuildsWithId uses 1 and
          // SearchGuilds 2 with the same class.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new chatapi.GuildListCallback(https, callback, 0));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else {
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "getRecommondedGuilds iHttpsRequest is null");
        } else {
          String userId = gInfo.userId;
          int myLevel = gInfo.myLevel;
          app.guild.bundle.UserBundleLevelBuilder requestBuilder = app.guild.bundle.UserBundleLevel.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          // This legacy message clears the platform field instead of setting it, unlike most other
          // legacy requests here.
          requestBuilder.clearPlatform();
          requestBuilder.setUserId(userId);
          requestBuilder.setLevel(myLevel);
          byte[] bytes = ((app.guild.bundle.UserBundleLevel) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[getRecommondedGuilds] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(5);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[getRecommondedGuilds] url=> ", url);
          }
          // Legacy reply handled by MultiCallback with 19.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new MultiCallback(callback, 19));
        }
      }
    }
  }

  /**
   * Fetches players recommended for the current guild. There is no login check: with no cached
   * guild the request still goes out with guild id "" and level 0, and the server decides what to
   * return for that case.
   */
  public static void GetRecommondedUsers() {
    Log.v(TAG, "GetRecommondedUsers");

    callbacks2.RoleListCallback callback = new callbacks2.RoleListCallback() {

      @Override
      public void onSuccess(List<UserProfile2> list) {
        Log.v(TAG, "GetRecommondedUsers onSuccess list:" + list.size());
        for (UserProfile2 user : list) {
          Log.v(TAG, "GetRecommondedUsers " + "UserId:" + user.getUserId());
          onGetRecommondedUsersResponse(user.getUserId(), user.getCountryCode(),
              user.getUserName(), user.getUserIcon(),
              user.getGuildId(), user.getRole(),
              user.getLevel(), user.getHelp(),
              user.getGuildTime());
        }
        onGetRecommondedUsers(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetRecommondedUsers onError code:" + code + "; msg: " + msg);
        onGetRecommondedUsers(false, "error:" + msg);

      }
    };

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getRecommondedUsers 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      String guildId = "";
      int mLevel = 0;
      // The level sent is the guild's minimum level, not the player's own level.
      if (ginfo.myGuild != null) {
        guildId = ginfo.myGuild.getId();
        mLevel = ginfo.myGuild.getLevel();
      }
      GuildRequestHandler https = ginfo.httpsRequest;
      if (https == null) {
        callback.onError(9992, "getRecommondedPlayers iHttpsRequest is null");
      } else {
        app.guild.proto.GuildLevelRequestBuilder requestBuilder = app.guild.proto.GuildLevelRequest.newBuilder();
        requestBuilder.setAppKey(((ClientContext) https.target).packageName);
        requestBuilder.setPlatform(GuildSdkHelper.getCode());
        requestBuilder.setGuildId(guildId);
        requestBuilder.setLevel(mLevel);
        requestBuilder.setDefaultIndex();
        requestBuilder.setDefaultNumber();
        byte[] bytes = ((app.guild.proto.GuildLevelRequest) requestBuilder.build()).toByteArray();
        if (SdkUtils.appDebug) {
          try {
            ShareEncoder.logInfo("[getRecommondedUsers] requestContet => ".concat(new String(bytes, "utf-8")));
          } catch (Exception ignored) {}
        }
        String url = GuildSdkHelper.buildUrl(46);
        if (SdkUtils.appDebug) {
          ApiUtils.logMessage("[getRecommondedUsers] url=> ", url);
        }
        String nonce = TargetRules.randomUuid();
        boolean gzip = GuildSdkHelper.shouldCompress(bytes);
        if (gzip) {
          try {
            bytes = GuildSdkHelper.compress(bytes);
          } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
          }
          if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[getRecommondedUsers] hasGzip ");
          }
        } else if (SdkUtils.appDebug) {
          SdkUtils.logInfo("[getRecommondedUsers] not hasGzip ");
        }
        TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
        String sign = TargetRules.md5WithSalt(nonce, bytes);
        if (SdkUtils.appDebug) {
          StringBuilder logBuilder = new StringBuilder("[getRecommondedUsers] bid:");
          androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
          ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
          ApiUtils.logBuilder(logBuilder, gzip);
        }
        // Same parsing class as GetGuildMembers, with 0 as its last argument.
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                new chatapi.UserListCallback(https, callback, 0));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      String guildId = "";
      int mLevel = 0;
      if (gInfo.myGuild != null) {
        guildId = gInfo.myGuild.getId();
        mLevel = gInfo.myGuild.getLevel();
      }
      GuildSyncHandler https = gInfo.httpsRequest;
      if (https == null) {
        callback.onError(9991, "getRecommondedPlayers iHttpsRequest is null");
      } else {
        app.guild.bundle.GuildBundleLevelBuilder requestBuilder = app.guild.bundle.GuildBundleLevel.newBuilder();
        requestBuilder.setBundleId(((ClientContext) https.target).packageName);
        requestBuilder.clearPlatform();
        requestBuilder.setGuildId(guildId);
        requestBuilder.setLevel(mLevel);
        byte[] bytes = ((app.guild.bundle.GuildBundleLevel) requestBuilder.build()).toByteArray();
        if (SdkUtils.appDebug) {
          try {
            ShareEncoder.logInfo("[getRecommondedUsers] requestContet => ".concat(new String(bytes, "utf-8")));
          } catch (Exception ignored) {}
        }
        String url = ApiSupport.guildApiUrl(16);
        if (SdkUtils.appDebug) {
          ApiUtils.logMessage("[getRecommondedUsers] url=> ", url);
        }
        // Legacy reply handled by MultiCallback with 17.
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new MultiCallback(callback, 17));
      }
    }
  }

  /**
   * Returns "" when the player has no cached guild; the getters that follow use the same pattern
   * with 0 for numbers.
   */
  public static String GetMyGuildBadge() {
    String rBadge = "";
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rBadge = myGuild.getBadge();
      Log.v(TAG, "GetMyGuild" + " badge:" + rBadge);
    }
    return rBadge;
  }


  /**
   * Creation time of the cached guild, or 0 when none is cached.
   */
  public static long GetMyGuildCTime() {
    long rCTime = 0;
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rCTime = myGuild.getCtime();
      Log.v(TAG, "GetMyGuild" + " ctime:" + rCTime);
    }

    return rCTime;
  }

  public static int GetMyGuildCount() {
    int rCount = 0;
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rCount = myGuild.getCount();
      Log.v(TAG, "GetMyGuild" + " count:" + rCount);
    }

    return rCount;
  }

  public static String GetMyGuildDescription() {
    String rDescription = "";
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rDescription = myGuild.getDescription();
      Log.v(TAG, "GetMyGuild" + " description:" + rDescription);
    }

    return rDescription;
  }

  public static int GetMyGuildHelp() {
    int rHelp = 0;
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rHelp = myGuild.getHelp();
      Log.v(TAG, "GetMyGuild" + " help:" + rHelp);
    }

    return rHelp;
  }

  /**
   * Unlike the other getters, this one returns "" until initCallBack.initSuccess has set
   * initGuildSuccess. Native code can therefore use a non-empty id as proof that init finished and
   * found a guild.
   */
  public static String GetMyGuildId() {
    String rID = "";
    if(!initGuildSuccess) {
      Log.v(TAG, "GetMyGuild id is null, initGuildSuccess is false");
      return rID;
    }
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rID = myGuild.getId();
      Log.v(TAG, "GetMyGuild" + " id:" + rID);
    } else {
      Log.v(TAG, "GetMyGuild id is null");
    }

    return rID;
  }


  public static int GetMyGuildLevel() {
    int rLevel = 0;
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rLevel = myGuild.getLevel();
      Log.v(TAG, "GetMyGuild" + " level:" + rLevel);
    }

    return rLevel;
  }
  
  public static String GetMyGuildName() {
    String rName = "";
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rName = myGuild.getName();
      Log.v(TAG, "GetMyGuild" + " Name:" + rName);
    }

    return rName;
  }

  public static String GetMyGuildOwnerId() {
    String rOwnerId = "";
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rOwnerId = myGuild.getOwnerId();
      Log.v(TAG, "GetMyGuild" + " ownerId:" + rOwnerId);
    }

    return rOwnerId;
  }

  /**
   * Last role reported by GetUserInfo for the current user; 0 means no such lookup has succeeded
   * yet.
   */
  private static int _guild_role = 0;

  /**
   * Works out the player's role for native code. With no cached guild the owner id is "", so the
   * owner test fails and the result comes from the cached role, which is 4 until GetUserInfo has
   * stored one. For example, a non-owner whose lookup reported 3 gets 3.
   */
  public static int GetMyGuildRole() {
    int rRole;
    GameGuild.GetMyGuildId().equals("");

    // Ownership is checked against ApiSupport.sCurrentUser, not against the session user id.
    // With no current user, the id compared is "".
    String roleGuildOwnerId = GameGuild.GetMyGuildOwnerId();
    UserInfo currentUser = ApiSupport.sCurrentUser;
    String currentUserId = currentUser != null ? currentUser.getUserId() : "";

    // 2 for the guild owner, otherwise the role reported by GetUserInfo (4 when unknown)
    if (!roleGuildOwnerId.isEmpty() && roleGuildOwnerId.equals(currentUserId)) {
      rRole = 2;
    } else {
      // A cached role of 0 reads as 4.
      rRole = _guild_role == 0 ? 4 : _guild_role;
    }


    Log.v(TAG, "GetMyGuildRole" + " role:" + rRole);

    return rRole;
  }

  public static int GetMyGuildType() {
    int rType = 0;
    GuildInfo myGuild = GuildSdkHelper.getMyGuild();
    if (myGuild != null) {
      rType = myGuild.getType();
      Log.v(TAG, "GetMyGuild" + " type:" + rType);
    }

    return rType;
  }

  /**
   * Looks up one player by id and forwards the profile to native code. When the profile belongs to
   * the current user, the role is also cached for GetMyGuildRole. An empty id is rejected with 204
   * before the handler check.
   */
  public static void GetUserInfo(String playerID) {
    Log.v(TAG, "GetUserInfo" + " userId:" + playerID);

    callbacks2.MemberCallback callback = new callbacks2.MemberCallback() {


      @Override
      public void onSuccess(UserProfile2 user) {
        Log.v(TAG, "GetUserInfo onSuccess " +
            " UserId:" + user.getUserId() +
            " UserName:" + user.getUserName() +
            " UserIcon:" + user.getUserIcon() +
            " GuildId:" + user.getGuildId() +
            " Role:" + user.getRole() +
            " GuildTime:" + user.getGuildTime() +
            " Level:" + user.getLevel());


        // The record precedes the outcome call, matching the other lookups.
        onGetUserInfoResponse(user.getUserId(), user.getCountryCode(), user.getUserName(),
            user.getUserIcon(), user.getGuildId(), user.getRole(),
            user.getLevel(), user.getHelp(), user.getGuildTime());
        onGetUserInfo(true, "success");

        // The cached role is updated only when the lookup is for the current user, as given by
        // ApiSupport.sCurrentUser; lookups of other players leave it alone. The native
        // callbacks above have already run at this point, so GetMyGuildRole called from inside
        // them still returns the old role.
        String userId = user.getUserId();
        UserInfo currentUser = ApiSupport.sCurrentUser;

        String currentUserId = currentUser != null ? currentUser.getUserId() : "";

        if (TextUtils.equals(userId, currentUserId)) {
          _guild_role = user.getRole();
          Log.d(TAG, "---guild-- " + "my guild role is:" + _guild_role);
        }

        GuildInfo myGuild = GuildSdkHelper.getMyGuild();
        if (myGuild != null) {
          Log.d(TAG, "---guild-- " + "myguild id:" + myGuild.getId());
        } else {
          Log.d(TAG, "---guild-- " + "is null ");
        }

      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "GetUserInfo onError code:" + code + "; msg: " + msg);
        onGetUserInfo(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 getUserInfo 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(playerID)) {
        // Empty or null id gives 204 in both modes.
        callback.onError(204, "userId is null!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "getPlayerInfo iHttpsRequest is null");
      } else {
        ginfo.httpsRequest.getUserInfo(playerID, callback);
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(playerID)) {
        callback.onError(204, "userId is null!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "getPlayerInfo iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.getUserInfo(playerID, callback);
      }
    }
  }

  /**
   * Accepts or rejects a join application identified by msg_id in a "key>value;..." string. Only
   * guild managers may do this. The same callback goes to handleOfflineMessage unwrapped in both
   * modes.
   */
  public static void HandleApplication(String isStringInfo, boolean isAgree) {
    Log.v(TAG, "HandleApplication");

    Map<String, String> _info_Map2 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String msg_id = GameGuild.getOrDefault(_info_Map2, "msg_id", "");
    // An empty id is turned into null before it is handed to the handler, rather than sent as "".
    if (msg_id.length() <= 0) {
      msg_id = null;
    }

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "HandleApplication onSuccess");

        onHandleApplication(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "HandleApplication onError code:" + code + "; msg: " + msg);
        onHandleApplication(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 handleApplication 接口]");
      // The boolean becomes action code 0x2 for true and 0x3 for false; both modes use the same
      // mapping.
      int agree = isAgree ? 0x2 : 0x3;
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (ginfo.myGuild == null || !ginfo.isHighLevel()) {
        // Missing guild and missing rights share 304 here, whereas GetIncommingApplications uses
        // 204 for the same condition.
        callback.onError(304, "current user has not power!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "handleApply2JoinMsg iHttpsRequest is null");
      } else {
        ginfo.httpsRequest.handleOfflineMessage(agree, callback, msg_id, ginfo.cacheKey);
      }
    } else {
      int agree = isAgree ? 0x2 : 0x3;
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (gInfo.myGuild == null || !gInfo.isHighLevel()) {
        callback.onError(304, "current user has not power!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "handleApply2JoinMsg iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.handleOfflineMessage(agree, callback, msg_id, gInfo.userId);
      }
    }
  }

  /**
   * Accepts or declines an invitation given by msg_id. The decision and the session checks are
   * left to GuildSdkHelper.handleInvitation, which receives an InviteInfo holding only the message
   * id.
   */
  public static void HandleInvitation(String isStringInfo, boolean isAgree) {

    Log.v(TAG, "HandleInvitation");

    Map<String, String> _info_Map2 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");

    InviteInfo info = new InviteInfo();
    String msg_id = GameGuild.getOrDefault(_info_Map2, "msg_id", "");
    // With an empty msg_id the InviteInfo keeps its default messageId.
    if (msg_id.length() > 0) {
      info.messageId = msg_id;
    }

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "HandleInvitation onSuccess");

        onHandleInvitation(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "HandleInvitation onError code:" + code + "; msg: " + msg);
        onHandleInvitation(false, "error:" + msg);

      }
    };
    GuildSdkHelper.handleInvitation(info, isAgree, callback);
  }

  /**
   * Sends help for a cached help request. The request must be in _helpMessageMap; an unknown or
   * empty id answers "error:null" at once. The help itself goes out as an offline message of type
   * 111 to the requester, carrying a small JSON body. The outcome reaches native code through
   * onHelpWithMessage.
   */
  public static void HelpWithMessage(String messageId, String feId, int count, int helpType) {
    Log.v(TAG, "HelpWithMessage message_id:" + messageId);

    HelpMessage message = null;
    // Looking up here means only help requests seen through history, live receipt or own sends can
    // be answered.
    if (_helpMessageMap != null && !messageId.equals("") && _helpMessageMap.containsKey(messageId)) {
      message = _helpMessageMap.get(messageId);
    } else {
      onHelpWithMessage(false, "error:null");
      return;
    }
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "HelpWithMessage onSuccess");

        onHelpWithMessage(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "HelpWithMessage onError code:" + code + "; msg: " + msg);
        onHelpWithMessage(false, "error:" + msg);

      }
    };

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 responseHelper 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (!TargetRules.isNetworkConnected((AppActivity) ginfo.extraInfo.target) || !((ChatConnection) DownloadPaths.syncHandler.target).isConnected()) {
        // Both the device network and the chat connection must be up, even though the help itself
        // is sent as an offline message through the HTTP handler.
        callback.onError(204, "The connection with server had desconnected!");
      } else if (message == null || TextUtils.isEmpty(message.fromId)) {
        callback.onError(304, "message is null!");
      } else if (message.receivedCount == message.targetCount) {
        // The local counts are compared for equality. For example, a request with targetCount 5
        // and receivedCount 5 is refused with 305; onResponseHelp raises receivedCount as
        // responses arrive.
        callback.onError(305, "this help is completed");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "responseHelper iHttpsRequest is null");
      } else {
        try {
          // JSON field mapping: "type" is the cached request's help type, "count" is this method's
          // helpType argument, and "fname" is the helper's display name.
          JSONObject obj = new JSONObject();
          obj.put("type", message.helpType);
          obj.put("count", helpType);
          // The 2.0 branch takes the display name from the manager's title field, the legacy
          // branch from the session userName.
          obj.put("fname", ginfo.title);
          // Sender is the current user, receiver is the requester, and the current guild id is
          // attached. HelpMessageCallback receives the cached message and the amount so it can act
          // on the cached entry when the reply arrives.
          ginfo.httpsRequest.sendOfflineMessage(ginfo.cacheKey, message.fromId, ginfo.myGuild.getId(), 111,
                  obj.toString(), new HelpMessageCallback(message, helpType, callback, 0x1));
        } catch (Exception e) {
          ShareEncoder.logDebug(e.getMessage());
          // Any exception while building or sending is reported as 504 with the exception text.
          callback.onError(504, e.getMessage());
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (!TargetRules.isNetworkConnected((AppActivity) gInfo.syncHandler.target) || !((ChatConnection) ImageTypeChecks.syncHandler.target).isConnected()) {
        callback.onError(204, "The connection with server had desconnected!");
      } else if (message == null || TextUtils.isEmpty(message.fromId)) {
        callback.onError(304, "message is null!");
      } else if (gInfo.httpsRequest == null) {
        // In legacy the handler check precedes the completion check, so with no handler a
        // completed request reports 9991 instead of 305.
        callback.onError(9991, "responseHelper iHttpsRequest is null");
      } else if (message.receivedCount == message.targetCount) {
        callback.onError(305, "this help is completed");
      } else {
        try {
          JSONObject obj = new JSONObject();
          obj.put("type", message.helpType);
          obj.put("count", helpType);
          obj.put("fname", gInfo.userName);
          gInfo.httpsRequest.sendOfflineMessage(gInfo.userId, message.fromId, gInfo.myGuild.getId(), 111, obj.toString(),
                  new HelpMessageCallback(message, helpType, callback, 0x0));
        } catch (Exception e) {
          ShareEncoder.logDebug(e.getMessage());
          callback.onError(504, e.getMessage());
        }
      }
    }
  }

  /**
   * Starts the guild feature for the player stored by SetGuildSelfUserInfo. It first copies that
   * player into the session, then syncs level, icon and area code through GuildSdkHelper.syncUser.
   * Only after that sync succeeds does it request the player's guild info, with initCallBack as
   * the final receiver, and attach the chat listeners. If the sync fails, the error is only logged
   * and native code receives no onInitGuild from this call.
   */
  public static void InitGuild() {
    CTLogger.devWithTag(TAG, "InitGuild");
    // Must run before the request below: it sets the session user id that the login checks test.
    AssignSelfUserInfoToGuildUserInfo();


    // Without stored user info there is nothing to sync, so the method stops silently after
    // logging.
    if(_selfUserInfo == null) {
      CTLogger.devWithTag(TAG, "InitGuild failed, _selfUserInfo is null");
      return;
    }
    CTLogger.devWithTag(TAG, "InitGuild syncPlayerInfo");

    GuildUserInfo info = _selfUserInfo;
    int level = info.level;
    String icon = info.icon;
    // Area code is read once here and passed with level and icon to syncUser.
    String areaCode = Common.getAreaCode();

    callbacks2.EmptyCallback mUserInfoCallback = new callbacks2.EmptyCallback() {
      @Override
      public void onSuccess() {
        CTLogger.devWithTag(TAG, "InitGuild syncPlayerInfo onSuccess");

        // The shared initCallBack turns the guild lookup into initGuildSuccess and onInitGuild.
        // The null checks guard the direct error calls only.
        callbacks2.InitCallback callback = initCallBack;

        if (GuildSdkHelper.useV2Api) {
          ShareEncoder.logInfo("[当前使用2.0公会 startGuildInit 接口]");
          GuildManager guildState = GuildDefaults.DEFAULT;

          if (TextUtils.isEmpty(guildState.cacheKey)) {
            if (callback != null)
              callback.initError(104, "Please login first!");
          } else {
            final String userId = guildState.cacheKey;
            if (guildState.httpsRequest == null) {
              if (callback != null)
                callback.initError(9992, "initMyInfo iHttpsRequest is null");
            } else {
              // GuildInfoCallback receives the manager and initCallBack, so the fetched guild info
              // lands in the same state that GetMyGuild* and the role checks read.
              guildState.httpsRequest.getUserInfo(userId, new GuildInfoCallback(guildState, callback, 0));
            }
          }
        } else {
          LogLevel gInfo = AppSession.session;
          if (TextUtils.isEmpty(gInfo.userId)) {
            if (callback != null)
              callback.initError(104, "Please login first!");
          } else {
            String userId = gInfo.userId;
            if (gInfo.httpsRequest == null) {
              if (callback != null)
                callback.initError(9991, "initMyInfo iHttpsRequest is null");
            } else {
              // Legacy wraps initCallBack in MultiCallback for the same lookup.
              gInfo.httpsRequest.getUserInfo(userId, new MultiCallback(callback));
            }
          }
        }

        // Listeners are attached after the user-info request is issued, whether or not that
        // request could be started.
        ConnectionListener listenter = connectStateListener;
        GuildSyncHandler legacyHandler = ImageTypeChecks.syncHandler;
        GuildSyncHandler chatHandler = DownloadPaths.syncHandler;

        // Each mode has its own chat connection object, reached through a different sync handler.
        // Listeners are set only on the connection of the active mode.
        if (GuildSdkHelper.useV2Api) {
          ShareEncoder.logInfo("[当前使用2.0公会 setConnectListener 接口]");
          ((ChatConnection) chatHandler.target).connectListener = listenter;
        } else {
          ((ChatConnection) legacyHandler.target).connectListener = listenter;
        }

        // The message listener fills _helpMessageMap and forwards chat events to native code.
        ChatListener listener = messageListener;
        if (GuildSdkHelper.useV2Api) {
          ShareEncoder.logInfo("[当前使用2.0公会 setMessageListener 接口]");
          ((ChatConnection) chatHandler.target).listener = listener;
        } else {
          ((ChatConnection) legacyHandler.target).listener = listener;
        }
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        // Sync failure ends InitGuild here with a log line only.
        CTLogger.devWithTag(TAG, "InitGuild syncPlayerInfo errorCode = " + errorCode + ", errorMsg = " + errorMsg);
      }
    };

    // The sync runs asynchronously; everything above in mUserInfoCallback runs later, when the
    // result arrives.
    GuildSdkHelper.syncUser(level, mUserInfoCallback, icon, areaCode);
  }

  /**
   * Applies a ClientContext built from the current activity, without the version-specific settings
   * made by InitConfig(String).
   */
  public static void InitConfig() {
    CTLogger.devWithTag(TAG, "InitConfig");
    ClientContext cc = new ClientContext(AppActivity._activity);
    GuildSdkHelper.setConfig(cc);
  }

  /**
   * Invites one or more players. The outer string separates entries with "#" and each entry's name
   * from its body with "@". Each body is a "key>value;..." player record, e.g.
   * "a@user_id>u7;user_level>12#b@user_id>u8" yields two invitations. Each invitation has its own
   * callback, so native code receives onInviteUser once per valid entry.
   */
  public static void InviteUser(String isStringInfo) {
    Log.v(TAG, "InviteUser user_info:" + isStringInfo);

    // The entries come back in a HashMap, so invitations are sent in no fixed order. Two entries
    // with the same name keep only the later one.
    Map<String, String> _info_Map_user_info = GameGuild.convertStringToPairs(isStringInfo, "#", "@");
    for (Map.Entry<String, String> entry : _info_Map_user_info.entrySet()) {

      String value = entry.getValue();
      // Entries whose body is null or only whitespace are skipped without any callback.
      if (value == null || value.trim().equals("")) {
        continue;
      }

      value = entry.getValue();
      if (value.equals("")) {
        continue;
      }

      Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(value, ";", ">");

      String user_id = GameGuild.getOrDefault(_info_Map1, "user_id", "");
      // Defaults: role 1 and level 10 when missing. A present but non-numeric value throws
      // NumberFormatException and stops the remaining entries.
      int role = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "role", "1"));
      String user_team_id = GameGuild.getOrDefault(_info_Map1, "user_team_id", "");
      int user_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "user_level", "10"));
      UserInfoBuilder builder = UserProfile2.newBuilder();
      builder.setUserId(user_id);
      builder.setRole(role);
      builder.setGuildId(user_team_id);
      builder.setLevel(user_level);
      UserProfile2 user = (UserProfile2) builder.build();

      callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

        @Override
        public void onSuccess() {
          Log.v(TAG, "InviteUser onSuccess");

          onInviteUser(true, "create success");
        }

        @Override
        public void onError(int code, String msg) {
          Log.v(TAG, "InviteUser onError code:" + code + "; msg: " + msg);
          onInviteUser(false, "error:" + msg);
        }
      };
      if (GuildSdkHelper.useV2Api) {
        ShareEncoder.logInfo("[当前使用2.0公会 inviteUser 接口]");
        GuildManager ginfo = GuildDefaults.DEFAULT;
        if (TextUtils.isEmpty(ginfo.cacheKey)) {
          callback.onError(104, "Please login first!");
        } else if (user == null || TextUtils.isEmpty(user.getUserId())) {
          // The 2.0 branch only requires a user id; it does not check whether the invitee already
          // has a guild.
          callback.onError(204, "player is null ");
        } else if (ginfo.myGuild == null || !ginfo.isHighLevel()) {
          callback.onError(304, "current user has not power to invitation!");
        } else if (ginfo.myGuild.getLevel() > user.getLevel()) {
          // Guild minimum level above the invitee's level is refused locally, e.g. minimum 8
          // against player level 5 gives 305.
          callback.onError(305, "This guild's minLevel is " + ginfo.myGuild.getLevel() + ", player's level is " + user.getLevel());
        } else if (ginfo.httpsRequest == null) {
          callback.onError(9992, "invitation2JoinGuild iHttpsRequest is null");
        } else {
          // The invitation is an offline message of type 109 from the current user to the invitee,
          // tagged with the guild id and carrying the guild name as content.
          ginfo.httpsRequest.sendOfflineMessage(ginfo.cacheKey, user.getUserId(), ginfo.myGuild.getId(), 109,
                  ginfo.myGuild.getName(), callback);
        }
      } else {
        LogLevel gInfo = AppSession.session;
        if (TextUtils.isEmpty(gInfo.userId)) {
          callback.onError(104, "Please login first!");
        } else if (user == null || TextUtils.isEmpty(user.getUserId()) || !TextUtils.isEmpty(user.getGuildId())) {
          // Unlike 2.0, legacy also rejects an invitee whose record names a guild.
          callback.onError(204, "player is null or has join a guild!");
        } else if (gInfo.myGuild == null || !gInfo.isHighLevel()) {
          callback.onError(304, "current user has not power to invitation!");
        } else if (gInfo.myGuild.getLevel() > user.getLevel()) {
          callback.onError(305, "This guild's minLevel is " + gInfo.myGuild.getLevel() + ", player's level is " + user.getLevel());
        } else if (gInfo.httpsRequest == null) {
          callback.onError(9991, "invitation2JoinGuild iHttpsRequest is null");
        } else {
          gInfo.httpsRequest.sendOfflineMessage(gInfo.userId, user.getUserId(), gInfo.myGuild.getId(), 109,
                  gInfo.myGuild.getName(), callback);
        }
      }
    }
  }

  /**
   * Set true by initCallBack.initSuccess and false by initError. GetMyGuildId, ModifyGuildInfo and
   * UpdateLevel refuse to work while it is false.
   */
  private static boolean initGuildSuccess = false;

  static public boolean IsInitGuildSuccess() {
    return initGuildSuccess;
  }

  /**
   * Joins a guild described by a "key>value;..." string through the same
   * GuildSdkHelper.applyJoinGuild call as ApplyJoinGuild, but with more tolerant parsing. A
   * missing or non-numeric type or minimum level becomes 0 instead of throwing. The outcome goes
   * to onJoinGuild with the service code.
   */
  public static void JoinGuild(String isStringInfo) {
    Log.v(TAG, "JoinGuild team_info:" + isStringInfo);
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");

    String team_id = GameGuild.getOrDefault(_info_Map1, "team_id", "");
    String team_owner_id = GameGuild.getOrDefault(_info_Map1, "team_owner_id", "");
    int team_type = 0;
    // The default "" makes Integer.valueOf throw when the key is missing, so a missing team_type
    // ends as 0 through the catch below.
    try {
      team_type = Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "team_type", ""));
    } catch (Exception e) {
      e.printStackTrace();
    }
    int team_min_level = 0;
    try {
      team_min_level = Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "team_min_level", ""));
    } catch (Exception e) {
      e.printStackTrace();
    }
    GuildInfoBuilder builder = GuildInfo.builder();
    builder.setId(team_id);
    builder.setOwnerId(team_owner_id);
    builder.setType(team_type);
    builder.setLevel(team_min_level);
    GuildInfo guild = (GuildInfo) builder.build();
    Log.v(TAG, "JoinGuild " + "  Id:" + guild.getId()
            + " rName:" + guild.getName()
            + " Badge:" + guild.getBadge()
            + " OwnerId:" + guild.getOwnerId()
            + " Description:" + guild.getDescription()
            + " Type:" + guild.getType()
            + " Count:" + guild.getCount()
            + " Ctime:" + guild.getCtime()
            + " Level:" + guild.getLevel());

    // Also logs name, badge and other fields, which stay at builder defaults since the string sets
    // only four of them.
    GuildSdkHelper.applyJoinGuild(guild, new callbacks2.EmptyCallback() {

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "JoinGuild onError code:" + code + "; msg: " + msg);
        onJoinGuild(false, "error:" + msg, code);
      }

      @Override
      public void onSuccess() {
        Log.v(TAG, "JoinGuild onSuccess");
        onJoinGuild(true, "success", 0);
      }
    });
  }

  /**
   * Removes a member from the current guild. The target comes from a "key>value;..." string (role
   * defaults to 4, level to 10). Only managers may kick. Owners and role-2 players cannot be
   * kicked, and a role-3 caller cannot kick another role-3 player.
   */
  public static void KickoffUser(String isStringInfo) {
    Log.v(TAG, "KickoffUser user_info:" + isStringInfo);
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String user_id = GameGuild.getOrDefault(_info_Map1, "user_id", "");
    // The target's role is taken from the native string, so the local permission checks below
    // trust whatever role native code sends.
    int role = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "role", "4"));
    String user_team_id = GameGuild.getOrDefault(_info_Map1, "user_team_id", "");
    int user_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "user_level", "10"));
    UserInfoBuilder builder = UserProfile2.newBuilder();
    builder.setUserId(user_id);
    builder.setRole(role);
    builder.setGuildId(user_team_id);
    builder.setLevel(user_level);
    UserProfile2 user = (UserProfile2) builder.build();

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "KickoffUser onSuccess");

        onKickoffUser(true, "success");
      }

      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "KickoffUser onError code:" + code + "; msg: " + msg);
        onKickoffUser(false, "error:" + msg);
      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 kickoffUser 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (user == null) {
        callback.onError(104, "player is null!");
      } else if (ginfo.myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else if (!ginfo.isHighLevel()) {
        callback.onError(304, "current user is not the manager!");
      } else if (user.getUserId().equals(ginfo.myGuild.getOwnerId()) || user.getRole() == 2) {
        // The target is protected when its id equals the guild owner id or its reported role is 2.
        callback.onError(504, "the user is president, can not kickout!");
      } else if (user.getRole() == 3 && ginfo.role == 3) {
        // For example, a caller with role 3 kicking a target with role 3 is refused with 604; a
        // caller with any other role passes this check.
        callback.onError(604, "current user no power!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "kickoutFromGuild iHttpsRequest is null");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        String guildId = ginfo.myGuild.getId();
        String managerId = ginfo.cacheKey;
        String userId = user.getUserId();
        // Fields sent: guild id, the caller as fromId and the target as toId.
        PlayerInfoCallback wrapped = new PlayerInfoCallback(callback, 0x3);
        app.guild.proto.GuildChatRequestBuilder requestBuilder = app.guild.proto.GuildChatRequest.newBuilder();
        requestBuilder.setAppKey(((ClientContext) https.target).packageName);
        requestBuilder.setPlatform(GuildSdkHelper.getCode());
        requestBuilder.setGuildId(guildId);
        requestBuilder.setFromId(managerId);
        requestBuilder.setToId(userId);
        byte[] bytes = ((app.guild.proto.GuildChatRequest) requestBuilder.build()).toByteArray();
        if (SdkUtils.appDebug) {
          try {
            ShareEncoder.logInfo("[kickoffUser] requestContet => ".concat(new String(bytes, "utf-8")));
          } catch (Exception ignored) {}
        }
        String url = GuildSdkHelper.buildUrl(35);
        if (SdkUtils.appDebug) {
          ApiUtils.logMessage("[kickoffUser] url=> ", url);
        }
        String nonce = TargetRules.randomUuid();
        boolean gzip = GuildSdkHelper.shouldCompress(bytes);
        if (gzip) {
          try {
            bytes = GuildSdkHelper.compress(bytes);
          } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
          }
          if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[kickoffUser] hasGzip ");
          }
        } else if (SdkUtils.appDebug) {
          SdkUtils.logInfo("[kickoffUser] not hasGzip ");
        }
        TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
        String sign = TargetRules.md5WithSalt(nonce, bytes);
        if (SdkUtils.appDebug) {
          StringBuilder logBuilder = new StringBuilder("[kickoffUser] bid:");
          androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
          ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
          ApiUtils.logBuilder(logBuilder, gzip);
        }
        // CallbackResponseHandler with 6 handles the reply; QuitGuild uses 5 and UpdateLevel 3
        // with the same class.
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                new CallbackResponseHandler(6, https, wrapped));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (user == null) {
        callback.onError(104, "player is null!");
      } else if (gInfo.myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else if (!gInfo.isHighLevel()) {
        callback.onError(304, "current user is not the manager!");
      } else if (user.getUserId().equals(gInfo.myGuild.getOwnerId()) || user.getRole() == 2) {
        callback.onError(504, "the user is president, can not kickout!");
      } else if (user.getRole() == 3 && gInfo.role == 3) {
        callback.onError(604, "current user no power!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "kickoutFromGuild iHttpsRequest is null");
      } else {
        // Legacy reuses the handler's quitGuild call with the target's id, the same call QuitGuild
        // makes with the caller's own id.
        gInfo.httpsRequest.quitGuild(gInfo.myGuild.getId(), user.getUserId(), new PlayerInfoCallback(callback, 0x1));
      }
    }
  }


  /**
   * Starts the chat connection of the active mode. Results arrive through the connectStateListener
   * and messageListener installed by InitGuild, not through a return value.
   */
  public static void LoginChatCompletion() {
    Log.v(TAG, "LoginChat Start");
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 startConnect 接口]");
      ((ChatConnection) DownloadPaths.syncHandler.target).startConnect(true);
    } else {
      ((ChatConnection) ImageTypeChecks.syncHandler.target).startConnect(true);
    }
  }

  /**
   * Closes the active mode's chat connection, drops its socket and shuts down its thread pool.
   */
  public static void LogoutChat() {
    Log.v(TAG, "LogoutChat");
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 closeConnection 接口]");
      ChatConnection chapi = (ChatConnection) DownloadPaths.syncHandler.target;
      if (SdkUtils.appDebug) {
        ShareEncoder.logInfo("[closeConnection]");
      }
      chapi.disconnect();
      // The socket reference is cleared after disconnect, so the connection object no longer holds
      // the closed socket.
      chapi.socket = null;
      ExecutorService executor = chapi.threadPool;
      if (executor != null) {
        // shutdown lets tasks already submitted finish but accepts no new ones; the field is then
        // cleared so the stopped executor is not reused.
        executor.shutdown();
        chapi.threadPool = null;
      }
    } else {
      ChatConnection chatapp = (ChatConnection) ImageTypeChecks.syncHandler.target;
      if (SdkUtils.appDebug) {
        ShareEncoder.logInfo("[closeConnection]");
      }
      chatapp.disconnect();
      chatapp.socket = null;
      ExecutorService executor = chatapp.threadPool;
      if (executor != null) {
        executor.shutdown();
        chatapp.threadPool = null;
      }
    }
  }

  /**
   * Updates the current guild's settings. It requires a finished InitGuild and a manager. The type
   * is normalized as in CreateGuildWithName (3 and 2 kept, anything else 1).
   */
  public static void ModifyGuildInfo(String guildId, String name, String badge,
                                     int type, int min_level, String description) {
    Log.v(TAG, "ModifyGuildInfo --- updateGuildInfo");
    // Refused until initCallBack.initSuccess has run, so settings are never edited against an
    // unloaded guild.
    if (!initGuildSuccess) {
      onModifyGuildInfo(false, "Init Guild Failed");
      return;
    }
    int team_type;
    if (type == 3){
      team_type = 3;
    } else if (type == 2){
      team_type = 2;
    }  else {
      team_type = 1;
    }
    String countryCode = Common.getAreaCode();
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "ModifyGuildInfo onSuccess");

        onModifyGuildInfo(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "ModifyGuildInfo onError code:" + code + "; msg: " + msg);
        onModifyGuildInfo(false, "error:" + msg);

      }
    };

    int guild_type = LogStrings.toJoinMode(team_type);
    if (GuildSdkHelper.useV2Api) {
      // Only null is replaced with "" here; an empty name is still rejected below.
      String _description = description == null ? "" : description;
      String _badge = badge == null ? "" : badge;
      String _name = name == null ? "" : name;
      ShareEncoder.logInfo("[当前使用2.0公会 modifyGuildInfo 接口]");
      GuildManager info = GuildDefaults.DEFAULT;
      // Check order: empty name 104, no user 204, no guild 304, not a manager 504, missing
      // handler.
      if (!TextUtils.isEmpty(_name)) {
        if (TextUtils.isEmpty(info.cacheKey)) {
          callback.onError(204, "Please login first!");
        } else if (info.myGuild == null) {
          callback.onError(304, "Guild SDK init failed, please try to init again!");
        } else if (!info.isHighLevel()) {
          callback.onError(504, "Current user is not the manager!");
        } else {
          GuildRequestHandler https = info.httpsRequest;
          if (https == null) {
            callback.onError(9992, "updateGuildInfo iHttpsRequest is null");
          } else {
            String userId = info.cacheKey;
            String myGuildId = info.myGuild.getId();
            // The 2.0 reply wrapper gets the new name, badge, description, type, level and area
            // code together with the native callback.
            guild.ComponentBuilder wrapped = new guild.ComponentBuilder(_name, _badge, _description, team_type, min_level, countryCode, callback);
            app.guild.proto.GuildMemberInfoBuilder requestBuilder = app.guild.proto.GuildMemberInfo.newBuilder();
            requestBuilder.setAppKey(((ClientContext) https.target).packageName);
            requestBuilder.setPlatform(GuildSdkHelper.getCode());
            requestBuilder.setUserId(userId);
            requestBuilder.setGuildId(myGuildId);
            requestBuilder.setBadge(_badge);
            requestBuilder.setName(_name);
            requestBuilder.setDescription(_description);
            requestBuilder.setLevel(min_level);
            requestBuilder.setGeo(countryCode);
            // Extended info and recommend index are cleared so the update does not send them.
            requestBuilder.clearExtendedInfo();
            requestBuilder.clearRecommendIndex();
            requestBuilder.setType(guild_type);
            byte[] bytes = ((app.guild.proto.GuildMemberInfo) requestBuilder.build()).toByteArray();
            if (SdkUtils.appDebug) {
              try {
                ShareEncoder.logInfo("[modifyGuildInfo] requestContet => ".concat(new String(bytes, "utf-8")));
              } catch (Exception ignored) {}
            }
            String url = GuildSdkHelper.buildUrl(28);
            if (SdkUtils.appDebug) {
              ApiUtils.logMessage("[modifyGuildInfo] url=> ", url);
            }
            String nonce = TargetRules.randomUuid();
            boolean gzip = GuildSdkHelper.shouldCompress(bytes);
            if (gzip) {
              try {
                bytes = GuildSdkHelper.compress(bytes);
              } catch (IOException e) {
                e.printStackTrace();
                bytes = null;
              }
              if (SdkUtils.appDebug) {
                SdkUtils.logInfo("[modifyGuildInfo] hasGzip ");
              }
            } else if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[modifyGuildInfo] not hasGzip ");
            }
            TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
            String sign = TargetRules.md5WithSalt(nonce, bytes);
            if (SdkUtils.appDebug) {
              StringBuilder logBuilder = new StringBuilder("[modifyGuildInfo] 更新公会信息 bid:");
              androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
              ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
              ApiUtils.logBuilder(logBuilder, gzip);
            }
            // Reply handled by GuildSyncHandler with 29; DismissGuildCompletion uses 28.
            HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                    new GuildSyncHandler(https, false, wrapped, 29));
          }
        }
      } else {
        callback.onError(104, "guildName or joinModle is null!");
      }
    } else {
      String _description = description == null ? "" : description;
      String _badge = badge == null ? "" : badge;
      String _name = name == null ? "" : name;
      LogLevel gInfo = AppSession.session;
      if (!TextUtils.isEmpty(_name)) {
        if (TextUtils.isEmpty(gInfo.userId)) {
          callback.onError(204, "Please login first!");
        } else if (gInfo.myGuild == null) {
          callback.onError(304, "Guild SDK init failed, please try to init again!");
        } else if (!gInfo.isHighLevel()) {
          callback.onError(504, "Current user is not the manager!");
        } else {
          GuildSyncHandler https = gInfo.httpsRequest;
          if (https == null) {
            callback.onError(9991, "updateGuildInfo iHttpsRequest is null");
          } else {
            String userId = gInfo.userId;
            String myGuildId = gInfo.myGuild.getId();
            // The legacy wrapper is UserUpdateCallback with the same values except the area code,
            // which legacy does not send.
            UserUpdateCallback wrapped = new UserUpdateCallback(_name, _badge, _description, team_type, min_level, callback);
            app.guild.bundle.UpdateGuildRequestBuilder requestBuilder = app.guild.bundle.UpdateGuildRequest.newBuilder();
            requestBuilder.setBundleId(((ClientContext) https.target).packageName);
            requestBuilder.setPlatform();
            requestBuilder.setUserId(userId);
            requestBuilder.setGuildId(myGuildId);
            requestBuilder.setBadge(_badge);
            requestBuilder.setName(_name);
            requestBuilder.setDescription(_description);
            requestBuilder.setLevel(min_level);
            requestBuilder.setType(guild_type);
            byte[] bytes = ((app.guild.bundle.UpdateGuildRequest) requestBuilder.build()).toByteArray();
            if (SdkUtils.appDebug) {
              try {
                ShareEncoder.logInfo("[modifyGuildInfo] requestContet => ".concat(new String(bytes, "utf-8")));
              } catch (Exception ignored) {}
            }
            String url = ApiSupport.guildApiUrl(2);
            if (SdkUtils.appDebug) {
              ApiUtils.logMessage("[modifyGuildInfo] url=> ", url);
            }
            HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new GuildRequestHandler(wrapped, 19));
          }
        }
      } else {
        callback.onError(104, "guildName or joinModle is null!");
      }
    }
  }


  /**
   * Leaves the current guild. The owner cannot leave, and gets 304. The 2.0 request sends the
   * guild id and the caller's own id.
   */
  public static void QuitGuild() {
    Log.v(TAG, "QuitGuild");
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "QuitGuild onSuccess");

        onQuitGuild(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "QuitGuild onError code:" + code + "; msg: " + msg);
        onQuitGuild(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 quitGuild 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "current user is null!");
      } else if (ginfo.myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else if (ginfo.cacheKey.equals(ginfo.myGuild.getOwnerId())) {
        // Owner detection compares the session user id with the cached guild's owner id.
        callback.onError(304, "the user is president, can not quite!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "quitGuild iHttpsRequest is null");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        String guildId = ginfo.myGuild.getId();
        String userId = ginfo.cacheKey;
        // SyncCallback with mode 3 in 2.0 and mode 0 in legacy.
        SyncCallback wrapped = new SyncCallback(callback, 0x3);
        app.guild.proto.GuildUserRequestBuilder requestBuilder = app.guild.proto.GuildUserRequest.newBuilder();
        requestBuilder.setAppKey(((ClientContext) https.target).packageName);
        requestBuilder.setPlatform(GuildSdkHelper.getCode());
        requestBuilder.setGuildId(guildId);
        requestBuilder.setUserId(userId);
        byte[] bytes = ((app.guild.proto.GuildUserRequest) requestBuilder.build()).toByteArray();
        if (SdkUtils.appDebug) {
          try {
            ShareEncoder.logInfo("[quitGuild] requestContet => ".concat(new String(bytes, "utf-8")));
          } catch (Exception ignored) {}
        }
        String url = GuildSdkHelper.buildUrl(34);
        if (SdkUtils.appDebug) {
          ApiUtils.logMessage("[quitGuild] url=> ", url);
        }
        String nonce = TargetRules.randomUuid();
        boolean gzip = GuildSdkHelper.shouldCompress(bytes);
        if (gzip) {
          try {
            bytes = GuildSdkHelper.compress(bytes);
          } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
          }
          if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[quitGuild] hasGzip ");
          }
        } else if (SdkUtils.appDebug) {
          SdkUtils.logInfo("[quitGuild] not hasGzip ");
        }
        TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
        String sign = TargetRules.md5WithSalt(nonce, bytes);
        if (SdkUtils.appDebug) {
          StringBuilder logBuilder = new StringBuilder("[quitGuild] bid:");
          androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
          ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
          ApiUtils.logBuilder(logBuilder, gzip);
        }
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                new CallbackResponseHandler(5, https, wrapped));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "current user is null!");
      } else if (gInfo.myGuild == null) {
        callback.onError(204, "Guild SDK init failed, please try to init again!");
      } else if (gInfo.userId.equals(gInfo.myGuild.getOwnerId())) {
        callback.onError(304, "the user is president, can not quite!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "quitGuild iHttpsRequest is null");
      } else {
        // Legacy quitGuild is called with the caller's own id; KickoffUser uses the same call with
        // another player's id.
        gInfo.httpsRequest.quitGuild(gInfo.myGuild.getId(), gInfo.userId, new SyncCallback(callback, 0x0));
      }
    }
  }


  /**
   * Answers at once with success; nothing is reloaded.
   */
  public static void RefreshCompletion() {
    onRefresh(true, "refresh");
  }

  /**
   * Searches guilds by keyword and forwards each match with onSearchGuildsResponse before the
   * outcome. Login comes first, then a non-empty keyword.
   */
  public static void SearchGuilds(String keyword) {
    Log.v(TAG, "SearchGuilds");
    callbacks2.GuildListCallback callback = new callbacks2.GuildListCallback() {

      @Override
      public void onSuccess(List<GuildInfo> guildList) {
        Log.v(TAG, "SearchGuilds onSuccess");

        for (GuildInfo guild : guildList) {
          onSearchGuildsResponse(guild.getId(), guild.getName(), guild.getBadge(),
              guild.getOwnerId(), guild.getDescription(), guild.getType(),
              guild.getLevel(), guild.getCount(), guild.getCtime());
        }
        onSearchGuilds(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "SearchGuilds onError code:" + code + "; msg: " + msg);
        onSearchGuilds(false, "error:" + msg);

      }
    };

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 searchGuilds 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (TextUtils.isEmpty(keyword)) {
        // Empty or null keyword gives 204, checked only after login.
        callback.onError(204, "keyword is null!");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "searchGuilds iHttpsRequest is null");
        } else {
          String userId = ginfo.cacheKey;
          KeywordSearchRequestBuilder requestBuilder = KeywordSearchRequest.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setUserId(userId);
          requestBuilder.setKeyword(keyword);
          // Initial index and default page size, so only the first page of matches is requested.
          requestBuilder.setInitialIndex();
          requestBuilder.setDefaultNumber();
          AbstractMessageLite lite = (KeywordSearchRequest) requestBuilder.build();
          ShareEncoder.logInfo("[2.0通过关键字搜索] keyword => " + keyword);
          byte[] bytes = lite.toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchGuilds] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(33);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchGuilds] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[searchGuilds] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[searchGuilds] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[searchGuilds] bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          // Reply parsed by chatapi.GuildListCallback with 2.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new chatapi.GuildListCallback(https, callback, 2));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (TextUtils.isEmpty(keyword)) {
        callback.onError(204, "keyword is null!");
      } else {
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "searchGuilds iHttpsRequest is null");
        } else {
          String userId = gInfo.userId;
          app.guild.bundle.GuildSearchRequestBuilder requestBuilder = app.guild.bundle.GuildSearchRequest.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatformDefault();
          requestBuilder.setUserId(userId);
          requestBuilder.setKeyword(keyword);
          AbstractMessageLite lite = (app.guild.bundle.GuildSearchRequest) requestBuilder.build();
          ShareEncoder.logInfo("[1.0通过公会关键字搜索] keyword => " + keyword);
          byte[] bytes = lite.toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchGuilds] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          // The legacy keyword search uses endpoint 6, shared with the legacy id search.
          String url = ApiSupport.guildApiUrl(6);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchGuilds] url=> ", url);
          }
          // Legacy reply handled by MultiTaskHandler with 16.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new MultiTaskHandler(callback, 16));
        }
      }
    }
  }

  /**
   * Looks up guilds by id and forwards each match with onSearchGuildsWithIdResponse. A null list
   * reports "error:null" and returns; an empty list reports "error:sizeZero".
   */
  public static void SearchGuildsWithId(String guildID) {
    Log.v(TAG, "SearchGuildsWithId" + " guild_id:" + guildID);
    callbacks2.GuildListCallback callback = new callbacks2.GuildListCallback() {

      @Override
      public void onSuccess(List<GuildInfo> list) {
        if (list == null) {
          Log.v(TAG, "SearchGuildsWithId onSuccess GuildInfoList is null");
          onSearchGuildsWithIdCompletionHandler(false, "error:null");
          return;
        } else {
          Log.v(TAG, "SearchGuildsWithId onSuccess GuildInfoList size = " + list.size());
          if(list.size() == 0 ) {
            onSearchGuildsWithIdCompletionHandler(false, "error:sizeZero");
          }
        }
        for (GuildInfo guild : list ) {
          Log.v(TAG, "SearchGuildsWithId onSuccess " + " Id:" + guild.getId()
                  + " rName:" + guild.getName()
                  + " Badge:" + guild.getBadge()
                  + " OwnerId:" + guild.getOwnerId()
                  + " Description:" + guild.getDescription()
                  + " Type:" + guild.getType()
                  + " Count:" + guild.getCount()
                  + " Ctime:" + guild.getCtime()
                  + " Level:" + guild.getLevel());
          onSearchGuildsWithIdResponse(guild.getId(), guild.getName(), guild.getBadge(),
                  guild.getOwnerId(), guild.getDescription(), guild.getType(),
                  guild.getLevel(), guild.getCount(), guild.getCtime());
          onSearchGuildsWithIdCompletionHandler(true, "success");
        }

      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "SearchGuildsWithId onError code:" + code + "; msg: " + msg);
        onSearchGuildsWithIdCompletionHandler(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 searchGuildsOfGuildId 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "Please login first!");
      } else if (TextUtils.isEmpty(guildID)) {
        callback.onError(204, "guildId is null!");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "searchGuildsOfGuildId iHttpsRequest is null");
        } else {
          String userId = ginfo.cacheKey;
          KeywordSearchRequestBuilder requestBuilder = KeywordSearchRequest.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setUserId(userId);
          // The 2.0 id search posts the id as the keyword to the same URL SearchGuilds uses; only
          // the last argument given to chatapi.GuildListCallback differs.
          requestBuilder.setKeyword(guildID);
          requestBuilder.setInitialIndex();
          requestBuilder.setDefaultNumber();
          AbstractMessageLite lite = (KeywordSearchRequest) requestBuilder.build();
          ShareEncoder.logInfo("[2.0通过公会id搜索] guildId => " + guildID);
          byte[] bytes = lite.toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchGuildsOfGuildId] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(33);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchGuildsOfGuildId] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[searchGuildsOfGuildId] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[searchGuildsOfGuildId] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[searchGuildsOfGuildId] bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new chatapi.GuildListCallback(https, callback, 1));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "Please login first!");
      } else if (TextUtils.isEmpty(guildID)) {
        callback.onError(204, "guildId is null!");
      } else {
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "searchGuildsOfGuildId iHttpsRequest is null");
        } else {
          String userId = gInfo.userId;
          app.guild.bundle.GuildSearchRequestBuilder requestBuilder = app.guild.bundle.GuildSearchRequest.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatformDefault();
          requestBuilder.setUserId(userId);
          // Legacy puts the id in its own guild id field of the search request instead of the
          // keyword field.
          requestBuilder.setGuildId(guildID);
          AbstractMessageLite lite = (app.guild.bundle.GuildSearchRequest) requestBuilder.build();
          ShareEncoder.logInfo("[1.0通过公会id搜索] guildId => " + guildID);
          byte[] bytes = lite.toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchGuildsOfGuildId] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(6);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchGuildsOfGuildId] url=> ", url);
          }
          // Legacy reply handled by CallbackAdapter with 16.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new CallbackAdapter(callback, 16));
        }
      }
    }
  }

  /**
   * Searches players by keyword. The caller's own guild id is included when one is cached, ""
   * otherwise. There is no login check, only a non-empty keyword.
   */
  public static void SearchUsers(String keyword) {
    Log.v(TAG, "SearchUsers");
    callbacks2.RoleListCallback callback = new callbacks2.RoleListCallback() {

      @Override
      public void onSuccess(List<UserProfile2> result) {
        Log.v(TAG, "SearchUsers onSuccess");

        for (UserProfile2 user : result) {
          onSearchUsersResponse(user.getUserId(), user.getCountryCode(), user.getUserName(),
              user.getUserIcon(), user.getGuildId(), user.getRole(),
              user.getLevel(), user.getHelp(), user.getGuildTime());
        }
        onSearchUsers(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "SearchUsers onError code:" + code + "; msg: " + msg);
        onSearchUsers(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 searchUsers 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      String gid = "";

      if (TextUtils.isEmpty(keyword)) {
        callback.onError(204, "keyword is null!");
      } else {
        if (ginfo.myGuild != null) {
          gid = ginfo.myGuild.getId();
        }
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "searchPlayers iHttpsRequest is null");
        } else {
          app.guild.proto.GuildSearchRequestBuilder requestBuilder = app.guild.proto.GuildSearchRequest.newBuilder();
          requestBuilder.setAppKey(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          // The guild id is the only context sent; no user id is included in this search.
          requestBuilder.setGuildId(gid);
          requestBuilder.setKeyword(keyword);
          requestBuilder.setInitialIndex();
          requestBuilder.setDefaultNumber();
          byte[] bytes = ((app.guild.proto.GuildSearchRequest) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchUsers] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(44);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchUsers] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[searchUsers] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[searchUsers] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[searchUsers] 搜索玩家 bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          // Reply parsed by chatapi.UserListCallback with 1.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new chatapi.UserListCallback(https, callback, 1));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      String gid = "";
      if (TextUtils.isEmpty(keyword)) {
        callback.onError(204, "keyword is null!");
      } else {
        if (gInfo.myGuild != null) {
          gid = gInfo.myGuild.getId();
        }
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "searchPlayers iHttpsRequest is null");
        } else {
          app.guild.bundle.GuildKeywordRequestBuilder requestBuilder = app.guild.bundle.GuildKeywordRequest.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatformDefault();
          requestBuilder.setGuildId(gid);
          requestBuilder.setKeyword(keyword);
          byte[] bytes = ((app.guild.bundle.GuildKeywordRequest) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[searchUsers] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(15);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[searchUsers] url=> ", url);
          }
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new GuildSearchCallbackWrapper(callback, 0));
        }
      }
    }
  }

  /**
   * Posts a help request to the guild chat. The message gets a random UUID as id, the help type
   * and target count, and content computed from them. The outcome arrives later through
   * messageListener as onSendHelpRequestWithTypeHandler, and a successful send caches the request
   * for onResponseHelp.
   */
  public static void SendHelpRequestWithType(int helpType, int targetCount) {
    Log.v(TAG, "SendHelpRequestWithType" + " help_type:" + helpType + " targetCount" + targetCount);
    HelpMessage message = new HelpMessage(0);
    message.msgType = 2;
    // A random UUID makes each request's id unique, which is what the cache and onResponseHelp key
    // on.
    message.messageId = UUID.randomUUID().toString();
    message.helpType = helpType;
    message.targetCount = targetCount;
    // computeKey is called after helpType and targetCount are set, so the content reflects them;
    // moving it earlier would compute content from the defaults.
    message.content = message.computeKey();

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 requestHelper 接口]");
      GuildSyncHandler chatHandler = DownloadPaths.syncHandler;
      GuildManager ginfo = GuildDefaults.DEFAULT;
      message.fromId = ginfo.cacheKey;
      // Without a cached guild the message is addressed to "" and still handed to the connection.
      message.toId = ginfo.myGuild == null ? "" : ginfo.myGuild.getId();
      // time and updateTime get the same millisecond timestamp.
      message.updateTime = message.time = System.currentTimeMillis();
      ((ChatConnection) chatHandler.target).sendMessage(message);
    } else {
      GuildSyncHandler chatHandler = ImageTypeChecks.syncHandler;
      LogLevel gInfo = AppSession.session;
      message.fromId = gInfo.userId;
      message.toId = gInfo.myGuild == null ? "" : gInfo.myGuild.getId();
      message.updateTime = message.time = System.currentTimeMillis();
      ((ChatConnection) chatHandler.target).sendMessage(message);
    }
  }

  /**
   * Posts a plain text message to the guild chat. The outcome arrives through messageListener as
   * onSendMessageWithContent.
   */
  public static void SendMessageWithContent(String content) {
    Log.v(TAG, "SendMessageWithContent" + " content:" + content);
    Message2 message = new Message2(content);

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 sendMessage 接口]");
      GuildSyncHandler chatHandler = DownloadPaths.syncHandler;
      GuildManager ginfo = GuildDefaults.DEFAULT;
      message.fromId = ginfo.cacheKey;
      // Address and sender are filled the same way as in SendHelpRequestWithType.
      message.toId = ginfo.myGuild == null ? "" : ginfo.myGuild.getId();
      message.updateTime = message.time = System.currentTimeMillis();
      ((ChatConnection) chatHandler.target).sendMessage(message);
    } else {
      GuildSyncHandler chatHandler = ImageTypeChecks.syncHandler;
      LogLevel gInfo = AppSession.session;
      message.fromId = gInfo.userId;
      message.toId = gInfo.myGuild == null ? "" : gInfo.myGuild.getId();
      message.updateTime = message.time = System.currentTimeMillis();
      ((ChatConnection) chatHandler.target).sendMessage(message);
    }
  }

  /**
   * Stores the player given as JSON ({"userId","name","level","icon"}) for InitGuild. The new
   * object replaces the old one before its fields are read. If a read fails after that, the partly
   * filled object stays; if parsing the JSON fails first, the previous value stays.
   */
  public static void SetGuildSelfUserInfo(String strJson) {


    try {
      CTLogger.devWithTag(TAG, "SetGuildSelfUserInfo strJson = " + strJson);
      JsonBundle jsonObject = JSONUtils.toObject(strJson);

      _selfUserInfo = new GuildUserInfo();

      _selfUserInfo.userId = JSONUtils.getString(jsonObject, "userId");
      _selfUserInfo.name = JSONUtils.getString(jsonObject, "name");
      _selfUserInfo.level = JSONUtils.getInt(jsonObject, "level");
      _selfUserInfo.icon = JSONUtils.getString(jsonObject, "icon");
    } catch (Exception e) {
      CTLogger.devWithTag(TAG, "SetGuildSelfUserInfo Exception: " + e.getLocalizedMessage());
      e.printStackTrace();
    }


  }

  /**
   * Promotes a member of the caller's guild to role 3. The target comes from a "key>value;..."
   * string with role defaulting to 4. Only a caller whose session role is 4 passes.
   */
  public static void SetManager(String isStringInfo) {
    Log.v(TAG, "SetManager user_info:" + isStringInfo);
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String user_id = GameGuild.getOrDefault(_info_Map1, "user_id", "");
    int role = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "role", "4"));
    String user_team_id = GameGuild.getOrDefault(_info_Map1, "user_team_id", "");
    int user_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "user_level", "10"));
    UserInfoBuilder builder = UserProfile2.newBuilder();
    builder.setUserId(user_id);
    builder.setRole(role);
    builder.setGuildId(user_team_id);
    builder.setLevel(user_level);
    UserProfile2 user = (UserProfile2) builder.build();

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "SetManager onSuccess");

        onSetManager(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "SetManager onError code:" + code + "; msg: " + msg);
        onSetManager(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 setManager 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (user == null || TextUtils.isEmpty(user.getUserId())) {
        callback.onError(104, "player is empty!");
      } else if (ginfo.myGuild == null || ginfo.role != 4) {
        // The caller must hold role 4 in the session; no guild and any other role share 204.
        callback.onError(204, "current user have no power, guild is null or is not the president!");
      } else if (!ginfo.myGuild.getId().equals(user.getGuildId())) {
        // The target's guild id, taken from the native string, must equal the cached guild id.
        callback.onError(304, "no power, you are not a same guile!");
      } else if (user.getUserId().equals(ginfo.cacheKey)) {
        // A caller cannot change their own role; 604 follows for a target whose role is 2.
        callback.onError(504, "can not set for your self!");
      } else if (user.getRole() == 2) {
        callback.onError(604, "the play is the guild president!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "addGuildManager iHttpsRequest is null");
      } else {
        // 2.0 passes guild id, caller id, target id and the new role 3; legacy below passes guild
        // id, target id, role 3 and 0 to updatePlayerInfo.
        ginfo.httpsRequest.modifyUserRole(ginfo.myGuild.getId(), ginfo.cacheKey, user.getUserId(), 3, callback);
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (user == null || TextUtils.isEmpty(user.getUserId())) {
        callback.onError(104, "player is empty!");
      } else if (gInfo.myGuild == null || gInfo.role != 4) {
        callback.onError(204, "current user have no power, guild is null or is not the president!");
      } else if (!gInfo.myGuild.getId().equals(user.getGuildId())) {
        callback.onError(304, "no power, you are not a same guile!");
      } else if (user.getUserId().equals(gInfo.userId)) {
        callback.onError(504, "can not set for your self!");
      } else if (user.getRole() == 2) {
        callback.onError(604, "the play is the guild president!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "addGuildManager iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.updatePlayerInfo(gInfo.myGuild.getId(), user.getUserId(), 3, 0, callback);
      }
    }
  }

  /**
   * Sets the session user id and name directly from JSON, then syncs level, icon and area code.
   * The result goes to the native function numbered funcId: a success JSON, or an object with
   * result false, error_code and error_msg. Unlike SetGuildSelfUserInfo, a JSON failure here is
   * not caught.
   */
  public static void SyncUserInfo(String strJson) {
    CTLogger.devWithTag(TAG, "SyncUserInfo strJson = " + strJson);
    JsonBundle jsonObject = JSONUtils.toObject(strJson);

    String userId = JSONUtils.getString(jsonObject, "userId");
    String name = JSONUtils.getString(jsonObject, "name");
    int level = JSONUtils.getInt(jsonObject, "level");
    String icon = JSONUtils.getString(jsonObject, "icon");
    int funcId = JSONUtils.getInt(jsonObject, "funcId");

    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 setUserId 接口]");
      // The id is set before syncUser runs, so the sync and any later call see the new user.
      GuildDefaults.DEFAULT.cacheKey = userId;
    } else {
      AppSession.session.userId = userId;
    }
    GuildSdkHelper.setUserName(name);

    String cc = Common.getAreaCode();
    callbacks2.EmptyCallback mUserInfoCallback = new callbacks2.EmptyCallback() {
      @Override
      public void onSuccess() {
        CTLogger.devWithTag(TAG, "onSuccess");
        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.getSuccessJSONString());
      }

      @Override
      public void onError(int errorCode, String errorMsg) {
        CTLogger.devWithTag(TAG, "onError code = " + errorCode + ", msg = " + errorMsg);
        // Field names used by the native side to read the failure.
        JsonBundle jsonObject = new JsonBundle();

        jsonObject.put("result", Boolean.FALSE);
        jsonObject.put("error_code", errorCode);
        jsonObject.put("error_msg", errorMsg);

        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
      }
    };
    GuildSdkHelper.syncUser(level, mUserInfoCallback, icon, cc);
  }

  /**
   * Transfers ownership using a profile built with no fields set; GuildSdkHelper.transferGuild
   * handles the checks and the request.
   */
  public static void TransferGuild() {
    Log.v(TAG, "TransferGuild");
    UserInfoBuilder builder = UserProfile2.newBuilder();
    UserProfile2 user = (UserProfile2) builder.build();

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "TransferGuild onSuccess");

        onTransferGuild(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "TransferGuild onError code:" + code + "; msg: " + msg);
        onTransferGuild(false, "error:" + msg);

      }
    };
    GuildSdkHelper.transferGuild(user, callback);
  }

  /**
   * Demotes a member of the caller's guild back to role 2. Parsing and checks match SetManager,
   * except the role default is 3.
   */
  public static void UnsetManager(String isStringInfo) {
    Log.v(TAG, "UnsetManager user_info:" + isStringInfo);
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String user_id = GameGuild.getOrDefault(_info_Map1, "user_id", "");
    int role = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "role", "3"));
    String user_team_id = GameGuild.getOrDefault(_info_Map1, "user_team_id", "");
    int user_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "user_level", "10"));
    UserInfoBuilder builder = UserProfile2.newBuilder();
    builder.setUserId(user_id);
    builder.setRole(role);
    builder.setGuildId(user_team_id);
    builder.setLevel(user_level);
    UserProfile2 user = (UserProfile2) builder.build();

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "UnsetManager onSuccess");

        onUnsetManager(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "UnsetManager onError code:" + code + "; msg: " + msg);
        onUnsetManager(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 unsetManager 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (user == null || TextUtils.isEmpty(user.getUserId())) {
        callback.onError(104, "player is empty!");
      } else if (ginfo.myGuild == null || ginfo.role != 4) {
        callback.onError(204, "current user have no power, guild is null or is not the president!");
      } else if (!ginfo.myGuild.getId().equals(user.getGuildId())) {
        callback.onError(304, "no power, you are not a same guile!");
      } else if (user.getUserId().equals(ginfo.cacheKey)) {
        callback.onError(504, "can not set for your self!");
      } else if (user.getRole() == 2) {
        callback.onError(604, "the player is the guild president!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "delGuildManager iHttpsRequest is null");
      } else {
        // The only difference from SetManager is the new role value 2 in both modes.
        ginfo.httpsRequest.modifyUserRole(ginfo.myGuild.getId(), ginfo.cacheKey, user.getUserId(), 2, callback);
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (user == null || TextUtils.isEmpty(user.getUserId())) {
        callback.onError(104, "player is empty!");
      } else if (gInfo.myGuild == null || gInfo.role != 4) {
        callback.onError(204, "current user have no power, guild is null or is not the president!");
      } else if (!gInfo.myGuild.getId().equals(user.getGuildId())) {
        callback.onError(304, "no power, you are not a same guile!");
      } else if (user.getUserId().equals(gInfo.userId)) {
        callback.onError(504, "can not set for your self!");
      } else if (user.getRole() == 2) {
        callback.onError(604, "the player is the guild president!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "delGuildManager iHttpsRequest is null");
      } else {
        gInfo.httpsRequest.updatePlayerInfo(gInfo.myGuild.getId(), user.getUserId(), 2, 0, callback);
      }
    }
  }

  /**
   * Sends the current player's new level to the guild service after InitGuild has finished. A
   * level of 0 or below is refused with 204.
   */
  public static void UpdateLevel(int level) {
    Log.v(TAG, "UpdateLevel level:" + level);
    if (!initGuildSuccess) {
      onUpdateLevel(false, "Init Guild Failed");
      return;
    }
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "UpdateLevel onSuccess");

        onUpdateLevel(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "UpdateLevel onError code:" + code + "; msg: " + msg);
        onUpdateLevel(false, "error:" + msg);

      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 updateCurrentUserLevel 接口]" + level);
      GuildManager ginfo = GuildDefaults.DEFAULT;
      if (TextUtils.isEmpty(ginfo.cacheKey)) {
        callback.onError(104, "currentUser is empty!");
      } else if (level <= 0) {
        callback.onError(204, "level <= 0!");
      } else if (ginfo.httpsRequest == null) {
        callback.onError(9992, "updatePlayerLevel iHttpsRequest is null");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        String userId = ginfo.cacheKey;
        LastMessageCallback wrapped = new LastMessageCallback(level, callback, 0x1);
        if (SdkUtils.appDebug) {
          ShareEncoder.logInfo("[当前更新公会用户信息:] guildId:  userId" + userId
                  + " level" + level + " score-1 extended_info name icon activeIndex0");
        }
        app.guild.proto.GuildRankEntryBuilder requestBuilder = app.guild.proto.GuildRankEntry.newBuilder();
        requestBuilder.setAppKey(((ClientContext) https.target).packageName);
        requestBuilder.setPlatform(GuildSdkHelper.getCode());
        requestBuilder.setUserId(userId);
        // No guild id is sent; the level belongs to the player, not to a guild.
        requestBuilder.setGuildId("");
        requestBuilder.setLevel(level);
        // Score, extended info and active index are set to builder defaults, as the debug line
        // above spells out.
        requestBuilder.setScore();
        requestBuilder.clearExtendedInfo();
        requestBuilder.setActiveIndex();
        byte[] bytes = ((app.guild.proto.GuildRankEntry) requestBuilder.build()).toByteArray();
        if (SdkUtils.appDebug) {
          try {
            ShareEncoder.logInfo("[updatePlayerInfo] requestContet => " + new String(bytes, "utf-8") + " level:" + level);
          } catch (Exception ignored) {}
        }
        String url = GuildSdkHelper.buildUrl(38);
        if (SdkUtils.appDebug) {
          ApiUtils.logMessage("[updatePlayerInfo] url=> ", url);
        }
        String nonce = TargetRules.randomUuid();
        boolean gzip = GuildSdkHelper.shouldCompress(bytes);
        if (gzip) {
          try {
            bytes = GuildSdkHelper.compress(bytes);
          } catch (IOException e) {
            e.printStackTrace();
            bytes = null;
          }
          if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[updatePlayerInfo] hasGzip ");
          }
        } else if (SdkUtils.appDebug) {
          SdkUtils.logInfo("[updatePlayerInfo] not hasGzip ");
        }
        TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
        String sign = TargetRules.md5WithSalt(nonce, bytes);
        if (SdkUtils.appDebug) {
          StringBuilder logBuilder = new StringBuilder("[updatePlayerInfo] 更新玩家信息 bid:");
          androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
          ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
          ApiUtils.logBuilder(logBuilder, gzip);
        }
        HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                new CallbackResponseHandler(3, https, wrapped));
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(gInfo.userId)) {
        callback.onError(104, "currentUser is empty!");
      } else if (level <= 0) {
        callback.onError(204, "level <= 0!");
      } else if (gInfo.httpsRequest == null) {
        callback.onError(9991, "updatePlayerLevel iHttpsRequest is null");
      } else {
        // Legacy sends the session's current role unchanged alongside the new level.
        gInfo.httpsRequest.updatePlayerInfo("", gInfo.userId, gInfo.role, level, new LastMessageCallback(level, callback, 0x0));
      }
    }
  }

  /**
   * Changes only the locally cached current user and saves it with AppSettings.putEncodedObject; this method
   * sends no guild request.
   */
  public static void UpdateUserInfo(String name, String icon) {
    CTLogger.devWithTag(TAG, "UpdateUserInfo name = " + name + ", icon = " + icon);
    String countryCode = Common.getAreaCode();
    UpdateListener callback = new UpdateListener() {

      @Override
      public void onUpdateFailed(String error_msg) {
        CTLogger.devWithTag(TAG, "UpdateUserInfo onUpdateFailed error_msg = " + error_msg);
        onUpdateUserInfo(false, error_msg);
      }

      @Override
      public void onUpdateSuccess() {
        CTLogger.devWithTag(TAG, "UpdateUserInfo onUpdateSuccess");
        onUpdateUserInfo(true, "success");
      }
    };
    if (TextUtils.isEmpty(name) && TextUtils.isEmpty(icon) && TextUtils.isEmpty(countryCode)) {
      callback.onUpdateFailed("updateUserInfo Failed, name, icon and countryCode are null");
      return;
    }
    if (ApiSupport.sCurrentUser == null) {
      callback.onUpdateFailed("currentUser is null");
      return;
    }
    if (!TextUtils.isEmpty(name)) {
      ApiSupport.sCurrentUser.userName = name;
    }
    if (!TextUtils.isEmpty(icon)) {
      ApiSupport.sCurrentUser.userIcon = icon;
    }
    if (!TextUtils.isEmpty(countryCode)) {
      ApiSupport.sCurrentUser.countryCode = countryCode;
    }
    UserInfo currentUser = ApiSupport.sCurrentUser;
    if (currentUser != null) {
      try {
        AppSettings.putEncodedObject("YiFans_Current_User_NEW", currentUser);
      } catch (Exception e) {
        SdkUtils.logException(e);
        callback.onUpdateFailed("saveCurrentUserNew onFaile");
        return;
      }
      callback.onUpdateSuccess();
      return;
    }
    callback.onUpdateFailed("saveCurrentUserNew onFaile");
  }

  /**
   * Moves guild data from an old user id to a new one, given as JSON
   * {"old_user_id","user_id_archive_id","funcId"}. The result goes to native function funcId as
   * JSON with error_code and error_msg; success sends 0 and "".
   */
  public static void UserTransfer(String strJson) {
    JsonBundle jsonObject = JSONUtils.toObject(strJson);
    String old_user_id = JSONUtils.getString(jsonObject, "old_user_id");
    String user_id_archive_id = JSONUtils.getString(jsonObject, "user_id_archive_id");
    int funcId = JSONUtils.getInt(jsonObject, "funcId");
    CTLogger.devWithTag(TAG, "UserTransfer old_user_id = " + old_user_id + ", user_id_archive_id = " + user_id_archive_id);
    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onError(int code, String error_msg) {
        CTLogger.devWithTag(TAG, "UserTransfer onError error_code = " + code + ", error_msg = " + error_msg);
        JsonBundle result = new JsonBundle();
        result.put("error_code", code);
        result.put("error_msg", error_msg);
        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(result));
      }

      @Override
      public void onSuccess() {
        CTLogger.devWithTag(TAG, "UserTransfer onSuccess");
        JsonBundle result = new JsonBundle();
        result.put("error_code", 0);
        result.put("error_msg", "");
        AndroidCommon.callbackCPPFunction(funcId, JSONUtils.toObjectJSONString(result));
      }
    };
    if (GuildSdkHelper.useV2Api) {
      ShareEncoder.logInfo("[当前使用2.0公会 transferUser 接口]");
      GuildManager ginfo = GuildDefaults.DEFAULT;
      // Both ids are checked in order and both failures use 204, distinguished only by the
      // message.
      if (TextUtils.isEmpty(old_user_id)) {
        callback.onError(204, "old_user_id is null!");
      } else if (TextUtils.isEmpty(user_id_archive_id)) {
        callback.onError(204, "new_user_id is null!");
      } else {
        GuildRequestHandler https = ginfo.httpsRequest;
        if (https == null) {
          callback.onError(9992, "userTransfer iHttpsRequest is null");
        } else {
          UserIdMigrationRequestBuilder requestBuilder = UserIdMigrationRequest.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform(GuildSdkHelper.getCode());
          requestBuilder.setOldUserId(old_user_id);
          requestBuilder.setNewUserId(user_id_archive_id);
          byte[] bytes = ((UserIdMigrationRequest) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[transferUser] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = GuildSdkHelper.buildUrl(42);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[transferUser] url=> ", url);
          }
          String nonce = TargetRules.randomUuid();
          boolean gzip = GuildSdkHelper.shouldCompress(bytes);
          if (gzip) {
            try {
              bytes = GuildSdkHelper.compress(bytes);
            } catch (IOException e) {
              e.printStackTrace();
              bytes = null;
            }
            if (SdkUtils.appDebug) {
              SdkUtils.logInfo("[transferUser] hasGzip ");
            }
          } else if (SdkUtils.appDebug) {
            SdkUtils.logInfo("[transferUser] not hasGzip ");
          }
          TargetRules.xorWithKey(((ClientContext) https.target).packageName, bytes);
          String sign = TargetRules.md5WithSalt(nonce, bytes);
          if (SdkUtils.appDebug) {
            StringBuilder logBuilder = new StringBuilder("[transferUser] 用户转移 bid:");
            androidx.datastore.preferences.protobuf.a_2.A(logBuilder, ((ClientContext) https.target).packageName, " nid:", nonce, " xor:");
            ApiUtils.appendAll(logBuilder, bytes, " sign:", sign, " 是否压缩:");
            ApiUtils.logBuilder(logBuilder, gzip);
          }
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildRequestHandler.buildHeaders(((ClientContext) https.target).packageName, nonce, sign, gzip), bytes,
                  new UserActionCallback(https, callback, 0));
        }
      }
    } else {
      LogLevel gInfo = AppSession.session;
      if (TextUtils.isEmpty(old_user_id)) {
        callback.onError(204, "old_user_id is null!");
      } else if (TextUtils.isEmpty(user_id_archive_id)) {
        callback.onError(204, "new_user_id is null!");
      } else {
        GuildSyncHandler https = gInfo.httpsRequest;
        if (https == null) {
          callback.onError(9991, "userTransfer iHttpsRequest is null");
        } else {
          app.guild.bundle.UserIdChangeBuilder requestBuilder = UserIdChange.newBuilder();
          requestBuilder.setBundleId(((ClientContext) https.target).packageName);
          requestBuilder.setPlatform();
          requestBuilder.setOldUserId(old_user_id);
          requestBuilder.setNewUserId(user_id_archive_id);
          byte[] bytes = ((UserIdChange) requestBuilder.build()).toByteArray();
          if (SdkUtils.appDebug) {
            try {
              ShareEncoder.logInfo("[transferUser] requestContet => ".concat(new String(bytes, "utf-8")));
            } catch (Exception ignored) {}
          }
          String url = ApiSupport.guildApiUrl(13);
          if (SdkUtils.appDebug) {
            ApiUtils.logMessage("[transferUser] url=> ", url);
          }
          // Legacy reply handled by UserTransferCallback with 1 and false.
          HttpUtils.sendSignedRequest(url, "2.0", true, GuildSyncHandler.buildHeaders((String) https.payload), bytes, new UserTransferCallback(callback, 1, false));
        }
      }
    }
  }

  /**
   * Configures the guild layer from JSON before init. guild_version 1 switches off the 2.0 mode
   * and keeps the default ClientContext. Any other value keeps the current mode and fills in
   * package name, chat host and port before GuildSdkHelper.setConfig applies the context. No value
   * here switches the 2.0 mode back on.
   */
  public static void InitConfig( String strJson ) {
    JsonBundle jsonObject = JSONUtils.toObject(strJson);

    int guild_version = JSONUtils.getInt(jsonObject, "guild_version");
    if (guild_version == 1) {
      GuildSdkHelper.useV2Api = false;
      ShareEncoder.logInfo("当前设置是否使用2.0公会接口:" + GuildSdkHelper.useV2Api);
    }

    Log.v(TAG, "初始化工会init guild_version=" + guild_version);
    ClientContext cc = new ClientContext(AppActivity._activity);
    // Only non-legacy configurations get the package name, chat URL and port; a version-1
    // configuration relies on ClientContext's own values.
    if (guild_version != 1) {
      // This package name becomes the app key in every 2.0 request and the key for body encoding,
      // replacing whatever ClientContext set.
      cc.packageName = "com.dortator.chefgame.feverkitchen.free.guild";
      cc.guildChatUrl = Common.getGuildChatUrl();
      cc.port = guildChatPort;

      if (GuildSdkHelper.useV2Api) {
        // maxCount and loaded are set only when the 2.0 mode is still active after the version
        // check.
        GuildDefaults.DEFAULT.maxCount = 1;
      }

      boolean isRuChannel = Common.isRuChannel();
      if (GuildSdkHelper.useV2Api) {
        // The 2.0 manager's loaded flag mirrors Common.isRuChannel.
        GuildDefaults.DEFAULT.loaded = isRuChannel;
      }
      if (GuildSdkHelper.useV2Api) {
        ShareEncoder.logInfo("[当前使用2.0公会 setInLand 接口]");
        GuildManager gInfo = GuildDefaults.DEFAULT;
      } else {
        LogLevel gInfo = AppSession.session;
      }
    }

    // Must run for every version: the request handlers read the package name from this context.
    GuildSdkHelper.setConfig(cc);
  }

  /**
   * Transfers ownership to the player described by a "key>value;..." string (role defaults to 4,
   * level to 10). GuildSdkHelper.transferGuild does the checks and request, and the outcome goes
   * to onTransferGuild.
   */
  static public void TransferGuild(String isStringInfo) {
    Log.v(TAG, "transferGuild user_info:" + isStringInfo);
    Map<String, String> _info_Map1 = GameGuild.convertStringToPairs(isStringInfo, ";", ">");
    String user_id = GameGuild.getOrDefault(_info_Map1, "user_id", "");
    int role = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "role", "4"));
    String user_team_id = GameGuild.getOrDefault(_info_Map1, "user_team_id", "");
    int user_level = java.lang.Integer.valueOf(GameGuild.getOrDefault(_info_Map1, "user_level", "10"));
    UserInfoBuilder builder = UserProfile2.newBuilder();
    builder.setUserId(user_id);
    builder.setRole(role);
    builder.setGuildId(user_team_id);
    builder.setLevel(user_level);
    UserProfile2 user = (UserProfile2) builder.build();

    callbacks2.EmptyCallback callback = new callbacks2.EmptyCallback() {

      @Override
      public void onSuccess() {
        Log.v(TAG, "TransferGuild onSuccess");

        onTransferGuild(true, "success");
      }


      @Override
      public void onError(int code, String msg) {
        Log.v(TAG, "TransferGuild onError code:" + code + "; msg: " + msg);
        onTransferGuild(false, "error:" + msg);

      }
    };
    GuildSdkHelper.transferGuild(user, callback);
  }

  static protected Method _reRunOnGLThread = null;

  /**
   * Invokes the reflected method on mContext with the task. Any exception, including a missing
   * method target, falls back to runOnMainThread, so the task still runs.
   */
  public static void runOnGLThread(Runnable runnable) {
    if(null != _reRunOnGLThread) {
      try {
        _reRunOnGLThread.invoke(mContext, runnable);
      } catch (final Exception e) {
        runOnMainThread(runnable);
      }
    } else {
      runOnMainThread(runnable);
    }
  }

  /**
   * With an activity, runOnUiThread runs the task immediately on the UI thread or posts it there
   * from another thread. Without one, the task runs synchronously on the calling thread.
   */
  public static void runOnMainThread(Runnable runnable) {
    if(null != mContext) {
      ((Activity) mContext).runOnUiThread(runnable);
    } else {
      Log.i(TAG, "Runnable executed in current thread.");
      runnable.run();
    }
  }

  /**
   * Same effect as InitConfig(): a default ClientContext for the current activity.
   */
  public static void init() {
    ClientContext cc = new ClientContext(AppActivity._activity);
    GuildSdkHelper.setConfig(cc);
  }

  /**
   * Player record filled by SetGuildSelfUserInfo; the private constructor means only GameGuild
   * creates it, and unset fields read as "" or 0.
   */
  static public class GuildUserInfo {
    public String userId = "";
    public String name = "";
    public int level = 0;
    public String icon = "";

    private GuildUserInfo() {}
  }

  /**
   * Null until SetGuildSelfUserInfo runs; InitGuild and AssignSelfUserInfoToGuildUserInfo stop
   * early while it is null.
   */
  private static GuildUserInfo _selfUserInfo = null;

  /**
   * Native callbacks. Pairs of (success, info) report an outcome, and the *Response forms carry
   * one record each, always sent before the matching outcome call.
   */
  private native static void onGetGuildMembers(boolean success, String info);

  private native static void onGetGuildMembersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime);

  private native static void onSearchGuilds(boolean success, String info);

  private native static void onSearchGuildsResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime);



  //消息监听
  private native static void onDisconnectListenter(String failMessage);

  /**
   * Live incoming message: id, sender, receiver, content, time, mapped type, state, extra text and
   * five help-related integers.
   */
  private native static void onReceiveMessageListener(String messageId, String fromId, String toId, String content, long time, int type,
                                               int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag);

  private native static void onReceiveHelpListener(String messageId, String fromId, String toId, String content, long time, int type,
                                            int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag);

  private native static void onSendMessageListener(String messageId, String fromId, String toId, String content, long time, int type,
                                            int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag);

  private native static void onSendHelpListener(String messageId, String fromId, String toId, String content, long time, int type,
                                                   int state, String extra, int helpType, int targetCount, int receivedCount, int count, int flag);

  private native static void onSearchGuildsWithIdCompletionHandler(boolean success, String info);

  private native static void onSearchGuildsWithIdResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime);

  private native static void onSearchUsers(boolean success,String info);

  private native static void onSearchUsersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime);

  private native static void onSendMessageWithContent(boolean success,String info);

  private native static void onCreateGuildWithName(boolean success,String info);

  private native static void onQuitGuild(boolean success,String info);

  private native static void onInitGuild(boolean success,String info);

  private native static void onGetRecommondedGuilds(boolean success,String info);

  private native static void onGetRecommondedGuildsResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime);

  private native static void onGetIncommingInvitationsResponse(String messageId, String fromId, String fromName, String toId, long time, int type
      , int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected);

  private native static void onGetGuildInfo(boolean success,String info);

  private native static void onGetGuildInfoResponse(String id, String name, String badge, String ownerId, String description, int type, int level, int count, long ctime);

  private native static void onGetUserInfo(boolean success,String info);

  private native static void onGetUserInfoResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime);

  private native static void onRefresh(boolean success,String info);

  private native static void onGetMessagesCompletion(boolean success,String info);

  private native static void onGetMessagesCompletionResponse(String messageId, String fromId, String toId, String content, long time, int type
      , int state, String extra, int helpType, int targetCount, int receivedCount, int count, int collected);

  private native static void onInviteUser(boolean success,String info);

  private native static void onSendHelpRequestWithTypeHandler(boolean success,String info);

  private native static void onUpdateLevel(boolean success,String info);

  private native static void onUpdateUserInfo(boolean success,String info);

  private native static void onSetManager(boolean success,String info);

  private native static void onUnsetManager(boolean success,String info);

  private native static void onModifyGuildInfo(boolean success,String info);

  private native static void onTransferGuild(boolean success,String info);

  private native static void onJoinGuild(boolean success,String info,int type);

  private native static void onGetIncommingHelp(boolean success,String info);

  private native static void onGetIncommingHelpResponse(String messageId, String fromId, String fromName, String toId, long time, int type
          , int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected);

  private native static void onApplyJoinGuild(boolean success,String info,int code);
  private native static void onCollectHelp(boolean success,String info);

  private native static void onGetIncommingInvitations(boolean success, String msg);
  private native static void onGetIncommingApplications(boolean success,String info);
  private native static void onGetIncommingApplicationsResponse(String messageId, String fromId, String fromName, String toId, long time, int type
          , int state, String content, int helpType, int targetCount, int receivedCount, int count, int collected);

  private native static void onDismissGuildCompletion(boolean success,String info);

  private native static void onKickoffUser(boolean success,String info);

  private native static void onLoginChatCompletion(boolean success,String info);

  private native static void onHandleApplication(boolean success,String info);

  private native static void onHelpWithMessage(boolean success,String info);

  private native static void onGetRecommondedUsers(boolean success,String info);

  private native static void onGetRecommondedUsersResponse(String userId, String countryCode, String userName, String userIcon, String guildId, int role, int level, int help, long guildTime);

  private native static void onHandleInvitation(boolean success,String info);


  /**
   * Splits input on delimiter, then splits each element on mapElementDelimiter. Examples:
   * "a>1;b>2" gives {a=1, b=2}; "a>1;b" gives b=""; "a>1>2" gives a="" because three parts are not
   * two. Null or "" gives an empty map. A repeated key keeps the last value.
   */
  private static Map<String, String> convertStringToPairs(String input, String delimiter, String mapElementDelimiter) {
    Map<String, String> _info_tmp_Map = new HashMap<String, String>();

    if (input != null && !input.equals("")) {
      // String.split takes a regular expression; the separators used in this class have no special
      // meaning there. Trailing empty elements are dropped, so "a>1;" holds only a.
      String[] output = input.split(delimiter);

      String[] output1;
      for (int i = 0; i < output.length; ++i) {
        output1 = output[i].split(mapElementDelimiter);
        if (output1.length == 2) {
          _info_tmp_Map.put(output1[0], output1[1]);
        } else {
          // An element with no separator or with several maps its first part to "". An empty
          // element such as the middle of "a>1;;b>2" adds the key "".
          _info_tmp_Map.put(output1[0], "");
        }
      }
    }

    return _info_tmp_Map;
  }

  /**
   * Distinguishes a missing key from an empty value. A key present with "" returns "", not the
   * default, so "role>" hands "" to Integer.valueOf and throws, while an absent role uses the
   * default.
   */
  private static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
    if (map.containsKey(key))
      return map.get(key);
    else
      return defaultValue;
  }


  /**
   * Chat listener installed by InitGuild. It keeps _helpMessageMap current from live traffic and
   * maps each chat event to a native callback: received messages, send start, send success or
   * failure, and help responses.
   */
  static ChatListener messageListener = new ChatListener() {

    @Override
    public void onReceived(Message2 _message) {
      Log.v(TAG, "messageListener onReceived 收到文本消息" + _message);
      // Every received help request is cached so HelpWithMessage can answer it later by id.
      if(_message instanceof HelpMessage) {
        Log.v(TAG, "messageListener onReceived互助类消息");
        _helpMessageMap.put(_message.messageId, (HelpMessage) _message);
      }
      else {
        Log.v(TAG, "messageListener onReceived普通消息");
      }

      // Received messages, including help requests, are forwarded with zeros in all five numeric
      // help fields.
      onReceiveMessageListener(_message.messageId, _message.fromId, _message.toId,
              _message.content , _message.time, LogStrings.toMessageType(_message.msgType),
              _message.state, "", 0,
              0, 0, 0, 0);
    }

    @Override
    public void onSendFailed(Message2 _message, int code, String errorMsg) {
      Log.v(TAG, "messageListener onSendFailed消息发送失败" + _message + " errorMsg:" + errorMsg);

      Log.v(TAG, "messageid:" + _message.messageId);
      Log.v(TAG, "fid:" + _message.fromId);
      Log.v(TAG, "content:" + _message.content);
      Log.v(TAG, "ctime:" + _message.time);

      Log.v(TAG, "msgState:" + _message.state);

      // The message type picks which native outcome reports the failure: help requests and plain
      // messages have separate callbacks.
      if(_message instanceof HelpMessage) {
        onSendHelpRequestWithTypeHandler(false, "on Send Help Failed");
      } else {
        onSendMessageWithContent(false, "on Send Message Failed");
      }
    }

    @Override
    public void onSendSuccess(Message2 _message) {

      Log.v(TAG, "messageListener onSendSuccess消息发送成功" + _message);

      if(_message instanceof HelpMessage) {
        Log.v(TAG, "messageListener onSendMessageHandler onSendSuccess互助类消息");

        Log.v(TAG, "messageid:" + _message.messageId);
        Log.v(TAG, "fid:" + _message.fromId);
        Log.v(TAG, "content:" + _message.content);
        Log.v(TAG, "ctime:" + _message.time);

        Log.v(TAG, "msgState:" + _message.state);
        // Caching the sent request is what lets onResponseHelp update its receivedCount later.
        _helpMessageMap.put(_message.messageId, (HelpMessage)_message);
        onSendHelpRequestWithTypeHandler(true, "success");
      } else {
        Log.v(TAG, "messageListener onSendMessageHandler onSendSuccess普通消息");

        Log.v(TAG, "messageid:" + _message.messageId);
        Log.v(TAG, "fid:" + _message.fromId);
        Log.v(TAG, "content:" + _message.content);
        Log.v(TAG, "ctime:" + _message.time);

        Log.v(TAG, "msgState:" + _message.state);
        onSendMessageWithContent(true, "success");
      }
    }

    @Override
    public void onStartSend(Message2 _message) {
      Log.v(TAG, "messageListener onStartSend开始发送消息" + _message);
      if(_message instanceof HelpMessage) {
        Log.v(TAG, "messageListener onSendMessageHandler onStartSend互助类消息");

        Log.v(TAG, "messageid:" + _message.messageId);
        Log.v(TAG, "fid:" + _message.fromId);
        Log.v(TAG, "content:" + _message.content);
        Log.v(TAG, "ctime:" + _message.time);

        Log.v(TAG, "msgState:" + _message.state);
        HelpMessage _helpMesage = (HelpMessage)_message;
        // Help requests carry targetCount, receivedCount and helpType into the native send event;
        // plain messages send zeros.
        onSendMessageListener(_message.messageId, _message.fromId, _message.toId,
                _message.content, _message.time, LogStrings.toMessageType(_message.msgType),
                _message.state, "", _helpMesage.targetCount,
                _helpMesage.receivedCount, _helpMesage.helpType, 0, 0);
      } else {
        Log.v(TAG, "messageListener onSendMessageHandler onStartSend普通消息");

        Log.v(TAG, "messageid:" + _message.messageId);
        Log.v(TAG, "fid:" + _message.fromId);
        Log.v(TAG, "content:" + _message.content);
        Log.v(TAG, "ctime:" + _message.time);

        Log.v(TAG, "msgState:" + _message.state);
        onSendMessageListener(_message.messageId, _message.fromId, _message.toId,
                _message.content, _message.time, LogStrings.toMessageType(_message.msgType),
                _message.state, "", 0,
                0, 0, 0, 0);
      }
    }

    @Override
    public void onResponseHelp(String messageId, String fromId, int targetCount) {
      Log.v(TAG, "messageListener onResponseHelp 收到其他玩家响应互助请求（给予帮助）的消息 msgid:" + messageId + "  fuid:" + fromId + " count:" + targetCount);
      // Adds the responder's amount to the cached request and forwards the updated request. For
      // example, receivedCount 2 plus an amount of 1 gives 3. Ids not in the cache, such as
      // requests from before this session that were never loaded, are ignored without any
      // callback.
      if (_helpMessageMap != null && !messageId.equals("") && _helpMessageMap.containsKey(messageId)) {
        HelpMessage _repeatHelp = _helpMessageMap.get(messageId);
        _repeatHelp.receivedCount += targetCount;
        Log.v(TAG, "messageListener onResponseHelp  received:" + _repeatHelp.receivedCount);

        onReceiveHelpListener(_repeatHelp.messageId, _repeatHelp.fromId, _repeatHelp.toId,
                _repeatHelp.content, _repeatHelp.time, LogStrings.toMessageType(_repeatHelp.msgType),
                _repeatHelp.state, "", _repeatHelp.targetCount,
                _repeatHelp.receivedCount, _repeatHelp.helpType, 0, 0);
      }
    }
  };

  /**
   * Final receiver of InitGuild's guild lookup. It sets initGuildSuccess and reports onInitGuild
   * with the guild id, or "" when the player has no guild.
   */
  static callbacks2.InitCallback initCallBack = new callbacks2.InitCallback() {

    @Override
    public void initError(int code, String error_msg) {
      CTLogger.devWithTag(TAG, "initCallBack initError code = " + code + ", error_msg = " + error_msg);
      // Failure clears the flag, so the gated methods stay refused until a later init succeeds.
      initGuildSuccess = false;
      onInitGuild(false, error_msg);
    }

    @Override
    public void initSuccess() {
      CTLogger.devWithTag(TAG, "initCallBack initSuccess");
      // The flag is set before the guild is read, so GetMyGuildId already works inside the
      // onInitGuild call below.
      initGuildSuccess = true;
      GuildInfo myGuild = GuildSdkHelper.getMyGuild();
      if ( myGuild != null ) {

        boolean isManager;
        if (GuildSdkHelper.useV2Api) {
          ShareEncoder.logInfo("[当前使用2.0公会 isManager 接口]");
          isManager = GuildDefaults.DEFAULT.isHighLevel();
        } else {
          isManager = AppSession.session.isHighLevel();
        }
        // Manager and president status are only logged here; role-based checks elsewhere read the
        // session role directly.
        if (isManager) {
          boolean isPresident = false;
          if (GuildSdkHelper.useV2Api) {
            ShareEncoder.logInfo("[当前使用2.0公会 isPresident 接口]");
            if (GuildDefaults.DEFAULT.role == 4) {
              isPresident = true;
            }
          } else if (AppSession.session.role == 4) {
            isPresident = true;
          }
          Log.v(TAG, "是否为公会会长:" + isPresident);
        } else {
          Log.v(TAG, " 公会普通成员");
        }

        // The guild's join type is only logged; nothing here acts on it.
        int type = myGuild.getType();
        if( type == 1) {
          Log.v(TAG, "公会为‘公开’模式，符合公会入会条件的就可加入无需审核");
        } else if( type == 2 ) {
          Log.v(TAG, "公会为‘审核’模式，需申请并由公会管理员/会长同意才能加入");
        } else if( type == 3 ) {
          Log.v(TAG, "公会为‘邀请’模式，只能由管理员/会长邀请，玩家不能申请");
        }

        CTLogger.devWithTag(TAG, "initCallBack initSuccess, guild_id = " + myGuild.getId());
        // On success the info argument carries the guild id instead of a status text.
        onInitGuild(true, myGuild.getId());
      } else {
        CTLogger.devWithTag(TAG, "initCallBack initSuccess, no guild");
        onInitGuild(true, "");
      }

    }

  };


}
