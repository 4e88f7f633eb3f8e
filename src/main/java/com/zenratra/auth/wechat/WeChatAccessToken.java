/*
 * Wraps the access token string from a WeChat sign-in behind BaseAccessToken. The token is set
 * once in the constructor, no expiry or refresh time is kept, and isValid always returns false.
 */
package com.zenratra.auth.wechat;

import com.zenratra.social.login.BaseAccessToken;

import java.util.Date;

public class WeChatAccessToken implements BaseAccessToken {

    private String token;

    public WeChatAccessToken(String token) {
        this.token = token;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public Date getExpires() {
        return null;
    }

    @Override
    public Date getLastRefresh() {
        return null;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
