package app.cache;

/**
 * Checks on the text of a cache file written with a lifetime: such text starts with
 * "<13-digit save time ms>-<lifetime s> " before the value.
 */
public final class Bytes {
    private Bytes() {
    }

    /** True when the text carries a lifetime that has run out. */
    public static boolean isBinary(byte[] data) {
        if (!isText(data)) {
            return false;
        }
        String text = new String(data);
        long saveTime = Long.parseLong(text.substring(0, 13));
        long lifetime = Long.parseLong(text.substring(14, text.indexOf(' ')));
        return System.currentTimeMillis() > saveTime + lifetime * 1000L;
    }

    /** True when the text starts with the save-time and lifetime prefix. */
    public static boolean isText(byte[] data) {
        if (data == null || data.length <= 15 || data[13] != '-') {
            return false;
        }
        for (int i = 0; i < 13; i++) {
            if (data[i] < '0' || data[i] > '9') {
                return false;
            }
        }
        for (int i = 14; i < data.length; i++) {
            if (data[i] == ' ') {
                return i > 14;
            }
            if (data[i] < '0' || data[i] > '9') {
                return false;
            }
        }
        return false;
    }
}
