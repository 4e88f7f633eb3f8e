package androidx.datastore.preferences.protobuf;

import java.util.HashMap;

/**
 * Stands in for R8's outlined helpers that the code calls under this obfuscated name
 * (AbstractBarcodeWriter, GoogleReviewManager, the merged callbacks): p builds a two-entry HashMap,
 * m, j and k join log text, s logs it, A appends four parts to a log line (the guild requests).
 */
public final class a_2 {
    public static <K, V> HashMap<K, V> p(K k1, V v1, K k2, V v2) {
        HashMap<K, V> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static StringBuilder m(int i, String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(i).append(d);
    }

    public static String j(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** Logs a + i + b + c (the callbacks' "onFailure errorCode => N; errorMsg: m" debug line). */
    public static void s(int i, String a, String b, String c) {
        app.log.SdkUtils.logInfo(a + i + b + c);
    }

    public static String k(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void A(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
