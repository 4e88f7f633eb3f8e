package host;

import server.FileServer;

/** Starts the server stand-ins of stubs/server on loopback and points the code's settings at them. */
public final class Servers {
    private Servers() {}

    /** The download CDN and hot-update server stand-in (its base is printed at start). */
    public static FileServer files;

    public static void startAll() throws Exception {
        files = new FileServer().withSamples();
        com.zenratra.hotfix.a.a_2.listBase = files.base() + "hotfix/";
        com.zenratra.hotfix.a.a_2.cdnBase = files.base() + "hotfix/";
        System.out.println("[start] file server (download CDN, hot update) at " + files.base());
    }

    /** Replaces ${files} in a call line by the file server's base, e.g. http://127.0.0.1:PORT/. */
    public static String expand(String line) {
        return files == null ? line : line.replace("${files}", files.base());
    }

    public static void stopAll() {
        if (files != null) {
            files.stop();
        }
    }
}
