/*
 * Abstract holder for defaultCode, a constant assigned zero once in the static initializer when
 * the class loads.
 */
package identity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unused")
public abstract class IdentityConstants {

    public static final int defaultCode;

    static {
        defaultCode = 0;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        UUID.randomUUID().toString();
    }
}
