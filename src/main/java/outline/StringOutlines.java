package outline;

/**
 * String-building helpers that the version reports use for their debug line.
 */
public final class StringOutlines {

    public static void appendParts(StringBuilder builder, byte[] body, String a, String b, String c) {
        builder.append(body).append(a).append(b).append(c);
    }

    public static void appendFlag(StringBuilder builder, boolean flag) {
        builder.append(flag);
    }
}
