/*
 * Builds identifier strings: a random UUID with its hyphens removed, and the lowercase hex MD5
 * digest of a string, which is an empty string for null or empty input.
 */
package com.zenratra.downloader.file;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class IdUtil {
    /**
     * The 36-character UUID text loses its four hyphens, leaving 32 hex characters.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getMD5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF maps a negative byte to 0–255, and a one-digit result gets a
                // leading zero, so 0x0A becomes "0a" and every byte yields two characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
