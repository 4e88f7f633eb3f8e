/*
 * Drives the legacy purchase path through MetaPlatform under Robolectric, with TestBilling as the
 * store and Natives recording the calls made back to the game. Each test builds an activity, hands
 * initMeta a freshly generated RSA public key on the GL thread and clears the recorded natives.
 * buy then asks for gem_100 and waits for exactly one invokeGame answer. The answer depends on
 * whether TestBilling was paid first and whether the paid purchase's signature verifies with that
 * key.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestBilling;

import host.Engine;
import host.Natives;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the legacy purchase path, MetaPlatform -> CustomIapHelper -> IabHelper over Play Billing. */
@RunWith(RobolectricTestRunner.class)
public class MetaPlatformTest {
    private KeyPair keys;

    @Before
    public void setUp() throws Exception {
        // The one product the store offers, given as id, type, price and currency, is set before
        // the activity is built.
        System.setProperty("billing.products", "gem_100:inapp:990000:USD");
        TestBilling.reset();
        Robolectric.buildActivity(AppActivity.class).setup();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The private half signs the second purchase in the signed-purchase test; only the public
        // half, Base64 without line breaks, reaches initMeta.
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        Engine.onGLThread(() -> { MetaPlatform.initMeta(AppActivity._activity, publicKey); return null; });
        // Lets initMeta's setup settle; the clear then drops anything setup recorded, so buy sees
        // only its own answer.
        Engine.idleFor(100);
        Natives.clear();
    }

    @After
    public void tearDown() throws Exception {
        Engine.onGLThread(() -> { MetaPlatform.onDestroy(); return null; });
    }

    private static String buy() throws Exception {
        Engine.onGLThread(() -> MetaPlatform.invokePlat(AppActivity._activity, "gem_100"));
        // Polls for up to ten seconds in 20 ms idle steps; the size check below also fails if a
        // second answer arrived.
        long end = System.currentTimeMillis() + 10000;
        while (Natives.of("MetaPlatform.invokeGame").isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        assertEquals(1, Natives.of("MetaPlatform.invokeGame").size());
        return Natives.of("MetaPlatform.invokeGame").get(0);
    }

    @Test
    public void unpaidPurchaseComesBackCancelled() throws Exception {
        assertEquals("MetaPlatform.invokeGame(" + MetaPlatform.Result_Cancel + ", purchase cancel)", buy());
    }

    /** A purchase whose signature doesn't verify with the app's key fails; a signed one succeeds. */
    @Test
    public void onlyAPurchaseSignedForTheAppKeySucceeds() throws Exception {
        Purchase unsigned = TestBilling.purchase("gem_100", "tok-iab1", "GPA.9");
        // Paid but carrying no signature, so verification with the app key fails and the game gets
        // Result_Failure with the sku.
        TestBilling.pay(unsigned);
        assertEquals("MetaPlatform.invokeGame(" + MetaPlatform.Result_Failure + ", gem_100)", buy());

        // Without this clear, the second buy would find the first answer and its size check would
        // fail.
        Natives.clear();
        Purchase bought = TestBilling.purchase("gem_100", "tok-iab2", "GPA.10");
        // Signs the purchase's exact JSON with SHA1withRSA and rebuilds the Purchase from that
        // JSON and signature, so only the signature differs from the failing case.
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(bought.getOriginalJson().getBytes());
        TestBilling.pay(new Purchase(bought.getOriginalJson(), Base64.encodeToString(signer.sign(), Base64.NO_WRAP)));
        assertEquals("MetaPlatform.invokeGame(" + MetaPlatform.Result_Success + ", gem_100)", buy());
    }
}
