/*
 * Stand-in for the Facebook SDK's LoginManager companion (obfuscated name
 * com.facebook.login.C_2): a() = getInstance(); the one LoginManager; c = the publish permissions
 * that are not named "publish..." or "manage...".
 */
package com.facebook.login;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class C_2 extends LoginManager {
    public static final Set<String> c = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("ads_management", "create_event", "rsvp_event")));
    private static C_2 instance;

    C_2() {
    }

    public static synchronized C_2 a() {
        if (instance == null) {
            instance = new C_2();
        }
        return instance;
    }
}
