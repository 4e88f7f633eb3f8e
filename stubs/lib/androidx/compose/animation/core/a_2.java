package androidx.compose.animation.core;

/**
 * Stands in for R8's outlined string helpers that the code calls under this obfuscated name
 * (SessionStorage, RemoteConfigManager): B joins two strings, v starts a StringBuilder with two,
 * h joins a prefix, an int and two more strings, m and C join two and three strings.
 */
public final class a_2 {
    public static String B(String a, String b) {
        return a + b;
    }

    public static StringBuilder v(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String h(int i, String a, String b, String c) {
        return a + i + b + c;
    }

    public static String m(String a, String b) {
        return a + b;
    }

    public static String C(String a, String b, String c) {
        return a + b + c;
    }

    /** k appends the exception's message to the builder (ABTestResponseHandler). */
    public static String k(Exception e, StringBuilder sb) {
        return sb.append(e.getMessage()).toString();
    }

    public static StringBuilder u(long j, String a, String b) {
        return new StringBuilder(a).append(j).append(b);
    }
}
