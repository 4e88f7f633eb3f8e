package com.zenratra.gameops.api;

import app.config.ApiUtils;

/**
 * The game-code client: settings (app key, platform, channel, region) and the two tokens that one
 * request hands on to the next: the code query's token is sent by the code's use (activateToken),
 * the reward query's token by the reissue (reissueToken). GameCDKey and HttpUtils.queryGameCode send
 * the requests (JSON, encrypted into the "data" field of a signed POST to getUrl(n)); the replies
 * ({code, message, data}, 200 = success) come back through GuildSyncHandler kinds 6-9.
 */
public class GameCodeClient {
    /** Server base without trailing slash (e.g. http://127.0.0.1:PORT); null = the region's host. */
    public static String host;

    private static GameCodeClient instance;

    public String appKey;
    public String platform;
    public String channel;
    public boolean isRu;
    public boolean inLand;
    /** Set from the code query's reply, sent with the code's use. */
    public String activateToken;
    /** Set from the reward query's reply, sent with the reissue. */
    public String reissueToken;

    public static synchronized GameCodeClient getInstance() {
        if (instance == null) {
            instance = new GameCodeClient();
        }
        return instance;
    }

    /** URL of ApiUtils.getApiPath(n) on the setting's host, else the ru, inland or global host. */
    public static String getUrl(int n) {
        GameCodeClient client = getInstance();
        String base = host != null ? host
                : client.isRu ? "https://service-ru.example" : client.inLand ? "https://service-cn.example" : "https://service.example";
        return base + ApiUtils.INSTANCE.getApiPath(n);
    }
}
