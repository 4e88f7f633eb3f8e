/*
 * Stand-in for the Facebook SDK's AccessToken (public name; the members are on com.facebook.a_2).
 */
package com.facebook;

import java.util.Date;
import java.util.Set;

public class AccessToken extends a_2 {
    public AccessToken(String token, String applicationId, String userId, Set<String> permissions, Date expires) {
        super(token, applicationId, userId, permissions, expires);
    }
}
