/*
 * Tests how PlayAssetDelivery reports asset packs to the game, with the O0_2 store offering packs
 * a and b, and nothing named zz. Each test clears the offers, offers both packs, builds an
 * activity, clears Natives and calls init on the GL thread. Later calls also run on the GL thread,
 * and waitFor collects every PlayAssetDelivery answer once the awaited one appears. One test reads
 * pack states, fetches a known and an unknown pack and reads a location; the other asks for a
 * missing pack's location with download requested.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import H2.O0_2;

import host.Engine;
import host.Natives;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayAssetDeliveryTest {
    @Before
    public void start() throws Exception {
        // offered is static and outlives a test under Robolectric, so it is emptied before this
        // test's two packs are offered.
        O0_2.offered.clear();
        O0_2.offer("a", 4096);
        O0_2.offer("b", 1000);
        // AppActivity's start runs FirebaseBase.FirebaseInit, which registers the listener once.
        Robolectric.buildActivity(AppActivity.class).setup();
        // Cleared after the activity starts, so only answers from init onward are recorded.
        Natives.clear();
        Engine.onGLThread(() -> {
            PlayAssetDelivery.init();
            return null;
        });
    }

    private static List<String> waitFor(String call) throws Exception {
        // Waits up to 200 rounds of 10 ms for the named call, then idles 20 ms more so trailing
        // answers land; it returns every PlayAssetDelivery answer, not only the awaited one.
        for (int i = 0; i < 200 && Natives.of(call).isEmpty(); i++) {
            Engine.idleFor(10);
        }
        Engine.idleFor(20);
        return Natives.of("PlayAssetDelivery.");
    }

    @Test
    public void packStatesFetchAndLocation() throws Exception {
        Engine.onGLThread(() -> {
            PlayAssetDelivery.getPackStates("a;b;zz");
            return null;
        });
        // Names are split on ';' and answered in the order asked: a and b report state 8, the
        // unknown zz state 0.
        assertEquals("[PlayAssetDelivery.onGetPackState(a, 8), PlayAssetDelivery.onGetPackState(b, 8), PlayAssetDelivery.onGetPackState(zz, 0)]",
                waitFor("PlayAssetDelivery.onGetPackState(zz").toString());

        Natives.clear();
        Engine.onGLThread(() -> {
            PlayAssetDelivery.fetch("a");
            return null;
        });
        // Each state once, though FirebaseInit and init both registered the listener.
        assertEquals("[PlayAssetDelivery.onFetchPackWithName(a, 0, 1), PlayAssetDelivery.onFetchPackWithName(a, 25, 2),"
                + " PlayAssetDelivery.onFetchPackWithName(a, 50, 2), PlayAssetDelivery.onFetchPackWithName(a, 75, 2),"
                + " PlayAssetDelivery.onFetchPackWithName(a, 100, 2), PlayAssetDelivery.onFetchPackWithName(a, 100, 3),"
                + " PlayAssetDelivery.onFetchPackWithName(a, 100, 4), PlayAssetDelivery.onFetchPackWithNameComplete(true, a, COMPLETED, 0)]",
                waitFor("PlayAssetDelivery.onFetchPackWithNameComplete").toString());

        Natives.clear();
        Engine.onGLThread(() -> {
            PlayAssetDelivery.fetch("zz");
            return null;
        });
        // An unknown pack gets one update with state 5, then a failed completion with code -2.
        assertEquals("[PlayAssetDelivery.onFetchPackWithName(zz, 0, 5), PlayAssetDelivery.onFetchPackWithNameComplete(false, zz, FAILED, -2)]",
                waitFor("PlayAssetDelivery.onFetchPackWithNameComplete").toString());

        String path = Engine.onGLThread(() -> PlayAssetDelivery.getPackLocation("a", false));
        // The path doubles as the failure message, so a wrong location shows in the report.
        assertTrue(path, path.endsWith("/assetpacks/a/1/assets"));
    }

    @Test
    public void locationOfAMissingPackDownloadsItWhenAsked() throws Exception {
        // Pack b has not been fetched, so its location is the empty string, and passing true
        // starts its download; once that completes, asking with false returns its folder.
        assertEquals("", Engine.onGLThread(() -> PlayAssetDelivery.getPackLocation("b", true)));
        assertTrue(waitFor("PlayAssetDelivery.onFetchPackWithNameComplete").contains(
                "PlayAssetDelivery.onFetchPackWithNameComplete(true, b, COMPLETED, 0)"));
        String path = Engine.onGLThread(() -> PlayAssetDelivery.getPackLocation("b", false));
        assertTrue(path, path.endsWith("/assetpacks/b/1/assets"));
    }
}
