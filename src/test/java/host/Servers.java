package host;

import java.io.File;

import analytics.core.Endpoints;

import server.AccountServer;
import server.AnalyticsServer;
import server.ConfigServer;
import server.FileServer;
import server.GameCodeServer;
import server.ChatServer;
import server.GuildServer;
import server.NtpServer;
import server.PurchaseServer;

/** Starts the server stand-ins of stubs/server on loopback and points the code's settings at them. */
public final class Servers {
    private Servers() {}

    /** The download CDN and hot-update server stand-in (its base is printed at start). */
    public static FileServer files;
    /** The YF data agent's server stand-in (config, fid, region, event tracks). */
    public static AnalyticsServer analytics;
    /** The time servers' stand-in (null where UDP port 123 can't be bound). */
    public static NtpServer ntp;
    /** The YiFan account and cloud-archive server stand-in (reg, sreg, login, abnormal, deluser; getver, fetch, update, setLabel, delete). */
    public static AccountServer account;
    /** The purchase verification server stand-in (submit, result, subscription cancel). */
    public static PurchaseServer purchase;
    /** The remote-config and A/B server stand-in (config, operation config, experiments). */
    public static ConfigServer config;
    /** The game-code server stand-in (codes and operation rewards). */
    public static GameCodeServer gameCodes;
    /** The guild chat server stand-in (TCP: sign-in, messages, acks, heartbeats). */
    public static ChatServer chat;
    /** The guild server stand-in (2.0 wire: guilds, players, offline messages). */
    public static GuildServer guild;
    /** The legacy (guild_version 1) guild server stand-in (/guild/* with X-AppKey, no XOR). */
    public static GuildServer legacyGuild;

    public static void startAll() throws Exception {
        files = new FileServer().withSamples();
        com.zenratra.hotfix.a.a_2.listBase = files.base() + "hotfix/";
        com.zenratra.hotfix.a.a_2.cdnBase = files.base() + "hotfix/";
        System.out.println("[start] file server (download CDN, hot update) at " + files.base());
        analytics = new AnalyticsServer();
        app.core.UrlHelper.analyticsBase = analytics.base();
        System.out.println("[start] analytics server (config, fid, region, event tracks) at " + analytics.base());
        pointNtpAtLoopback();
        System.out.println("[start] time servers: 127.0.0.1:123" + (ntp == null ? " (not bound here: nothing answers, the sync fails)" : ""));
        account = new AccountServer();
        app.core.ShareEncoder.authBase = account.base() + "v2/";
        app.util.HttpUtils.storageBase = account.base() + "v2/";
        com.dalnezo.playcity.bridge.sdk.yifan.YiFanCommon.gameopsBase = account.base();
        System.out.println("[start] account server (YiFan reg, sreg, login, abnormal, deluser, SDK version report; cloud archive getver, fetch, update, setLabel, delete) at " + account.base());
        purchase = new PurchaseServer();
        billing.verify.PurchaseHandler.iapBase = purchase.base();
        System.out.println("[start] purchase server (verification, subscription cancel) at " + purchase.base());
        if (System.getProperty("billing.products") == null) {
            System.setProperty("billing.products", "gem_100:inapp:990000:USD,gem_500:inapp:4490000:USD,vip_month:subs:4990000:USD");
        }
        System.out.println("[start] Play Billing catalogue (billing.products): " + System.getProperty("billing.products"));
        config = new ConfigServer().withSamples();
        remoteconfig.RemoteConfig.configBase = config.base();
        System.out.println("[start] remote-config server (config, operation config, A/B experiments) at " + config.base());
        gameCodes = new GameCodeServer().withSamples();
        com.zenratra.gameops.api.GameCodeClient.host = gameCodes.base();
        System.out.println("[start] game-code server (codes CHEF2024, KITCHEN7; rewards 11-13 of player-1) at " + gameCodes.base());
        chat = new ChatServer();
        System.out.println("[start] guild chat server (TCP) at " + chat.host() + ":" + chat.port());
        guild = new GuildServer().withSamples();
        app.guild.GuildSdkHelper.baseUrl = guild.base() + "v2";
        legacyGuild = new GuildServer().withSampleWorld();
        app.auth.ApiSupport.guildBase = legacyGuild.base() + "v1";
        org.cocos2dx.cpp.Common.guildChatHost = chat.host();
        org.cocos2dx.cpp.GameGuild.guildChatPort = chat.port();
        com.adjust.sdk.D_2.defaultHost = chat.host();
        com.adjust.sdk.D_2.defaultPort = chat.port();
        chat.onPost = p -> guild.keep(p.mid, p.fid, p.tid, p.type, p.content, p.guildId, p.ctime);
        // the chat server takes both versions' frames (the same layout): its posts are kept by the legacy server too
        chat.onPost = chat.onPost.andThen(p -> legacyGuild.keep(p.mid, p.fid, p.tid, p.type, p.content, p.guildId, p.ctime));
        System.out.println("[start] guild server (2.0 at " + app.guild.GuildSdkHelper.baseUrl + ", legacy at " + app.auth.ApiSupport.guildBase + ")");
        if (System.getProperty("firebase.remoteconfig.file") == null) {
            System.setProperty("firebase.remoteconfig.file", new File(Servers.class.getResource("remote-config.properties").toURI()).getPath());
        }
        System.out.println("[start] Firebase Remote Config values from " + System.getProperty("firebase.remoteconfig.file"));
    }

    /** From the start: the remote-config server answers 503 while down (host.Servers.configDown true). */
    public static void configDown(boolean down) {
        config.down = down;
    }

    /** From the start: sets a config item on the remote-config server (host.Servers.configPut key value type). */
    public static void configPut(String key, String value, String type) {
        config.put(key, value, type);
    }

    /** Points the agent's time servers (Endpoints.NTP_HOSTS) at loopback and starts the NTP stand-in once. */
    public static synchronized void pointNtpAtLoopback() {
        java.util.Arrays.fill(Endpoints.NTP_HOSTS, "127.0.0.1");
        if (ntp == null) {
            ntp = NtpServer.start();
        }
    }

    /** Replaces ${files} in a call line by the file server's base, e.g. http://127.0.0.1:PORT/. */
    public static String expand(String line) {
        return files == null ? line : line.replace("${files}", files.base());
    }

    public static void stopAll() {
        if (files != null) {
            files.stop();
        }
        if (analytics != null) {
            analytics.stop();
        }
        if (account != null) {
            account.stop();
        }
        if (purchase != null) {
            purchase.stop();
        }
        if (config != null) {
            config.stop();
        }
        if (gameCodes != null) {
            gameCodes.stop();
        }
        if (chat != null) {
            chat.stop();
        }
        if (guild != null) {
            guild.stop();
        }
        if (legacyGuild != null) {
            legacyGuild.stop();
        }
    }
}
