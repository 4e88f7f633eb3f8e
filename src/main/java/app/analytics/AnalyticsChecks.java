package app.analytics;

/**
 * Checks on a cache file's bytes. A value saved with a lifetime starts with
 * "<13-digit save time>-<seconds to keep> " before the data.
 */
public final class AnalyticsChecks {

    /** True when the bytes carry a save time and their lifetime has run out. */
    public static boolean isPng(byte[] data) {
        if (!isGzip(data)) {
            return false;
        }
        String saveTime = new String(slice(0, 13, data));
        String keepSeconds = new String(slice(14, indexOf(data, (byte) ' '), data));
        while (saveTime.startsWith("0")) {
            saveTime = saveTime.substring(1);
        }
        return System.currentTimeMillis() > Long.parseLong(saveTime) + Long.parseLong(keepSeconds) * 1000;
    }

    /** True when the bytes start with a save time and lifetime. */
    public static boolean isGzip(byte[] data) {
        return data != null && data.length > 15 && data[13] == '-' && indexOf(data, (byte) ' ') > 14;
    }

    /** The bytes from {@code from} (inclusive) to {@code to} (exclusive). */
    public static byte[] slice(int from, int to, byte[] data) {
        int length = to - from;
        if (length < 0) {
            throw new IllegalArgumentException(from + " > " + to);
        }
        byte[] copy = new byte[length];
        System.arraycopy(data, from, copy, 0, Math.min(data.length - from, length));
        return copy;
    }

    private static int indexOf(byte[] data, byte b) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == b) {
                return i;
            }
        }
        return -1;
    }
}
