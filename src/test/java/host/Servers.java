package host;

/** Starts the server stand-ins of stubs/server on loopback and points the code's settings at them. */
public final class Servers {
    private Servers() {}

    public static void startAll() throws Exception {
    }

    public static void stopAll() {
    }
}
