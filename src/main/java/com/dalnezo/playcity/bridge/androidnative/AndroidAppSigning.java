/*
 * Computes colon-separated uppercase hex fingerprints (MD5, SHA1 or SHA256) of the running app's
 * signing certificates. getSignInfo reads the signatures from the PackageManager and digests each
 * one through getSignatureByteString. It caches the resulting list per algorithm name. getSHA1,
 * getMD5 and getSHA256 call it with AndroidCommon.appActivity and return only the first entry, or
 * an empty string.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.CTLogger;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class AndroidAppSigning {
    public static final String MD5 = "MD5";
    public static final String SHA1 = "SHA1";
    public static final String SHA256 = "SHA256";

    private static final String TAG = "AndroidAppSigning";
    /**
     * Keyed by algorithm name only, not by package, so the first list computed for an algorithm is
     * returned for any later context.
     */
    private static HashMap<String, ArrayList<String>> mSignMap = new HashMap();

    public static ArrayList<String> getSignInfo(Context context, String algorithm) {
        if (context == null || algorithm == null) {
            return null;
        }
        String packageName = context.getPackageName();
        if (packageName == null) {
            return null;
        }
        // A cached list is returned even when it is empty because an earlier lookup failed, since
        // nothing removes entries.
        if (mSignMap.get(algorithm) != null) {
            return mSignMap.get(algorithm);
        }
        ArrayList<String> res = new ArrayList<String>();

        try {
            for (Signature signature : AndroidAppSigning.getSignatures(context, packageName)) {
                // An algorithm name other than the three constants adds "error!" for each
                // signature, and that list is cached as well.
                String signatureString = "error!";
                if (MD5.equals(algorithm)) {
                    signatureString = AndroidAppSigning.getSignatureByteString(signature, MD5);
                } else if (SHA1.equals(algorithm)) {
                    signatureString = AndroidAppSigning.getSignatureByteString(signature, SHA1);
                } else if (SHA256.equals(algorithm)) {
                    signatureString = AndroidAppSigning.getSignatureByteString(signature, SHA256);
                }
                res.add(signatureString);
            }
        } catch (Exception e) {
            CTLogger.devWithTag(TAG, "getSignInfo error = " + e.toString());
        }

        mSignMap.put(algorithm, res);

        return res;
    }

    public static String getSHA1() {
        String res = "";
        if (AndroidCommon.appActivity != null) {
            ArrayList<String> signs = AndroidAppSigning.getSignInfo(
                AndroidCommon.appActivity,
                SHA1
            );
            // With several signers only the first fingerprint is returned, and a null or empty
            // list gives "".
            res = signs != null && signs.size() != 0 ? signs.get(0) : "";
            if (res != null) {
                if (AndroidCommon.isDev) {
                    CTLogger.devWithTag(TAG, "getSHA1 res = " + res);
                }
            } else {
                res = "";
            }
        }
        return res;
    }

    /**
     * Same flow as getSHA1 but with MD5, returning "" when no activity is set.
     */
    public static String getMD5() {
        String res = "";
        if (AndroidCommon.appActivity != null) {
            ArrayList<String> signs = AndroidAppSigning.getSignInfo(
                AndroidCommon.appActivity,
                MD5
            );
            res = signs != null && signs.size() != 0 ? signs.get(0) : "";
            if (res != null) {
                if (AndroidCommon.isDev) {
                    CTLogger.devWithTag(TAG, "getMD5 res = " + res);
                }
            } else {
                res = "";
            }
        }
        return res;
    }

    /**
     * Same flow with SHA256. Its 32-byte digest formats to 95 characters.
     */
    public static String getSHA256() {
        String res = "";
        if (AndroidCommon.appActivity != null) {
            ArrayList<String> signs = AndroidAppSigning.getSignInfo(
                AndroidCommon.appActivity,
                SHA256
            );
            res = signs != null && signs.size() != 0 ? signs.get(0) : "";
            if (res != null) {
                if (AndroidCommon.isDev) {
                    CTLogger.devWithTag(TAG, "getSHA256 res = " + res);
                }
            } else {
                res = "";
            }
        }
        return res;
    }

    /**
     * Returns null, after logging, when the package lookup throws, for example when the package is
     * not found.
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo == null ? null : packageInfo.signatures;
        } catch (Exception e) {
            CTLogger.devWithTag(TAG, "getSignatures error = " + e.toString());
        }
        return null;
    }

    /**
     * Produces the digest as lowercase hex with no separators, unlike getSignatureByteString.
     */
    @SuppressWarnings("unused")
    private static String getSignatureString(Signature signature, String algorithm) {
        byte[] bytes = signature.toByteArray();
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            if (digest != null) {
                bytes = digest.digest(bytes);
                StringBuilder hexString = new StringBuilder();
                for (byte j : bytes) {
                    // Masking with 0xFF removes sign extension, and OR-ing 0x100 forces three hex
                    // digits, so the last two are zero-padded. For example, byte 0x0A becomes
                    // 0x10A, then "10a", then "0a".
                    hexString.append(Integer.toHexString(j & 0xFF | 0x100).substring(1, 3));
                }
                return hexString.toString();
            }
        } catch (Exception e) {
            CTLogger.devWithTag(TAG, "getSignatureString error = " + e.toString());
        }
        return "error!";
    }

    /**
     * Hex-encodes each digest byte in uppercase and joins the bytes with colons, so a 20-byte SHA1
     * digest yields 59 characters such as "AB:CD:…". Returns "error!" if the digest cannot be
     * computed.
     */
    private static String getSignatureByteString(Signature signature, String algorithm) {
        byte[] bytes = signature.toByteArray();
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            if (digest != null) {
                bytes = digest.digest(bytes);
                StringBuilder hexString = new StringBuilder();
                for (byte j : bytes) {
                    String str = Integer.toHexString(j & 0xFF | 0x100).substring(1, 3).toUpperCase();
                    hexString.append(str);
                    hexString.append(":");
                }
                // Drops the trailing colon appended after the last byte.
                return hexString.substring(0, hexString.length() - 1).toString();
            }
        } catch (Exception e) {
            CTLogger.devWithTag(TAG, "getSignatureByteString error = " + e.toString());
        }
        return "error!";
    }
}
