package app.core;

/**
 * Base64 编码表及其解码反查表
 */
public abstract class Base64Tables {

    public static final char[] alphabet = new char[65];

    public static final byte[] decodeTable;

    static {
        int i = 0;
        for (char c = 'A'; c <= 'Z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            alphabet[i++] = c;
        }
        for (char c = '0'; c <= '9'; c++) {
            alphabet[i++] = c;
        }

        alphabet[i++] = '+';
        alphabet[i++] = '/';
        // The pad char sits after the 64 digits.
        alphabet[i++] = '=';

        // Covers chars up to 0xff; non-alphabet entries, the pad char included, read 0xff, that is
        // -1 as a signed byte.
        decodeTable = new byte[256];

        for (int x = 0; x < decodeTable.length; x++) {
            decodeTable[x] = (byte) 0xff;
        }

        for (int i2 = 0; i2 < 64; i2++) {
            decodeTable[alphabet[i2]] = (byte) i2;
        }
    }

}
