/*
 * Drives AdsManager's static entry points on the GL thread of a Robolectric-hosted AppActivity. It
 * checks what reaches the game through three channels: the calls Natives records, the events
 * AndroidCommon dispatches, and the messages the SDK logs under the AppLovinSdk tag. Each test
 * starts from a fresh activity, an SDK that has not initialised, and neither of the system
 * properties applovin.fill and applovin.revenue, which decide whether loads succeed and what
 * revenue they report. Time moves only through advance, which idles the main looper for virtual
 * milliseconds, so retries and callbacks show up in a fixed order.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.sdk.applovin.AppLovinAdManager;
import com.zenratra.admed.ADManager;
import com.zenratra.admed.exit.AdActivity;

import host.Engine;
import host.Natives;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ad jobs as the game reaches them: AdsManager's static entry points, natives recorded. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // The fill and revenue properties are cleared before the activity is built, so a property
        // left by an earlier test cannot make this test's loads succeed.
        System.clearProperty("applovin.fill");
        System.clearProperty("applovin.revenue");
        setInitSuccess(false);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        // Cleared after setup, so natives recorded while the activity started never show up in the
        // lists the tests compare.
        Natives.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("applovin.fill");
        System.clearProperty("applovin.revenue");
        controller.pause().stop().destroy();
    }

    /** AppLovinAdManager keeps isInitSuccess for the process; each test starts before init. */
    private static void setInitSuccess(boolean value) throws Exception {
        Field f = AppLovinAdManager.class.getDeclaredField("isInitSuccess");
        f.setAccessible(true);
        // The field is static, so setBoolean gets null in place of an instance.
        f.setBoolean(null, value);
    }

    /** Runs the main looper for the given virtual time, then lets the GL thread deliver. */
    private static void advance(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Engine.onGLThread(() -> { });
    }

    private static void initAndLoad() throws Exception {
        // Init gets 10 ms to finish before the load is made, because a load made before init
        // completes is dropped, as loadsBeforeInitAreDropped shows.
        Engine.onGLThread(() -> AdsManager.initPlugin(1));
        advance(10);
        Engine.onGLThread(AdsManager::LoadAdsOnSdk);
        advance(10);
    }

    private static List<JSONObject> events(String name) throws Exception {
        // Each recorded call reads like AndroidCommon.DispatchEvent(MAX_AD_SHOWED, {...}). Cutting
        // off this prefix and the last character, the closing parenthesis, leaves the JSON
        // payload.
        String prefix = "AndroidCommon.DispatchEvent(" + name + ", ";
        List<String> calls = Natives.of(prefix);
        List<JSONObject> out = new java.util.ArrayList<>();
        for (String c : calls) {
            out.add(new JSONObject(c.substring(prefix.length(), c.length() - 1)));
        }
        return out;
    }

    private static List<String> sdkLog() {
        return ShadowLog.getLogsForTag("AppLovinSdk").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void initAnswersEveryQueuedHandleOnce() throws Exception {
        // Handles 11 and 12 are both queued before init has had any time to finish, and each must
        // be answered once it does.
        Engine.onGLThread(() -> {
            AdsManager.initPlugin(11);
            AdsManager.initPlugin(12);
        });
        advance(10);
        // Handle 13 comes after init succeeded and is recorded without any advance, so it does not
        // wait on the looper.
        Engine.onGLThread(() -> AdsManager.initPlugin(13));
        assertEquals("[AndroidCommon.CallbackCPPFunction(11, {}), AndroidCommon.CallbackCPPFunction(12, {}), "
                + "AndroidCommon.CallbackCPPFunction(13, {})]", Natives.of("AndroidCommon.CallbackCPPFunction").toString());
        assertTrue(AppLovinAdManager.IsInitSuccess());
    }

    @Test
    public void initWithoutActivityStillAnswers() throws Exception {
        // With no activity the SDK does not initialise, yet the handle still gets its callback.
        // The finally block puts the activity back whatever happens.
        AndroidCommon.appActivity = null;
        try {
            Engine.onGLThread(() -> AdsManager.initPlugin(21));
            advance(10);
        } finally {
            AndroidCommon.appActivity = activity;
        }
        assertEquals("[AndroidCommon.CallbackCPPFunction(21, {})]", Natives.of("AndroidCommon.CallbackCPPFunction").toString());
        assertFalse(AppLovinAdManager.IsInitSuccess());
    }

    @Test
    public void loadsBeforeInitAreDropped() throws Exception {
        System.setProperty("applovin.fill", "true");
        Engine.onGLThread(AdsManager::LoadAdsOnSdk);
        advance(10);
        Engine.onGLThread(() -> AdsManager.initPlugin(1));
        // Even with fill set and 3 s of virtual time, more than the 2 s retry gap of the backoff
        // test, the load made before init leaves no load event and no playable video.
        advance(3000);
        assertTrue(Natives.of("AndroidCommon.DispatchEvent").isEmpty());
        assertFalse(Engine.onGLThread(AdsManager::canPlayVideo));
    }

    @Test
    public void interstitialWithFillShowsAndCloses() throws Exception {
        System.setProperty("applovin.fill", "true");
        initAndLoad();
        assertTrue(Engine.onGLThread(() -> AdsManager.CanShowPop(1)));
        // Cleared so only the show's callbacks are compared, not those of the load.
        Natives.clear();
        Engine.onGLThread(() -> AdsManager.showPopAD(1));
        advance(10);
        assertEquals("[AdsManager.handlePopAdCallback(7, 0, , AppLovin), AdsManager.handlePopAdCallback(7, 1, , AppLovin)]",
                Natives.of("AdsManager.handlePopAdCallback").toString());
        // After the show, CanShowPop answers false again, with no new load in between.
        assertFalse(Engine.onGLThread(() -> AdsManager.CanShowPop(1)));
    }

    @Test
    public void interstitialWithoutFillRetriesWithBackoff() throws Exception {
        initAndLoad();
        assertFalse(Engine.onGLThread(() -> AdsManager.CanShowPop(1)));
        // failed loads: at once, then 2 s later, then 4 s after that
        long[][] steps = {{0, 1}, {1900, 1}, {200, 2}, {3700, 2}, {400, 3}};
        for (long[] step : steps) {
            advance(step[0]);
            assertEquals(step[1], events("MAX_AD_LOAD_FAILED").stream().filter(e -> e.optString("adType").equals("interstitial")).count());
        }
        JSONObject failure = events("MAX_AD_LOAD_FAILED").get(0);
        assertEquals("No Fill", failure.getString("errorMessage"));
        assertEquals(204, failure.getInt("errorCode"));
    }

    @Test
    public void rewardedWithFillRewardsAndCloses() throws Exception {
        // Before any init or load no video is playable; the fill property is set only afterwards.
        assertFalse(Engine.onGLThread(AdsManager::canPlayVideo));
        System.setProperty("applovin.fill", "true");
        initAndLoad();
        assertTrue(Engine.onGLThread(AdsManager::canPlayVideo));
        Natives.clear();
        Engine.onGLThread(AdsManager::playVideoAD);
        advance(10);
        assertEquals("[AdsManager.handleVideoAdCallback(7, 0, , AppLovin), AdsManager.handleVideoAdCallback(7, 3, , AppLovin), "
                + "AdsManager.handleVideoAdCallback(7, 1, , AppLovin)]", Natives.of("AdsManager.handleVideoAdCallback").toString());
    }

    @Test
    public void revenueOfLoadedAndShownAdsReachesTheGame() throws Exception {
        System.setProperty("applovin.fill", "true");
        System.setProperty("applovin.revenue", "0.25");
        initAndLoad();
        // Each loaded ad hands its revenue to the game once: one call for the interstitial and one
        // for the rewarded video, each with the 0.25 from the property.
        assertEquals("[AdsManager.setNextPopAdRevenue(0.25)]", Natives.of("AdsManager.setNextPopAdRevenue").toString());
        assertEquals("[AdsManager.setNextVideoAdRevenue(0.25)]", Natives.of("AdsManager.setNextVideoAdRevenue").toString());
        JSONObject loaded = events("MAX_AD_LOAD_SUCCESS").stream().filter(e -> e.optString("adType").equals("interstitial")).findFirst().get();
        assertEquals("AppLovin", loaded.getString("adPlatform"));
        assertEquals("YOUR_INTERSTITIAL_AD_UNIT_ID", loaded.getString("adId"));
        // The load event itself carries revenue 0.0 and an empty currency; the 0.25 and USD appear
        // only in the shown event below.
        assertEquals("0.0", loaded.getString("revenue"));
        assertEquals("", loaded.getString("currencyCode"));

        Engine.onGLThread(AdsManager::playVideoAD);
        advance(10);
        List<JSONObject> shown = events("MAX_AD_SHOWED");
        // Only the video is shown, so exactly one MAX_AD_SHOWED event is dispatched, with error
        // code 0.
        assertEquals(1, shown.size());
        assertEquals("video", shown.get(0).getString("adType"));
        assertEquals("YOUR_AD_UNIT_ID", shown.get(0).getString("adId"));
        assertEquals("USD", shown.get(0).getString("currencyCode"));
        assertEquals("0.25", shown.get(0).getString("revenue"));
        assertEquals(0, shown.get(0).getInt("errorCode"));
    }

    @Test
    public void policyResultIsStoredAndAppliedBeforeTheNextInit() throws Exception {
        Engine.onGLThread(() -> AdsManager.setPolicyResult(false));
        advance(10);
        // Reading with a default of true proves that false was written rather than left unset.
        assertFalse(activity.getSharedPreferences("applovin_max", Context.MODE_PRIVATE).getBoolean("isAgree", true));
        // Each policy answer is passed to the SDK at once, as consent and its opposite for
        // do-not-sell.
        assertEquals("[setHasUserConsent false, setDoNotSell true]", sdkLog().toString());
        Engine.onGLThread(() -> AdsManager.setPolicyResult(true));
        advance(10);
        assertTrue(activity.getSharedPreferences("applovin_max", Context.MODE_PRIVATE).getBoolean("isAgree", false));

        // The log is cleared so that index 0 is the first SDK call of the init, showing that the
        // stored consent, now true, is applied before initialize.
        ShadowLog.clear();
        Engine.onGLThread(() -> AdsManager.initPlugin(5));
        advance(10);
        List<String> log = sdkLog();
        assertEquals("setHasUserConsent true", log.get(0));
        assertEquals("setDoNotSell false", log.get(1));
        assertTrue(log.get(2).startsWith("initialize sdkKey=stand-in-applovin-key"));
    }

    @Test
    public void exitWithActivityOpensTheExitScreen() throws Exception {
        Engine.onGLThread(AdsManager::exitAD);
        advance(10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // With an activity present, exitAD opens the exit screen and leaves a callback on the
        // ADManager singleton.
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(ADManager.getInstance().exitCallback != null);

        AdActivity exitScreen = Robolectric.buildActivity(AdActivity.class, started).setup().get();
        // Backing out of the exit screen closes it and clears the callback without telling the
        // game to exit.
        exitScreen.onBackPressed();
        assertTrue(exitScreen.isFinishing());
        assertNull(ADManager.getInstance().exitCallback);
        assertTrue(Natives.of("AdsManager.gameExitComplete").isEmpty());
    }

    @Test
    public void exitWithoutActivityCompletesAtOnce() throws Exception {
        AndroidCommon.appActivity = null;
        try {
            Engine.onGLThread(AdsManager::exitAD);
            advance(10);
        } finally {
            AndroidCommon.appActivity = activity;
        }
        // The prefix "AdsManager." matches every AdsManager native, so this proves
        // gameExitComplete was the only one and came without any screen being opened.
        assertEquals("[AdsManager.gameExitComplete()]", Natives.of("AdsManager.").toString());
        assertSame(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void userIdentifierAndDebuggersReachTheSdk() throws Exception {
        Engine.onGLThread(() -> AdsManager.SetUserIdentifier("player-42"));
        Engine.onGLThread(AdsManager::ShowMediationDebugger);
        Engine.onGLThread(AdsManager::ShowCreativeDebugger);
        advance(10);
        // The three calls are queued before a single advance and reach the SDK in the order they
        // were made.
        assertEquals("[setUserIdentifier player-42, showMediationDebugger, showCreativeDebugger]", sdkLog().toString());
    }
}
