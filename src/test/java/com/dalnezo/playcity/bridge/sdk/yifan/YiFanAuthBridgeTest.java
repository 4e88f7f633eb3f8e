/*
 * Runs the account jobs through YiFanAuthBridge's static entry points on the engine's GL thread,
 * with the auth and storage base URLs aimed at an AccountServer run by the test. Each job answers
 * asynchronously through AndroidCommon.CallbackCPPFunction, which Natives records. answer() waits
 * for the record with a given callback id and parses its JSON. setUp clears saved users, archives,
 * listeners, sync flags, sign-in properties and the device id, so each test starts with an
 * unregistered device. Most tests begin with register() to get a user and archive id.
 */
package com.dalnezo.playcity.bridge.sdk.yifan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.auth.ApiSupport;
import app.core.ShareEncoder;
import app.store.AppSettings;
import app.util.HttpUtils;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import host.Engine;
import host.Natives;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.cpp.AnalyticsManager;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.YFDatabaseManager;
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

/** The account jobs as the game reaches them: YiFanAuthBridge's static entry points against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YiFanAuthBridgeTest {
    private AccountServer server;
    private ActivityController<AppActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new AccountServer();
        // Both base URLs point at the test server's v2/ path; tearDownClass sets them back to
        // null.
        ShareEncoder.authBase = server.base() + "v2/";
        HttpUtils.storageBase = server.base() + "v2/";
        System.clearProperty("google.account");
        System.clearProperty("facebook.account");
        System.clearProperty("adjust.adid");
        // no saved user, no local archive
        AppSettings.getInstance(RuntimeEnvironment.getApplication());
        AppSettings.deleteCacheFile("YiFans_Current_User_NEW");
        AppSettings.deleteCacheFile("YiFans_Game_Archivesuserid_default");
        AppSettings.deleteCacheFile("YiFans_Game_Archives_SynTimeuserid_default");
        // YiFanCommon.init adds its archive listener to this static list at each start
        ApiSupport.sUserListeners = null;
        app.archive.GlobalState.sessionState.archivesDirty = false;
        app.archive.GlobalState.sessionState.cloudSaving = false;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_NETWORK_STATE);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        // The device id is cleaned after the activity is built, and Natives is cleared afterwards,
        // so calls made during start-up cannot match a test's callback id.
        Engine.onGLThread(YiFanAuthBridge::cleanDID);
        Natives.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("google.account");
        System.clearProperty("adjust.adid");
        // The activity is taken down to destroyed so the next setUp builds a fresh one.
        controller.pause().stop().destroy();
        server.stop();
    }

    @AfterClass
    public static void tearDownClass() {
        // The static base URLs outlive the test class, so they are reset once all its tests are
        // done.
        ShareEncoder.authBase = null;
        HttpUtils.storageBase = null;
    }

    private JSONObject answer(int funcId) throws Exception {
        String prefix = "AndroidCommon.CallbackCPPFunction(" + funcId + ", ";
        // Idles the engine in 20 ms steps for up to 20 s until a callback with this id is
        // recorded. On failure the message names every call heard and every request the server
        // got.
        long end = System.currentTimeMillis() + 20000;
        while (Natives.of(prefix).isEmpty() && System.currentTimeMillis() < end) {
            Engine.idleFor(20);
        }
        List<String> got = Natives.of(prefix);
        assertFalse("no answer to " + funcId + "; heard " + Natives.calls + "; server got " + server.requests(), got.isEmpty());
        // Clearing means a later answer() with the same id waits for a new call instead of reusing
        // this one.
        Natives.clear();
        String call = got.get(0);
        // The JSON is the text between the prefix and the closing parenthesis. For example,
        // CallbackCPPFunction(7, {"is_success":true}) gives {"is_success":true}.
        return new JSONObject(call.substring(prefix.length(), call.length() - 1));
    }

    /** Registers the device; returns the answer (user id in error_msg_or_user_id, archive id in error_code_or_archive_id). */
    private JSONObject register() throws Exception {
        // Every registration uses callback id 1. Because answer() clears the record each time,
        // calling register() again never sees an old answer.
        Engine.onGLThread(() -> YiFanAuthBridge.registerYiFan(1));
        return answer(1);
    }

    /** Job 1: the device registers and gets the server's user; the device id is kept, taken from Adjust when there is one, refused when unusable. */
    @Test
    public void registerAnswersTheServerUserAndTheDeviceIdRulesHold() throws Exception {
        JSONObject first = register();
        assertTrue(first.getBoolean("is_success"));
        String user = first.getString("error_msg_or_user_id");
        // The answered user exists on the server and is now the current user. The archive id comes
        // back in the error_code_or_archive_id field.
        assertTrue(server.hasUser(user));
        assertEquals(user, ApiSupport.sCurrentUser.getUserId());
        assertEquals(ApiSupport.sCurrentUser.archiveId, first.getInt("error_code_or_archive_id"));
        // the device id is kept (cache, then the "uuid" pref), so the same device is the same user
        assertEquals(user, register().getString("error_msg_or_user_id"));

        // with an Adjust id known, a new device id is the Adjust id
        Field adjustId = AnalyticsManager.class.getDeclaredField("adjust_id_");
        // The Adjust id sits in a private static field of AnalyticsManager. It is reset by
        // reflection before and after this part so the value read here does not carry into other
        // tests.
        adjustId.setAccessible(true);
        adjustId.set(null, "");
        System.setProperty("adjust.adid", "adj-0042");
        // The first getDID and the idle run with the adid property already set. Cleaning again
        // makes the asserted getDID create a new device id, which must be the Adjust id.
        Engine.onGLThread(YiFanAuthBridge::cleanDID);
        Engine.onGLThread(YiFanAuthBridge::getDID);
        Engine.idleFor(100);
        Engine.onGLThread(YiFanAuthBridge::cleanDID);
        assertEquals("adj-0042", Engine.onGLThread(YiFanAuthBridge::getDID));
        adjustId.set(null, "");

        // a device id longer than 36 characters is refused before any request
        Engine.onGLThread(() -> {
            YiFanAuthBridge.cleanDID();
            // The saved uuid has 37 characters (three runs of ten digits, three dashes and four
            // more digits), one over 36, so registering answers failure code -8809.
            AndroidCommon.shared.putString("uuid", "0123456789-0123456789-0123456789-0123");
        });
        JSONObject refused = register();
        assertFalse(refused.getBoolean("is_success"));
        assertEquals(-8809, refused.getInt("error_code_or_archive_id"));
    }

    /** Job 2: a social id is bound to the device user; the answer carries the ids and the archive version. */
    @Test
    public void bindSocialIdAnswersTheIdsAndTheArchiveVersion() throws Exception {
        JSONObject reg = register();
        String user = reg.getString("error_msg_or_user_id");
        int archive = reg.getInt("error_code_or_archive_id");
        Engine.onGLThread(() -> {
            // Enabling cloud storage, writing a1 = 42 and saving to the server gives the archive a
            // version; the 300 ms idle lets that save finish before binding.
            YFDatabaseManager.SetYiFanCloudEnabled(true);
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
            YFDatabaseManager.SaveYiFansStorage(user, archive);
        });
        Engine.idleFor(300);
        // Here the callback id travels inside the JSON as funcId rather than as an argument.
        Engine.onGLThread(() -> YiFanAuthBridge.registerSocialIdToYiFan("{\"archive_id\":" + archive + ",\"user_id\":\"" + user
                + "\",\"current_bind_social_type\":\"google\",\"current_bind_social_id\":\"g-123\",\"related_social_type\":\"\",\"related_social_id\":\"\",\"funcId\":2}"));
        JSONObject bound = answer(2);
        assertTrue(bound.getBoolean("is_success"));
        assertEquals(archive, bound.getInt("error_code_or_archive_id"));
        assertEquals("g-123", bound.getString("error_msg_or_social_id"));
        assertEquals(user, bound.getString("user_id"));
        // The answered timestamp is the archive's version on the server, which the earlier save
        // made non-zero.
        assertNotEquals(0L, server.version(user, archive));
        assertEquals(server.version(user, archive), bound.getLong("timestamp"));
    }

    /** Job 3: a login with the bound social id succeeds; a login the server refuses answers its code. */
    @Test
    public void loginAnswersSuccessOrTheRefusalCode() throws Exception {
        JSONObject reg = register();
        String user = reg.getString("error_msg_or_user_id");
        int archive = reg.getInt("error_code_or_archive_id");
        // The google id g-123 is bound first, so the login below has a binding to match.
        Engine.onGLThread(() -> YiFanAuthBridge.registerSocialIdToYiFan("{\"archive_id\":" + archive + ",\"user_id\":\"" + user
                + "\",\"current_bind_social_type\":\"google\",\"current_bind_social_id\":\"g-123\",\"funcId\":2}"));
        answer(2);
        Engine.onGLThread(() -> YiFanAuthBridge.loginYiFanForId("{\"user_id\":\"" + user + "\",\"current_social_type\":\"google\",\"current_social_id\":\"g-123\"}", 3));
        assertTrue(answer(3).getBoolean("is_success"));
        Engine.onGLThread(() -> YiFanAuthBridge.loginYiFanForId("{\"user_id\":\"u-nobody\",\"current_social_type\":\"\",\"current_social_id\":\"\"}", 4));
        JSONObject refused = answer(4);
        assertFalse(refused.getBoolean("is_success"));
        // A refused login answers the server's status in error_code, here 404 for an unknown user.
        assertEquals(404, refused.getInt("error_code"));
    }

    /** Job 4: social sign-in answers the stand-in account's id, or Cancel when the stand-in cancels. */
    @Test
    public void socialSignInAnswersTheAccountIdOrCancel() throws Exception {
        // The google.account property makes Google sign-in succeed. facebook.account stays cleared
        // from setUp, so that sign-in answers Cancel.
        System.setProperty("google.account", "gina@example.com");
        Engine.onGLThread(() -> YiFanAuthBridge.getSocialInfo("google", 5));
        JSONObject google = answer(5);
        assertTrue(google.getBoolean("is_success"));
        assertEquals("google", google.getString("social_type"));
        // The answered social id is the id of the account now signed in.
        assertEquals(GoogleSignIn.getLastSignedInAccount(AppActivity._activity).getId(), google.getString("social_id"));

        Engine.onGLThread(() -> YiFanAuthBridge.getSocialInfo("facebook", 6));
        JSONObject facebook = answer(6);
        assertFalse(facebook.getBoolean("is_success"));
        assertEquals("Cancel", facebook.getString("error_msg"));
    }

    /** Job 5: logging out clears the current user and marks the whole local archive unsynced. */
    @Test
    public void logoutClearsTheUserAndResetsTheArchiveSyncState() throws Exception {
        JSONObject reg = register();
        String user = reg.getString("error_msg_or_user_id");
        int archive = reg.getInt("error_code_or_archive_id");
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanCloudEnabled(true);
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
            YFDatabaseManager.SaveYiFansStorage(user, archive);
        });
        Engine.idleFor(300);
        // synced: no changed records to sign
        assertEquals("{\"keys\":[],\"values\":[]}", Engine.onGLThread(() -> YFDatabaseManager.GetRequiredSignKeyValues("{\"requiredSignKeys\":[\"a1\"]}")));

        Engine.onGLThread(YiFanAuthBridge::logoutYiFan);
        assertNull(ApiSupport.sCurrentUser);
        // After logout, the same query returns a1 with its value "42", so the record counts as
        // changed again.
        assertEquals("{\"keys\":[\"a1\"],\"values\":[\"42\"]}", Engine.onGLThread(() -> YFDatabaseManager.GetRequiredSignKeyValues("{\"requiredSignKeys\":[\"a1\"]}")));
    }

    /** Job 6: the blacklist check answers abnormal_user as the server says. */
    @Test
    public void abnormalUserAnswersAsTheServerSays() throws Exception {
        server.blacklist.add("u-bad");
        // The blacklist check answers is_success true either way. Only abnormal_user differs: 1
        // for a listed user and 0 otherwise.
        Engine.onGLThread(() -> YiFanAuthBridge.abnormalUser("{\"user_id\":\"u-bad\",\"archive_id\":3,\"action_type\":0,\"funcId\":7}"));
        JSONObject bad = answer(7);
        assertTrue(bad.getBoolean("is_success"));
        assertEquals(1, bad.getInt("abnormal_user"));
        Engine.onGLThread(() -> YiFanAuthBridge.abnormalUser("{\"user_id\":\"u-good\",\"archive_id\":3,\"action_type\":0,\"funcId\":8}"));
        assertEquals(0, answer(8).getInt("abnormal_user"));
    }

    /** Job 7: deleting the account answers is_success and clears the local archive; an unknown account is refused. */
    @Test
    public void deleteAccountClearsTheLocalArchive() throws Exception {
        JSONObject reg = register();
        String user = reg.getString("error_msg_or_user_id");
        int archive = reg.getInt("error_code_or_archive_id");
        Engine.onGLThread(() -> {
            YFDatabaseManager.SetYiFanCloudEnabled(true);
            // The record is written but not saved to the server, and deleting the account must
            // still remove it locally.
            YFDatabaseManager.SetYiFanIntRecord("a1", 42);
        });
        String delete = "{\"archive_id\":" + archive + ",\"user_id\":\"" + user + "\"}";
        Engine.onGLThread(() -> YiFanAuthBridge.deleteUserAccount(delete, 9));
        assertTrue(answer(9).getBoolean("is_success"));
        assertFalse(server.hasUser(user));
        // ExistYiFanRecordKey answers false for a1 once the account is deleted.
        assertFalse(Engine.onGLThread(() -> YFDatabaseManager.ExistYiFanRecordKey("a1", false)));

        // Repeating the same delete finds no account, and the error message carries 404.
        Engine.onGLThread(() -> YiFanAuthBridge.deleteUserAccount(delete, 10));
        JSONObject refused = answer(10);
        assertFalse(refused.getBoolean("is_success"));
        assertTrue(refused.getString("error_msg"), refused.getString("error_msg").contains("404"));
    }
}
