package Z0;

/**
 * Stands in for R8's outlined string-concatenation helper that ShareEncoder calls as
 * Z0.LogStrings.concat(part, ...), and ExperimentCache as newBuilder(a, b, c).
 */
public final class LogStrings {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Starts a StringBuilder with three parts (ExperimentCache's log line). */
    public static StringBuilder newBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
