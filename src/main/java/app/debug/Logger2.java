package app.debug;

/**
 * The A/B-test SDK's debug logger: off until enabled is set. Like SdkHelper's logger it prefixes a
 * message with the file and line of the caller that recordCaller was given.
 */
public final class Logger2 {
    public static boolean enabled;
    private static String sourceFile;
    private static int sourceLine;

    /** stackTrace[1] is the caller of the method that created the Throwable. */
    public static void recordCaller(StackTraceElement[] stackTrace) {
        sourceFile = stackTrace[1].getFileName();
        sourceLine = stackTrace[1].getLineNumber();
    }

    public static String formatLogMessage(String message) {
        return "(" + sourceFile + ":" + sourceLine + ")==>:" + message;
    }
}
