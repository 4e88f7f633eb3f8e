/*
 * Stands in for the game-code SDK's payload cipher, which the code calls under the obfuscated name
 * com.facebook.appevents.f_2: e encrypts the request JSON into the "data" field, b decrypts the
 * reply's "data" field. The real algorithm and key are not in the tree; this pair (UTF-8 text in
 * Base64) is shared by the client and the game-code server stand-in (stubs/server).
 */
package com.facebook.appevents;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class f_2 {
    private f_2() {}

    public static String e(String plain) {
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    public static String b(String data) {
        return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }
}
