package com.dalnezo.playcity.bridge.sdk.yifan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import abtest.ABTest;

import android.app.Activity;

import app.abtest.ExperimentCacheHolder;
import app.core2.MultiTaskHandler;
import app.store.AppSettings;

import database.PurchaseStore;

import host.Engine;
import host.Timers;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;

import server.ConfigServer;

/** Jobs of issue 9: remote config and A/B tests through YiFanRemoteConfig, against the config server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YiFanRemoteConfigTest {
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        Timers.cancelAll();
        server = new ConfigServer().withSamples();
        RemoteConfig.configBase = server.base();
        RemoteConfig.retryCount.set(0);
        RemoteConfig.requestIntervalMinutes = 0;
        RemoteConfig.prefsHelper = null;
        ABTest.instance = null;
        ExperimentCacheHolder.store.experiments.clear();
        // this test's app files
        AppSettings.instance = null;
        AppSettings.prefs = null;
        MultiTaskHandler.sInstance = null;
        restartProcess();
    }

    @After
    public void tearDown() throws Exception {
        Timers.cancelAll();
        RemoteConfig.configBase = null;
        server.stop();
    }

    /** What a new process starts with: nothing in memory, the app's files and database kept. */
    private static void restartProcess() {
        RemoteConfig.appContext = null;
        RemoteConfig.configMap.clear();
        RemoteConfigStore.INSTANCE.requestStarted = false;
        RemoteConfigStore.INSTANCE.lifecycleCallback = null;
        PurchaseStore.instance = null;
    }

    private static Activity game() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Job 1: init fetches the config from the server, stores it and activates it; isActivated answers. */
    @Test
    public void initFetchesStoresAndActivatesTheConfig() throws Exception {
        Activity activity = game();
        YiFanRemoteConfig.init(activity);
        assertFalse(YiFanRemoteConfig.isActivated());

        await(() -> PurchaseStore.getInstance(activity).getActiveConfig().content != null);
        assertTrue(PurchaseStore.getInstance(activity).getActiveConfig().content.contains("Welcome to the kitchen"));
        assertTrue(YiFanRemoteConfig.isActivated());
    }

    /** Job 2: getConfigValue answers the fetched value, and "" before the first fetch and for an unknown key. */
    @Test
    public void configValuesAndTheirDefault() throws Exception {
        assertEquals("", YiFanRemoteConfig.getConfigValue("daily_bonus"));
        YiFanRemoteConfig.init(game());
        await(() -> !YiFanRemoteConfig.getConfigValue("daily_bonus").isEmpty());

        assertEquals("50", YiFanRemoteConfig.getConfigValue("daily_bonus"));
        assertEquals("", YiFanRemoteConfig.getConfigValue("no_such_key"));
    }

    /** Job 3: a second start answers the stored config before the network does; a failed fetch keeps it. */
    @Test
    public void secondStartReadsTheStoredConfigAndAFailedFetchKeepsIt() throws Exception {
        Activity activity = game();
        YiFanRemoteConfig.init(activity);
        await(() -> !YiFanRemoteConfig.getConfigValue("welcome_text").isEmpty());
        restartProcess();
        server.down = true;
        server.put("welcome_text", "Never seen", "s");
        int before = server.requests().size();

        YiFanRemoteConfig.init(activity);
        assertEquals("Welcome to the kitchen", YiFanRemoteConfig.getConfigValue("welcome_text"));
        await(() -> server.requests().contains("POST /param/v1/") && server.requests().size() > before + 1);
        Engine.idleFor(300);
        assertEquals("Welcome to the kitchen", YiFanRemoteConfig.getConfigValue("welcome_text"));
    }

    /** Job 4: the A/B getters answer the user's variant, and the default for an experiment the user is not in. */
    @Test
    public void abTestGettersAnswerTheUsersVariant() throws Exception {
        Activity activity = game();
        AppSettings.getInstance(activity);
        AppSettings.putString("__did", "device-42");
        Map<String, String> variant = server.assigned("exp_menu/1", "device-42");

        YiFanRemoteConfig.init(activity);
        await(() -> !YiFanRemoteConfig.getABTestStringValue("menu_style", "none").equals("none"));

        assertEquals(variant.get("menu_style"), YiFanRemoteConfig.getABTestStringValue("menu_style", "none"));
        assertEquals(Integer.parseInt(variant.get("menu_columns")), YiFanRemoteConfig.getABTestIntValue("menu_columns", 0));
        assertEquals(Boolean.parseBoolean(variant.get("menu_glow")),
                YiFanRemoteConfig.getABTestBooleanValue("menu_glow", !Boolean.parseBoolean(variant.get("menu_glow"))));
        assertEquals(15, YiFanRemoteConfig.getABTestIntValue("sale_percent", 15));
    }

    /** Job 5: the periodic task fetches again once its 4 hours have passed, not before. */
    @Test
    public void periodicTaskRefetchesAfterItsInterval() throws Exception {
        YiFanRemoteConfig.init(game());
        await(() -> !YiFanRemoteConfig.getConfigValue("welcome_text").isEmpty());
        server.put("welcome_text", "Hello again", "s");
        int before = server.requests().size();

        Timers.advance(60 * 60 * 1000L);
        Engine.idleFor(300);
        assertEquals(before, server.requests().size());

        Timers.advance(4 * 60 * 60 * 1000L);
        await(() -> YiFanRemoteConfig.getConfigValue("welcome_text").equals("Hello again"));
    }

    /** Init from the application (not an Activity) waits for the first activity before it fetches. */
    @Test
    public void initFromTheApplicationFetchesWhenTheFirstActivityResumes() throws Exception {
        YiFanRemoteConfig.init(RuntimeEnvironment.getApplication());
        Engine.idleFor(300);
        assertFalse(server.requests().contains("POST /param/v1/"));

        game();
        await(() -> YiFanRemoteConfig.getConfigValue("welcome_text").equals("Welcome to the kitchen"));
    }

    /** A failing A/B server is asked three times in all; the getters then answer their defaults. */
    @Test
    public void failingAbTestRequestIsTriedThreeTimesThenDefaultsAnswer() throws Exception {
        server.down = true;
        YiFanRemoteConfig.init(game());
        await(() -> abTestRequests() == 3);
        Engine.idleFor(500);

        assertEquals(3, abTestRequests());
        assertEquals("plain", YiFanRemoteConfig.getABTestStringValue("menu_style", "plain"));
    }

    private long abTestRequests() {
        return server.requests().stream().filter("POST /abtest/v1/"::equals).count();
    }
}
