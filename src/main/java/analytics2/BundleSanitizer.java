/*
 * Removes every key in the shared keysToRemove set from a Bundle in place, but only while enabled
 * is set, the bundle is non-null and ExceptionGuard has not disabled the class.
 */
package analytics2;

import android.os.Bundle;

import java.util.HashSet;

import guard.ExceptionGuard;

public final class BundleSanitizer {
    public static boolean enabled;
    public static final BundleSanitizer INSTANCE = new BundleSanitizer();
    public static HashSet keysToRemove = new HashSet<>();

    public static final void sanitize(Bundle bundle) {
        if (ExceptionGuard.isDisabled(BundleSanitizer.class)) {
            return;
        }
        try {
            if (enabled && bundle != null) {
                for (Object key : keysToRemove) {
                    // Each entry is cast to String, so a non-String entry throws
                    // ClassCastException, which the catch below hands to ExceptionGuard.
                    bundle.remove((String) key);
                }
            }
        } catch (Throwable e) {
            ExceptionGuard.handle(BundleSanitizer.class, e);
        }
    }
}
