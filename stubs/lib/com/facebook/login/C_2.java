/*
 * Stand-in for the Facebook SDK's LoginManager companion (obfuscated name
 * com.facebook.login.C_2): a() = getInstance(); the one LoginManager.
 */
package com.facebook.login;

public class C_2 extends LoginManager {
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
