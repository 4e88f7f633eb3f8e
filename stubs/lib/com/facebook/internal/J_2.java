/*
 * Stand-in for an R8-merged SDK lambda class (obfuscated name com.facebook.internal.J_2) as the
 * code uses it: kind 3 is Remote Config's "apply these settings" callable
 * (FirebaseRemoteConfig.setConfigSettingsAsync).
 */
package com.facebook.internal;

import java.util.concurrent.Callable;

public class J_2 implements Callable<Object> {
    private final int kind;
    private final Object target;
    private final Object argument;

    public J_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        if (kind == 3) {
            ((f4.b_2) target).setConfigSettings((G3.f_2) argument);
            return null;
        }
        throw new UnsupportedOperationException("J_2 kind " + kind);
    }
}
