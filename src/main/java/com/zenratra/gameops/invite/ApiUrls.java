/*
 * Maps each invite endpoint to a full request URL and supplies the API version string passed with
 * every request. getUrl chooses one of three hosts from the YFGameCode region checks and appends
 * the endpoint's path.
 */
package com.zenratra.gameops.invite;

import com.zenratra.gameops.YFGameCode;

public abstract class ApiUrls {
    public enum ApiEndpoint {
        INVITE_ADD("/api/invite/add"),
        INVITE_LIST("/api/invite/list"),
        INVITE_LEVEL("/api/invite/level"),
        INVITE_UPDATE("/api/invite/update"),
        INVITE_CODE("/api/invite/code"),
        INVITE_USE_CODE("/api/invite/use/code");

        public static ApiEndpoint[] getAll() {
            return new ApiEndpoint[]{INVITE_ADD, INVITE_LIST, INVITE_LEVEL, INVITE_UPDATE, INVITE_CODE, INVITE_USE_CODE};
        }

        private final String name;

        ApiEndpoint(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public ApiUrls() {
    }

    public static String getApiVersion() {
        return "2.0";
    }

    /**
     * The checks run in order, so isRu wins when both are true; for INVITE_LIST with both false,
     * the default host followed by /api/invite/list is returned.
     */
    public static String getUrl(ApiUrls.ApiEndpoint it) {
        String url = "";
        if (YFGameCode.isRu()) {
            url = "https://service-ru.example" + it.getName();
        } else if (YFGameCode.isInLanda()) {
            url = "https://service-cn.example" + it.getName();
        } else {
            url = "https://service.example" + it.getName();
        }
        return url;
    }
}
