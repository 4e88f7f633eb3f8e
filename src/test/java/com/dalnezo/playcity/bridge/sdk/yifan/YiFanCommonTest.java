/*
 * Checks that launching AppActivity under Robolectric restores a user saved in AppSettings, sets
 * ShareEncoder.token to the package name and sends two reports to a local AccountServer. The
 * static fields are set before the activity is built so that start-up reads them. The finally
 * block clears YiFanCommon.gameopsBase and stops the server so that later tests start without
 * them.
 */
package com.dalnezo.playcity.bridge.sdk.yifan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.UserInfo;
import app.auth.ApiSupport;
import app.core.ShareEncoder;
import app.store.AppSettings;

import host.Engine;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AccountServer;

/** Job 8: the start-up that AppActivity runs through YiFanCommon.init. */
@RunWith(RobolectricTestRunner.class)
public class YiFanCommonTest {

    @Test
    public void initRestoresTheSavedUserAndReportsTheSdkVersions() throws Exception {
        AccountServer server = new AccountServer();
        try {
            YiFanCommon.gameopsBase = server.base();
            // ShareEncoder's fields and the current user are emptied first, so the assertions
            // after setup can pass only if start-up filled them.
            ShareEncoder.secret = "";
            ShareEncoder.token = "";
            ApiSupport.sCurrentUser = null;
            UserInfo saved = new UserInfo();
            saved.userId = "u-saved";
            AppSettings.getInstance(RuntimeEnvironment.getApplication());
            AppSettings.putEncodedObject("YiFans_Current_User_NEW", saved);

            // setup() drives the activity through its creation lifecycle, which is where the
            // start-up runs, so everything asserted below follows from this one call.
            Robolectric.buildActivity(AppActivity.class).setup();

            assertEquals("u-saved", ApiSupport.sCurrentUser.userId);
            assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ShareEncoder.token);
            // Polls for up to 20 seconds, idling the engine 50 ms at a time, until both reports
            // have reached the server.
            long end = System.currentTimeMillis() + 20000;
            while (server.reports().size() < 2 && System.currentTimeMillis() < end) {
                Engine.idleFor(50);
            }
            assertEquals(2, server.reports().size());
            // the two reports go out on a thread pool: either may arrive first
            JSONObject auth = new JSONObject(server.reports().get(0));
            JSONObject storage = new JSONObject(server.reports().get(1));
            // The report whose first list entry carries module 10 is taken as the auth one; if
            // that is the second report, the two variables are swapped.
            if (auth.getJSONArray("list").getJSONObject(0).getInt("module") != 10) {
                JSONObject first = auth;
                auth = storage;
                storage = first;
            }
            assertEquals(10, auth.getJSONArray("list").getJSONObject(0).getInt("module"));
            assertEquals(3, storage.getJSONArray("list").getJSONObject(0).getInt("module"));
            // The storage report's bid must equal the ShareEncoder.secret that start-up wrote in
            // place of the emptied value.
            assertEquals(ShareEncoder.secret, storage.getString("bid"));
        } finally {
            YiFanCommon.gameopsBase = null;
            server.stop();
        }
    }
}
