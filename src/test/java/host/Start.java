package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the game's Java layer under Robolectric (GameHost) and plays the C++ game's
 * part with the calls given as arguments, one a line, or else read from standard input.
 */
public final class Start {
    static String[] lines = new String[0];

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        lines = args;
        Result r = JUnitCore.runClasses(GameHost.class);
        for (Failure f : r.getFailures()) {
            System.out.println("[start] FAILURE " + f.getTestHeader() + ": " + f.getTrace());
        }
        // Robolectric keeps a non-daemon looper thread alive: exit explicitly.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
