// Stand-in for the Play Core logger that the code reaches as internal.Logger
// (oblanex.StateListenerRegistry makes one with its tag and 0; nothing logs through it here).
package internal;

public final class Logger {
    public final String tag;

    public Logger(String tag, int unused) {
        this.tag = tag;
    }
}
