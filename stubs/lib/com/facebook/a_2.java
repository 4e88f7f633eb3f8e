/*
 * Stand-in for the Facebook SDK's AccessToken, under its obfuscated name com.facebook.a_2 (the
 * public name com.facebook.AccessToken extends it): e = the token, i = the user id; b() =
 * isExpired(); l = the farthest expiry date.
 */
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public class a_2 {
    public static final Date l = new Date(Long.MAX_VALUE);

    public final String e;
    public final String i;
    public final String applicationId;
    public final Date expires;
    public final Set<String> permissions;

    public a_2(String token, String applicationId, String userId, Set<String> permissions, Date expires) {
        this.e = token;
        this.applicationId = applicationId;
        this.i = userId;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
        this.expires = expires;
    }

    public boolean b() {
        return new Date().after(expires);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}";
    }
}
