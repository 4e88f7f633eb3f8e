/*
 * Tests YFDatabaseManager's cloud-save entry points as the game calls them: typed local records,
 * saving to and reading from the AccountServer, choosing between local and cloud copies, labels,
 * deletion, sign keys and the cache written on stop. setUp starts a new server, points the storage
 * and auth bases at it, stores user u1 with archive 5 as the current user, deletes the local
 * archive cache files, clears the shared ArchiveStorage flags and builds an activity with cloud
 * saving enabled. Calls run on the GL thread. heard waits for an answer in Natives, takes the
 * first match and clears the record.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import app.archive.ArchiveStorage;
import app.archive.GlobalState;
import app.core.ShareEncoder;
import app.store.AppSettings;
import app.util.HttpUtils;

import host.Engine;
import host.Natives;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import server.AccountServer;

/** The cloud-save jobs as the game reaches them: YFDatabaseManager's static entry points against the storage stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YFDatabaseManagerTest {
    /**
     * Static, but replaced in every setUp and stopped in tearDown, so each test starts with an
     * empty server.
     */
    private static AccountServer server;
    private ActivityController<AppActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new AccountServer();
        // Both bases point at the same server's v2/ path; tearDownClass sets them back to null.
        HttpUtils.storageBase = server.base() + "v2/";
        ShareEncoder.authBase = server.base() + "v2/";
        // the saved user (u1, archive 5) that YiFanCommon.init restores; no local archive yet
        AppSettings.getInstance(RuntimeEnvironment.getApplication());
        UserInfo saved = new UserInfo();
        saved.userId = "u1";
        saved.archiveId = 5;
        AppSettings.putEncodedObject("YiFans_Current_User_NEW", saved);
        // With both cache files gone, neither a local archive nor a sync time survives from an
        // earlier test, so the first check finds nothing.
        AppSettings.deleteCacheFile("YiFans_Game_Archivesuserid_default");
        AppSettings.deleteCacheFile("YiFans_Game_Archives_SynTimeuserid_default");
        ArchiveStorage state = GlobalState.sessionState;
        // sessionState is static and shared across tests; these flags are cleared so each test
        // starts with no check done, nothing dirty and no save under way.
        state.archivesChecked = false;
        state.archivesDirty = false;
        state.archiveSaving = false;
        state.cloudSaving = false;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        Natives.clear();
        // Enabled after Natives is cleared; the first test turns it off again to see a save
        // refused.
        Engine.onGLThread(() -> YFDatabaseManager.SetYiFanCloudEnabled(true));
    }

    @After
    public void tearDown() {
        // Tears the activity down and stops this test's server before the next setUp starts a new
        // one.
        controller.pause().stop().destroy();
        server.stop();
    }

    @AfterClass
    public static void tearDownClass() {
        HttpUtils.storageBase = null;
        ShareEncoder.authBase = null;
    }

    /** Waits for the first native that starts with the prefix and returns it. */
    private static String heard(String prefix) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        // Polls for up to 20 seconds in 20 ms idle steps.
        while (Natives.of(prefix).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<String> got = Natives.of(prefix);
        assertFalse("no " + prefix + "; heard " + Natives.calls + "; server got " + server.requests(), got.isEmpty());
        // Clearing after a match makes the next heard wait for a new answer instead of finding
        // this one again.
        Natives.clear();
        return got.get(0);
    }

    private static JSONObject answer(int funcId) throws Exception {
        String call = heard("AndroidCommon.CallbackCPPFunction(" + funcId + ", ");
        // The JSON follows the first ", " and ends before the closing bracket, so
        // CallbackCPPFunction(4, {...}) yields {...}.
        return new JSONObject(call.substring(call.indexOf(", ") + 2, call.length() - 1));
    }

    private void setRecordsAndSave() throws Exception {
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
            YFDatabaseManager.SetYiFanStringRecord("d4", "hello world");
            // Saves the two records to u1's archive 5; heard's prefix matches both the success and
            // the failed callback, and success is expected.
            YFDatabaseManager.SaveYiFansStorage("u1", 5);
        });
        assertEquals("YFDatabaseManager.SaveYiFansStorageSuccessCallBack()", heard("YFDatabaseManager.SaveYiFans"));
    }

    /** Job 1: typed records answer what was set (the default for an unknown key); clean empties them; a disabled cloud refuses to save. */
    @Test
    public void localRecordsAnswerWhatWasSet() throws Exception {
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
            YFDatabaseManager.SetYiFanFloatRecord("b2", 1.5f);
            YFDatabaseManager.SetYiFanBoolRecord("c3", true);
            YFDatabaseManager.SetYiFanStringRecord("d4", "hello world");
        });
        assertEquals(42, (int) Engine.onGLThread(() -> YFDatabaseManager.GetYiFanIntRecord("a1", 0, false)));
        assertEquals(1.5f, Engine.onGLThread(() -> YFDatabaseManager.GetYiFanFloatRecord("b2", 0f, false)), 0f);
        assertTrue(Engine.onGLThread(() -> YFDatabaseManager.GetYiFanBoolRecord("c3", false, false)));
        assertEquals("hello world", Engine.onGLThread(() -> YFDatabaseManager.GetYiFanStringRecord("d4", "none", false)));
        // An unknown key answers the default passed in, here 7.
        assertEquals(7, (int) Engine.onGLThread(() -> YFDatabaseManager.GetYiFanIntRecord("z9", 7, false)));
        assertTrue(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("a1", false)));
        assertFalse(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("z9", false)));
        // a record key is a letter and a digit (or xsx / xkx): another key is not recorded
        Engine.onGLThread(() -> YFDatabaseManager.SetYiFanIntRecord("coin", 5));
        assertFalse(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("coin", false)));

        Engine.onGLThread(YFDatabaseManager::CleanYiFanLocalStorage);
        assertFalse(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("a1", false)));

        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanCloudEnabled(false);
            YFDatabaseManager.SaveYiFansStorage("u1", 5);
        });
        // The pattern removes everything before the first { and the closing bracket, leaving the
        // error JSON; a disabled cloud answers -30002.
        JSONObject failed = new JSONObject(heard("YFDatabaseManager.SaveYiFansStorageFailedCallBack").replaceAll("^[^{]*|\\)$", ""));
        assertEquals(-30002, failed.getInt("error_code"));
    }

    /** Job 2: a save sends the changed records to the server; a server error answers its code. */
    @Test
    public void saveSendsTheRecordsAndAServerErrorAnswersItsCode() throws Exception {
        setRecordsAndSave();
        // The server stores every value as a string, so 42 is held as "42".
        assertEquals("42", server.archive("u1", 5).get("a1"));
        assertEquals("hello world", server.archive("u1", 5).get("d4"));

        // From here the server fails storage calls with 8830; the failed callback carries that
        // code and the stored a1 stays 42.
        server.storageError = 8830;
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanIntRecord("a1", 43);
            YFDatabaseManager.SaveYiFansStorage("u1", 5);
        });
        JSONObject failed = new JSONObject(heard("YFDatabaseManager.SaveYiFansStorageFailedCallBack").replaceAll("^[^{]*|\\)$", ""));
        assertEquals(8830, failed.getInt("error_code"));
        assertEquals("42", server.archive("u1", 5).get("a1"));
    }

    /** Job 3: the start-up check answers none / local / cloud as the versions say, and the chosen copy is kept. */
    @Test
    public void checkAnswersWhichCopyIsNewerAndUpdateKeepsTheChosenOne() throws Exception {
        String check = "{\"archive_id\":\"5\",\"user_id\":\"u1\"}";
        Engine.onGLThread(() -> YFDatabaseManager.CheckYiFanRecord(check));
        // With nothing local or in the cloud, the check answers 0; after a save it answers 1, and
        // after the local copy is cleaned it answers 2.
        assertEquals("YFDatabaseManager.CheckYiFanRecordCallback(0, 0, )", heard("YFDatabaseManager.Check"));

        setRecordsAndSave();
        Engine.onGLThread(() -> YFDatabaseManager.CheckYiFanRecord(check));
        assertEquals("YFDatabaseManager.CheckYiFanRecordCallback(1, 0, )", heard("YFDatabaseManager.Check"));
        // keeping the local copy uploads it whole to the current user's archive
        Engine.onGLThread(() -> YFDatabaseManager.UpdateYiFanRecord(false));
        assertEquals("YFDatabaseManager.UpdateYiFanRecordSuccessCallBack()", heard("YFDatabaseManager.UpdateYiFanRecord"));

        Engine.onGLThread(YFDatabaseManager::CleanYiFanLocalStorage);
        Engine.onGLThread(() -> YFDatabaseManager.CheckYiFanRecord(check));
        assertEquals("YFDatabaseManager.CheckYiFanRecordCallback(2, 0, )", heard("YFDatabaseManager.Check"));
        // true keeps the cloud copy, which brings a1 = 42 back into the cleaned local records.
        Engine.onGLThread(() -> YFDatabaseManager.UpdateYiFanRecord(true));
        assertEquals("YFDatabaseManager.UpdateYiFanRecordSuccessCallBack()", heard("YFDatabaseManager.UpdateYiFanRecord"));
        assertEquals(42, (int) Engine.onGLThread(() -> YFDatabaseManager.GetYiFanIntRecord("a1", 0, false)));
    }

    /** Job 4: loading keys answers the stored values of the keys asked for. */
    @Test
    public void getArchiveAnswersTheStoredValues() throws Exception {
        setRecordsAndSave();
        // The funcId in the request comes back as the first number of CallbackCPPFunction, which
        // answer(4) waits for.
        Engine.onGLThread(() -> YFDatabaseManager.GetArchive("{\"archive_id\":\"5\",\"user_id\":\"u1\",\"funcId\":4,\"keys\":[\"a1\"]}"));
        JSONObject answer = answer(4);
        assertTrue(answer.getBoolean("is_success"));
        // The timestamp must equal the version the server stored for u1's archive 5.
        assertEquals(server.version("u1", 5), answer.getLong("timestamp"));
        // vm holds only the keys asked for, with their values as strings.
        assertEquals("{\"a1\":\"42\"}", answer.getJSONObject("vm").toString());
    }

    /** Job 5: the version query answers the stored archive's time. */
    @Test
    public void getArchiveVersionAnswersTheStoredTime() throws Exception {
        setRecordsAndSave();
        Engine.onGLThread(() -> YFDatabaseManager.GetArchiveVersion("{\"archive_id\":\"5\",\"user_id\":\"u1\",\"funcId\":5}"));
        JSONObject answer = answer(5);
        assertTrue(answer.getBoolean("is_success"));
        assertEquals(server.version("u1", 5), answer.getLong("timestamp"));
    }

    /** Job 6: a label goes to the cloud, and into the local records once saved there. */
    @Test
    public void labelIsHeldByTheServer() throws Exception {
        // Arguments are user, key, value and archive; 12 must land both in the server's archive
        // and in the local string records.
        Engine.onGLThread(() -> YFDatabaseManager.SetYiFanLabelToCloud("u1", "lvl", "12", 5));
        assertEquals("YFDatabaseManager.SetYiFanLabelToCloudSuccessCallBack()", heard("YFDatabaseManager.SetYiFanLabelToCloud"));
        assertEquals("12", server.archive("u1", 5).get("lvl"));
        assertEquals("12", Engine.onGLThread(() -> YFDatabaseManager.GetYiFanStringRecord("lvl", "", false)));
    }

    /** Job 7: deleting the archive answers is_success and clears the local copy. */
    @Test
    public void deleteClearsCloudAndLocalCopies() throws Exception {
        setRecordsAndSave();
        Engine.onGLThread(() -> YFDatabaseManager.DeleteArchiveWithArchiveId("{\"archive_id\":\"5\",\"user_id\":\"u1\",\"funcId\":7}"));
        assertTrue(answer(7).getBoolean("is_success"));
        // The server drops the whole archive, and a1 no longer exists locally.
        assertNull(server.archive("u1", 5));
        assertFalse(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("a1", false)));
    }

    /** Job 8: the keys to sign answer with the changed records' values. */
    @Test
    public void requiredSignKeysAnswerTheirValues() throws Exception {
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
            YFDatabaseManager.SetYiFanStringRecord("d4", "hello world");
        });
        // Answers parallel keys and values arrays with the values as strings; the records need not
        // be saved first.
        String json = Engine.onGLThread(() -> YFDatabaseManager.GetRequiredSignKeyValues("{\"requiredSignKeys\":[\"a1\"]}"));
        assertEquals("{\"keys\":[\"a1\"],\"values\":[\"42\"]}", json);
    }

    /** Job 9: when the game stops, the changed archive is written to the local cache, which the next start reads back. */
    @Test
    public void stopWritesTheChangedArchiveLocally() throws Exception {
        Engine.onGLThread(() -> YFDatabaseManager.SetYiFanIntRecord("a1", 42));
        // Lets the change settle before the cache file is deleted, so only the write made on stop
        // can bring it back.
        Engine.idleFor(200);
        AppSettings.deleteCacheFile("YiFans_Game_Archivesuserid_default");
        controller.pause().stop().destroy();
        Engine.idleFor(300);
        // A new activity reads the cache back, so finding 42 shows the stop wrote it.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(42, (int) Engine.onGLThread(() -> YFDatabaseManager.GetYiFanIntRecord("a1", 0, false)));
    }
}
