/*
 * Stand-in for the Facebook SDK's LoginManager companion (obfuscated name
 * com.facebook.login.C_2): a() = getInstance(); the one LoginManager.
 */
package com.facebook.login;

public class C_2 extends LoginManager {
    private static C_2 instance;
    /** A static of the SDK class; SdkHelper reads it to probe that the login SDK is bundled. */
    public static final Object c = C_2.class;

    C_2() {
    }

    public static synchronized C_2 a() {
        if (instance == null) {
            instance = new C_2();
        }
        return instance;
    }
}
