/*
 * Checks that AndroidAppSigning turns the app's signing certificate into SHA-1 and MD5
 * fingerprints written as upper-case hex pairs joined by colons. It compares them with digests of
 * the same certificate bytes computed here with MessageDigest.
 */
package com.dalnezo.playcity.bridge.androidnative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.HashMap;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppSigningTest {
    @Test
    public void fingerprintsAreUpperCaseHexPairsJoinedByColons() throws Exception {
        // mSignMap is replaced with an empty map first, so fingerprints kept from an earlier test
        // cannot answer in place of this certificate.
        ReflectionHelpers.setStaticField(AndroidAppSigning.class, "mSignMap", new HashMap<>());
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        byte[] cert = {1, 2, 3, (byte) 0xab, 0x0c};
        PackageInfo info = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName());
        info.signatures = new Signature[]{new Signature(cert)};

        assertEquals(expected("SHA-1", cert), AndroidAppSigning.getSHA1());
        assertEquals(expected("MD5", cert), AndroidAppSigning.getMD5());
    }

    /**
     * For example, digest bytes 0x0a and 0xff give "0A:FF": a colon goes before every pair except
     * the first.
     */
    private static String expected(String algorithm, byte[] data) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(data)) {
            sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
