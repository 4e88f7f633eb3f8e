/*
 * Stand-in for the Facebook SDK's ProfileManager (obfuscated name com.facebook.m_2): f.s() =
 * getInstance(); a(profile, save) = setCurrentProfile.
 */
package com.facebook;

public class m_2 {
    public static final Companion f = new Companion();
    private static final m_2 instance = new m_2();

    private L.m_2 current;

    public static final class Companion {
        public m_2 s() {
            return instance;
        }
    }

    public synchronized L.m_2 current() {
        return current;
    }

    public synchronized void a(L.m_2 profile, boolean save) {
        current = profile;
    }
}
