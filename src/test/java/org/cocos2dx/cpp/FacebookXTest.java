/*
 * Drives FacebookX on the GL thread with an account name and friend list taken from system
 * properties. It checks login, share, Graph API calls, friends, app requests and energy gifts
 * through the natives each call records. setUp sets the properties before building the activity,
 * then inits and logs out, so every test starts logged out with an empty native record. call runs
 * a task on the GL thread and then idles. arg pulls one argument out of a recorded native call
 * string.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Engine;
import host.Natives;

import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookXTest {
    @Before
    public void setUp() throws Exception {
        // The account name comes back as the name in the "me" API answer. The two friend names
        // give the two entries that the friends request returns.
        System.setProperty("facebook.account", "Dana Fox");
        System.setProperty("facebook.friends", "Eve Green,Finn Gray");
        Robolectric.buildActivity(AppActivity.class).setup();
        // init comes before logout; logging out here makes each test's login start from a
        // logged-out state.
        call(() -> {
            FacebookX.init();
            FacebookX.logout();
            return null;
        });
        Natives.clear();
    }

    @After
    public void tearDown() {
        // Clearing both properties keeps them from carrying into other test classes.
        System.clearProperty("facebook.account");
        System.clearProperty("facebook.friends");
    }

    private static void call(Callable<Object> c) throws Exception {
        Engine.onGLThread(c);
        Engine.idleFor(150);
    }

    /**
     * Takes the text between the first '(' and the last character, splits it on ", " and returns
     * piece n. For example, "X.f(a, b)" with n = 1 gives "b". The -1 limit keeps trailing empty
     * pieces, so the slot positions stay fixed.
     */
    private static String arg(String call, int n) {
        return call.substring(call.indexOf('(') + 1, call.length() - 1).split(", ", -1)[n];
    }

    @Test
    public void loginShareAndGraphApiAnswerTheirNatives() throws Exception {
        call(() -> {
            FacebookX.login();
            return null;
        });
        // The longer idle lets login complete before onLogin and isLoggedIn are checked.
        Engine.idleFor(3200);
        assertEquals(1, Natives.of("FacebookX.onLogin(true, LoginResult(").size());
        assertTrue(FacebookX.isLoggedIn());
        String me = FacebookX.getUserID();
        // The user id is expected to be 15 characters long; the post id and API answer checked
        // below are built from it.
        assertEquals(15, me.length());

        call(() -> {
            // Share strings are ';'-separated key>value pairs. The first one names type 1 and
            // succeeds with a post id of the user id followed by '_'. The second gives only a link
            // and fails with "Share type not available".
            FacebookX.share("type>1;link>https://example.com/dish;quote>Yum");
            FacebookX.share("link>https://example.com/dish");
            // The "me" call answers under the tag "who" with the id and the account name. The
            // unknown path answers onAPIFailed under the tag "bad" with a 400 response.
            FacebookX.api("me", "GET", "fields:id,name", "who");
            FacebookX.api("me/nothing", "GET", "", "bad");
            return null;
        });
        assertTrue(Natives.of("FacebookX.onSharedSuccess").get(0).startsWith("FacebookX.onSharedSuccess({\"postId\":\"" + me + "_"));
        assertEquals("[FacebookX.onSharedFailed(Share type not available)]", Natives.of("FacebookX.onSharedFailed").toString());
        assertEquals("[FacebookX.onAPI(who, {\"id\":\"" + me + "\",\"name\":\"Dana Fox\"})]", Natives.of("FacebookX.onAPI(").toString());
        assertTrue(Natives.of("FacebookX.onAPIFailed(bad, {Response:  responseCode: 400").size() == 1);

        call(() -> {
            FacebookX.logout();
            return null;
        });
        assertFalse(FacebookX.isLoggedIn());
        // Once logged out and with the account property cleared, a share is reported as cancelled
        // rather than failed.
        System.clearProperty("facebook.account");
        call(() -> {
            FacebookX.share("type>1;link>https://example.com/dish");
            return null;
        });
        assertEquals("[FacebookX.onSharedCancel()]", Natives.of("FacebookX.onSharedCancel").toString());
    }

    @Test
    public void friendsRequestsAndEnergyAnswerTheirNatives() throws Exception {
        call(() -> {
            FacebookX.login();
            return null;
        });
        Engine.idleFor(3200);
        call(() -> {
            FacebookX.requestMeFriends("");
            return null;
        });
        // The friends answer is a JSON object whose data array holds the two friends from the
        // property. The first friend's id becomes the target of the requests below.
        JSONObject friends = new JSONObject(arg(Natives.of("FacebookX.onRequestMeFriends").get(0), 0));
        assertEquals(2, friends.getJSONArray("data").length());
        String eve = friends.getJSONArray("data").getJSONObject(0).getString("id");

        call(() -> {
            FacebookX.requestFriendsWithIds(eve, "Send me energy", "Energy");
            return null;
        });
        call(() -> {
            FacebookX.sendEnergyToFriendsWithIds(eve, "Here is energy", "Energy");
            return null;
        });
        call(() -> {
            FacebookX.inviteFriends();
            return null;
        });
        // The request result carries a requestId and echoes the target under "to". It is kept as
        // asked so that its id can be deleted later.
        String asked = Natives.of("FacebookX.onRequestFriendsWithIdsResult").get(0);
        assertTrue(asked, asked.startsWith("FacebookX.onRequestFriendsWithIdsResult(true, {\"requestId\":\""));
        assertTrue(asked.endsWith("\"to\":[\"" + eve + "\"]})"));
        assertEquals(1, Natives.of("FacebookX.onSendEnergyToFriendWithIdsResult(true, ").size());
        // Dropping everything before the first '{' and the closing ')' leaves only the JSON
        // argument. The invite goes to both friends.
        JSONObject invite = new JSONObject(Natives.of("FacebookX.onInviteFriendsResult").get(0).replaceFirst("^[^{]*", "").replaceFirst("\\)$", ""));
        assertEquals(2, invite.getJSONArray("to").length());

        call(() -> {
            FacebookX.getAppRequests();
            // getAppRequests runs before the delete yet already answers an empty data array. The
            // delete uses the requestId parsed from the earlier request result.
            FacebookX.deleteAppRequests(new JSONObject(asked.replaceFirst("^[^{]*", "").replaceFirst("\\)$", "")).getString("requestId"));
            return null;
        });
        assertEquals("[FacebookX.onGetAppRequests({\"data\":[]})]", Natives.of("FacebookX.onGetAppRequests").toString());
        assertEquals("[FacebookX.onDeleteAppRequestsResult(true, {\"success\":true})]", Natives.of("FacebookX.onDeleteAppRequestsResult").toString());
    }
}
