package app.storage;

import app.log.SdkUtils;

/**
 * Log lines of the remote-config and time-sync code, and the NTP timestamp codec that the time
 * sync uses (seconds since 1900 in 32.32 fixed point, big-endian).
 */
public final class RemoteLog {
    /** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
    private static final long OFFSET_1900_TO_1970 = 2208988800L;
    public static boolean debug;

    private RemoteLog() {
    }

    public static void log(String message) {
        SdkUtils.logInfo(message);
    }

    public static void debug(String message) {
        SdkUtils.logInfo(message);
    }

    public static void info(String message) {
        SdkUtils.logInfo(message);
    }

    /** Reads the NTP timestamp at offset as milliseconds since 1970. */
    public static long readTimestamp(int offset, byte[] buffer) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    /** Writes time (ms since 1970) as the request's transmit timestamp (offset 40). */
    public static void writeTimestamp(byte[] buffer, long time) {
        int offset = 40;
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) fraction;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }
}
