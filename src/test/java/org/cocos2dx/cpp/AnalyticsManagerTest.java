package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.core.AnalyticsAgent;
import analytics.core.GlobalConfig;
import app.analytics.DataSender;
import app.core.CrashReporter;
import app.core.UrlHelper;
import app.remote.RemoteConfigManager;
import app.task.TaskDatabaseHelper;
import app.tasks.DispatchRunnable;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import host.Engine;
import host.Natives;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.AnalyticsServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    /** One server for the run: the agent (static, as in the SDK) keeps the fid it got from it. */
    private static AnalyticsServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new AnalyticsServer();
        }
        server.down = false;
        UrlHelper.analyticsBase = server.base();
        host.Servers.pointNtpAtLoopback();
        // a normal permission: granted at install on a device
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        Robolectric.buildActivity(AppActivity.class).setup();
        if (AnalyticsAgent.instance == null) {
            // the send gap (s) that an earlier config strategy stored, read by the agent's first start
            app.store.AppSettings.putInt("__gap_v", 2);
        }
        Natives.clear();
        AnalyticsManager.setFBAnalyticActive(false);
        AnalyticsManager.setAdjustAnalyticActive(false);
        AnalyticsManager.setYiFanEasProAnalyticActive(false);
    }

    @After
    public void tearDown() {
        System.clearProperty("adjust.attribution");
        System.clearProperty("advertising.id");
    }

    private static void await(String what, BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 45000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Engine.idleFor(50);
        }
        assertTrue("timed out waiting for " + what + "; server got " + server.requests(), condition.getAsBoolean());
    }

    /** The agent's record of event (or user operation) name, once it reached the server. */
    private static JSONObject record(String name) {
        return records(name).findFirst().orElse(null);
    }

    private static Stream<JSONObject> records(String name) {
        return server.tracked().stream().filter(r -> name.equals(r.optString("__data_type")));
    }

    private static void init() throws Exception {
        Engine.onGLThread(() -> { AnalyticsManager.init(); return null; });
        await("the agent", () -> AnalyticsAgent.instance != null);
        await("the fid", () -> !AnalyticsManager.getFID().isEmpty());
    }

    /** Init as at a new process: the agent's run-once state, which it keeps in statics, is forgotten. */
    private static void freshStart() throws Exception {
        AnalyticsAgent.instance = null;
        AnalyticsAgent.initialized = false;
        AnalyticsAgent.pendingEvents.clear();
        DataSender.debugEnabled = false;
        RemoteConfigManager.instance = null;
        app.store.AppSettings.putInt("__gap_v", 2);
        init();
    }

    /** Job 1: init starts the agent, which gets its fid from the server; Adjust's attribution reaches native. */
    @Test
    public void initGetsFidAndAttributionReachesNative() throws Exception {
        System.setProperty("adjust.attribution", "Facebook Installs,summer_sale,group7,fb");
        init();
        assertTrue(server.requests().contains("POST /sapi/v5/1/chefkitchen01"));

        Engine.onGLThread(() -> { AnalyticsManager.getUserCampaign(); return null; });
        await("the attribution", () -> !Natives.of("AnalyticsManager.HandleAdjustNetworkCampaignCallback").isEmpty());
        assertEquals("AnalyticsManager.HandleAdjustNetworkCampaignCallback(Facebook Installs, summer_sale, group7)",
                Natives.of("AnalyticsManager.HandleAdjustNetworkCampaignCallback").get(0));
    }

    /** Job 2: the active sinks get the event; the agent's batch reaches the server; an empty agent event name is dropped. */
    @Test
    public void parmsEventReachesEachActiveSink() throws Exception {
        init();
        AnalyticsManager.setFBAnalyticActive(true);
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        Engine.onGLThread(() -> {
            AnalyticsManager.AnalysisParmsEvent("level_up", "[{\"key\":\"lv\",\"value\":\"3\"}]", "", "[{\"key\":\"lv\",\"value\":\"3\"}]");
            AnalyticsManager.AnalysisParmsEvent("level_up", "[{\"key\":\"lv\",\"value\":\"4\"}]", "eas_level", "[{\"key\":\"lv\",\"value\":\"4\"}]");
            return null;
        });
        assertTrue(AppEventsLogger.loggedEvents().contains("level_up {lv=4}"));
        assertTrue(AnalyticsManager.getFirebaseAnalytics().loggedEvents().contains("level_up {lv=4}"));
        await("the batch", () -> record("eas_level") != null);
        assertEquals("4", record("eas_level").getJSONObject("props").getString("lv"));
        assertEquals(null, record(""));
    }

    /**
     * Job 3: the user id reaches Crashlytics, the user properties the agent's server as a user_set
     * row; of two sets of one key in one batch the later value is sent.
     */
    @Test
    public void userIdAndPropertiesReachTheSinks() throws Exception {
        init();
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        Engine.onGLThread(() -> { AnalyticsManager.SetUserUniqueID("chef-007"); return null; });
        assertEquals("chef-007", FirebaseCrashlytics.getInstance().userId());
        // no send for the next 2 s, so both sets wait for one batch; each is stored before the next
        DataSender.getInstance().lastSendTime = System.currentTimeMillis();
        for (int level : new int[] {2, 3}) {
            long stored = DataSender.v5Store.countRecords("user");
            Engine.onGLThread(() -> {
                HashMap<String, Object> data = new HashMap<>();
                data.put("vip_level", level);
                AnalyticsManager.AnalyticSetUserData(data);
                return null;
            });
            await("the stored set", () -> DataSender.v5Store.countRecords("user") > stored);
        }
        await("the user properties", () -> server.tracked().stream().anyMatch(r -> r.toString().contains("vip_level")));
        JSONObject row = server.tracked().stream().filter(r -> r.toString().contains("vip_level")).findFirst().get();
        assertEquals("user_set", row.getString("__data_type"));
        assertEquals(3, row.getJSONObject("props").getInt("vip_level"));
    }

    /** Job: the advertising id, looked up once in the background, answers the device's id. */
    @Test
    public void googleGaidAnswersTheDevicesId() throws Exception {
        System.setProperty("advertising.id", "38400000-8cf0-11bd-b23e-10b96e40000d");
        AnalyticsManager.GetGoogleGAID();
        await("the advertising id", () -> !"UNKNOWN".equals(AnalyticsManager.GetGoogleGAID()));
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", AnalyticsManager.GetGoogleGAID());
    }

    /** Job 4: a purchase's amount and currency reach Facebook, Firebase, Adjust and the agent. */
    @Test
    public void revenueReachesAdjustAndTheAgent() throws Exception {
        init();
        AnalyticsManager.setFBAnalyticActive(true);
        AnalyticsManager.setAdjustAnalyticActive(true);
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        Engine.onGLThread(() -> {
            AnalyticsManager.AnalysisSumParmsEvent("buy_gems", "[{\"key\":\"currency\",\"value\":\"USD\"}]", "eas_pay",
                    "[{\"key\":\"amount\",\"value\":\"4.99\"},{\"key\":\"currency\",\"value\":\"USD\"}]", 4.99);
            AnalyticsManager.AnalyticEventForAdjust("pay4u9");
            return null;
        });
        assertTrue(AppEventsLogger.loggedEvents().contains("buy_gems valueToSum=4.99 {currency=USD}"));
        assertTrue(AnalyticsManager.getFirebaseAnalytics().loggedEvents().contains("buy_gems {currency=USD, value=4.99}"));
        assertTrue(Adjust.trackedEvents().contains("pay4u9"));
        await("the purchase event", () -> record("eas_pay") != null);
        assertEquals("4.99", record("eas_pay").getJSONObject("props").getString("amount"));
        assertEquals("USD", record("eas_pay").getJSONObject("props").getString("currency"));
    }

    /** Job 5: getGeo answers the region the server returned, and keeps its default "" while the request fails. */
    @Test
    public void geoIsTheRegionTheServerReturned() throws Exception {
        init();
        await("the region request of the start", () -> !region.RegionRequest.requesting);
        // forget the region of an earlier init, so the next one asks the server again
        java.lang.reflect.Field geo = AnalyticsManager.class.getDeclaredField("mCurrentGeo");
        geo.setAccessible(true);
        geo.set(null, "");
        app.store.AppSettings.putString("__reg_reo_count", "");
        analytics.core.GlobalConfig.getInstance().geo = "";
        region.RegionRequest.requesting = false;
        AnalyticsAgent.instance = null;
        server.down = true;
        int before = server.requests().size();
        Engine.onGLThread(() -> { AnalyticsManager.init(); return null; });
        await("the region request", () -> server.requests().subList(before, server.requests().size()).contains("GET /egs"));
        await("the failure", () -> !region.RegionRequest.requesting);
        assertEquals("", AnalyticsManager.getGeo());

        server.down = false;
        server.region = "FR";
        AnalyticsAgent.instance = null;
        Engine.onGLThread(() -> { AnalyticsManager.init(); return null; });
        await("the region", () -> "FR".equals(AnalyticsManager.getGeo()));
    }

    /** The string cache keeps the did in the agent's database, from which the next start's cache loads it. */
    @Test
    public void didIsCachedInTheDatabase() throws Exception {
        freshStart();
        String did = GlobalConfig.getInstance().deviceId;
        await("the cached did", () -> did.equals(RemoteConfigManager.getCachedString("__did")));
        RemoteConfigManager next = new RemoteConfigManager(1);
        next.primary = new ConcurrentHashMap<String, String>();
        await("the stored did", () -> {
            new DispatchRunnable(next, false, RuntimeEnvironment.getApplication(), 1).run();
            return did.equals(((Map<?, ?>) next.primary).get("__did"));
        });
    }

    /** The earlier SDK version's database is sent as a V3 batch, then its file goes. */
    @Test
    public void theEarlierVersionsDatabaseIsSentThenDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = new TaskDatabaseHelper(app, "easpro_data", null, 1, 4).getWritableDatabase();
        old.execSQL("insert into user(__data) values(?)", new Object[] {"{\"__appid\":\"chefkitchen01\",\"__data_type\":\"user_set\",\"props\":{\"chef_rank\":\"sous\"}}"});
        old.execSQL("insert into event(__data) values(?)", new Object[] {"{\"__data_type\":\"eas_old_order\",\"props\":{}}"});
        old.close();
        freshStart();
        await("the V3 batch", () -> record("eas_old_order") != null);
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("POST /track/v2/")));
        assertTrue(server.tracked().stream().anyMatch(r -> r.toString().contains("\"chef_rank\":\"sous\"")));
        await("the deleted database", () -> !app.getDatabasePath("easpro_data").exists());
    }

    /** The crash hook: an uncaught exception has the agent report the play time, then reaches the earlier handler. */
    @Test
    public void aCrashReportsThePlayTimeAndReachesTheEarlierHandler() throws Exception {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handed = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handed.add(e));
        try {
            freshStart();
            Thread.UncaughtExceptionHandler hook = Thread.getDefaultUncaughtExceptionHandler();
            assertTrue(String.valueOf(hook), hook instanceof CrashReporter);
            long ends = records("eas_app_end").count();
            RuntimeException crash = new RuntimeException("burnt");
            hook.uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), handed);
            await("the play time", () -> records("eas_app_end").count() > ends);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Job 6: an event logged while the server is down is kept and sent once it is back. */
    @Test
    public void eventsLoggedOfflineAreSentLater() throws Exception {
        init();
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        server.down = true;
        Engine.onGLThread(() -> {
            AnalyticsManager.AnalysisSumEvent("offline_tap", "eas_offline", 1);
            return null;
        });
        int before = server.requests().size();
        await("a refused send", () -> server.requests().subList(before, server.requests().size()).stream().anyMatch(r -> r.startsWith("POST /track/")));
        assertEquals(null, record("eas_offline"));
        server.down = false;
        await("the kept event", () -> record("eas_offline") != null);
        assertEquals("offline_tap", record("eas_offline").getJSONObject("props").getString("custom_event"));
    }
}
