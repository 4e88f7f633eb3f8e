/*
 * Runs DatabaseManager's remote-config and invited-user calls on the engine's GL thread inside a
 * Robolectric-built AppActivity, then checks them through the natives recorded by Natives.
 * Natives.of(prefix) returns the recorded calls that start with the prefix, as strings. Each call
 * idles the engine afterwards so the natives it triggers are recorded before the asserts read
 * them. setUp clears the record after the activity starts, so each test counts only its own
 * callbacks.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Engine;
import host.Natives;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    @Before
    public void setUp() throws Exception {
        // The activity is set up before any manager call. Idling lets its start-up work finish,
        // and clearing Natives afterwards drops the callbacks that start-up recorded.
        Robolectric.buildActivity(AppActivity.class).setup();
        Engine.idleFor(50);
        Natives.clear();
    }

    @After
    public void tearDown() {
        // The remote-config test points this property at a temp file; clearing it keeps later
        // tests from reading that file.
        System.clearProperty("firebase.remoteconfig.file");
    }

    /**
     * The lambda returns null only to fit the value-returning form of onGLThread. The idle after
     * it lets the natives the call causes be recorded before the caller asserts.
     */
    private static void call(Runnable r) throws Exception {
        Engine.onGLThread(() -> {
            r.run();
            return null;
        });
        Engine.idleFor(100);
    }

    @Test
    public void fetchedRemoteConfigAnswersTheValuesSet() throws Exception {
        File values = File.createTempFile("remote-config", ".properties");
        // Four keys of different kinds: an int, a boolean, a float written with a space after '=',
        // and a string containing a space. The float assert below still expects exactly 1.5.
        Files.write(values.toPath(), "max_level=42\nshow_ads=true\nspeed= 1.5\nwelcome=Hello chef\n".getBytes(StandardCharsets.UTF_8));
        // InitRemoteConfig and FetchRemoteConfig take their values from the file named here, so
        // the property must be set before either runs.
        System.setProperty("firebase.remoteconfig.file", values.getPath());

        // Init must come before the fetch. The fetch must report exactly once, as
        // FetchRemoteConfigComplete(true), with no other DatabaseManager native.
        call(() -> DatabaseManager.InitRemoteConfig(false));
        call(DatabaseManager::FetchRemoteConfig);

        assertEquals("[DatabaseManager.FetchRemoteConfigComplete(true)]", Natives.of("DatabaseManager.").toString());
        assertEquals(42, (int) Engine.onGLThread(() -> DatabaseManager.GetRemoteConfigInt("max_level")));
        assertTrue(Engine.onGLThread(() -> DatabaseManager.GetRemoteConfigBool("show_ads")));
        assertEquals(1.5f, Engine.onGLThread(() -> DatabaseManager.GetRemoteConfigFloat("speed")), 0f);
        assertEquals("Hello chef", Engine.onGLThread(() -> DatabaseManager.GetRemoteConfigString("welcome")));
        assertTrue(Engine.onGLThread(() -> DatabaseManager.ExsitRemoteConfig("welcome")));
        assertFalse(Engine.onGLThread(() -> DatabaseManager.ExsitRemoteConfig("missing")));
        // A missing key answers false from ExsitRemoteConfig and 0 from GetRemoteConfigInt instead
        // of failing.
        assertEquals(0, (int) Engine.onGLThread(() -> DatabaseManager.GetRemoteConfigInt("missing")));
    }

    @Test
    public void invitedUsersAreListedWithTheirTasks() throws Exception {
        // A visitor login supplies the inviter id that both invited users are recorded under.
        call(LoginManager::VisitorLogin);
        String me = LoginManager.getUserFirebaseID();
        call(() -> DatabaseManager.UpdateInvitedUserInfos("friendA", me, "yf-7", "Ann", "icon-a"));
        call(() -> DatabaseManager.UpdateInvitedUserInfos("friendB", me, "yf-8", "Ben", "icon-b"));
        // Only friendB gets task values. The listing below shows them as 1, 0, 2 after its other
        // fields, while friendA shows 0, 0, 0.
        call(() -> DatabaseManager.SendTaskMessageToParentInviter("friendB", me, 1, 0, 2));
        assertEquals(2, Natives.of("DatabaseManager.onUpdateParentInviterUserInfosCompletionHandler(true)").size());
        assertEquals(1, Natives.of("DatabaseManager.onSendTaskMessageToParentInviterCompletionHandler(true)").size());

        Natives.clear();
        // The listing reports completion codes 0 and 1 before the user rows and 2 after them.
        // friendA's row comes before friendB's.
        call(() -> DatabaseManager.GetInvitedUsers(""));
        assertEquals("[DatabaseManager.onGetInvitedUsersCompletionHandler(0), DatabaseManager.onGetInvitedUsersCompletionHandler(1), "
                + "DatabaseManager.onGetInvitedUsersResponse(friendA, yf-7, Ann, icon-a, 0, 0, 0), "
                + "DatabaseManager.onGetInvitedUsersResponse(friendB, yf-8, Ben, icon-b, 1, 0, 2), "
                + "DatabaseManager.onGetInvitedUsersCompletionHandler(2)]", Natives.of("DatabaseManager.").toString());

        Natives.clear();
        // another visitor has invited nobody
        call(LoginManager::FirebaseLogout);
        call(LoginManager::VisitorLogin);
        call(() -> DatabaseManager.GetInvitedUsers(""));
        // A fresh visitor who invited nobody gets only completion code 3 and no rows.
        assertEquals("[DatabaseManager.onGetInvitedUsersCompletionHandler(3)]", Natives.of("DatabaseManager.").toString());
    }
}
