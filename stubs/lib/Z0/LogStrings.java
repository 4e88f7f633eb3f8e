package Z0;

/**
 * Stands in for R8's outlined string-concatenation helper that ShareEncoder calls as
 * Z0.LogStrings.concat(part, ...).
 */
public final class LogStrings {
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
