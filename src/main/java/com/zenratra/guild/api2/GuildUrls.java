/*
 * Builds request URLs for the guild service by appending an endpoint path to a fixed HTTPS base
 * address. It also exposes two fixed version values: protocol version 1 and the string "2.0".
 */
package com.zenratra.guild.api2;

import com.zenratra.guild.manager.GuildManager;

public class GuildUrls {

    public static int getProtocolVersion() {
        return 1;
    }

    /**
     * Both branches of the initialization check start from the same base address, so the result
     * depends only on the endpoint; for GET_GUILD_INFO, the path "/guild/info" is added to it.
     */
    public static String buildUrl(ApiEndpoint apiEndpoint) {

        StringBuilder builder;
        if(GuildManager.getInstance().isInitialized()){
            builder = new StringBuilder("https://api.service.example");
        }else {
            builder = new StringBuilder("https://api.service.example");
        }

        // Every endpoint path begins with a slash, so no separator is inserted between the base
        // and the path.
        builder.append(apiEndpoint.getName());

        return  builder.toString();
    }

    public static String getVersion() {
        return "2.0";
    }

    /**
     * Each constant carries its request path. getName returns that path, not the Java constant
     * name that Enum.name() gives.
     */
    public enum ApiEndpoint {
        CREATE_GUILD("/guild/create"),
        MODIFY_GUILD("/guild/update"),
        GET_GUILD_INFO("/guild/info"),
        TRANSFER_GUILD("/guild/transfer"),
        RECOMMONDED_GUILDS("/guild/list"),
        SEARCH_GUILDS("/guild/search"),
        QUIT_GUILD("/guild/quit"),
        JOIN_GUILD("/guild/join"),
        DISMISS_GUILD("/guild/dismiss"),//解散公会
        MODIFY_USER("/guild/user/update"),
        GET_USER_INFO("/guild/user/info"),
        SYNC_USER_INFO("/guild/user/sync"),
        TRANSFER_USER_INFO("/guild/user/transfer"),
        GET_GUILD_USERS("/guild/members"),
        SEARCH_PLAYERS("/guild/user/search"),
        RECOMMONDED_PLAYERS("/guild/user/list"),
        SEND_OUTLINE_MSG("/guild/message/send"),
        GET_OUTLINE_MSG("/guild/message/list"),
        HANDLE_OUTLINE_MSG("/guild/message/handle");

        private final String name;

        ApiEndpoint(String url) {
            this.name = url;
        }

        public String getName() {
            return name;
        }
    }
}
