/*
 * Checks the Play Games bridge on the GL thread, with and without an account set through the
 * google.account property. Without one, showing a leaderboard starts no screen and a commit
 * answers false. With one, the leaderboard and achievements screens open, and committed scores and
 * steps reach LeaderboardsClient and AchievementsClient.
 */
package com.dalnezo.playcity.bridge.sdk.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import host.Engine;

import java.util.concurrent.Callable;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayGameBridgeTest {
    @After
    public void tearDown() {
        // The account property is process-wide, so it is cleared after the test.
        System.clearProperty("google.account");
    }

    private static <T> T call(Callable<T> c) throws Exception {
        // Runs the call on the GL thread, then idles 100 ms so the work it posted finishes before
        // the result is checked.
        T result = Engine.onGLThread(c);
        Engine.idleFor(100);
        return result;
    }

    @Test
    public void showQueuesUntilSignInAndCommitsReachTheClients() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // no Google account on the device: sign-in fails and the queued screen is dropped
        call(() -> {
            GooglePlayGameBridge.showLeaderboard("lb_dishes");
            return null;
        });
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(call(() -> GooglePlayGameBridge.commitLeaderboard("lb_dishes", 100L)));

        System.setProperty("google.account", "dave@example.com");
        call(() -> {
            GooglePlayGameBridge.showLeaderboard("lb_dishes");
            return null;
        });
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", board.getAction());
        assertEquals("lb_dishes", board.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"));

        // Commits take JSON here: a single score object, or an array of achievements with finished
        // and total steps.
        assertTrue(call(() -> GooglePlayGameBridge.commitLeaderboard("{\"id\":\"lb_dishes\",\"score\":250}")));
        assertTrue(call(() -> GooglePlayGameBridge.commitAchievements(
                "[{\"id\":\"ach_first\",\"finished\":1,\"total\":1},{\"id\":\"ach_chef\",\"finished\":3,\"total\":10}]")));
        assertEquals(Long.valueOf(250), LeaderboardsClient.bestScore("lb_dishes"));
        // The achievement with all its steps done reads -1, while the partial one reads its 3
        // finished steps.
        assertEquals(Integer.valueOf(-1), AchievementsClient.stateOf("ach_first"));
        assertEquals(Integer.valueOf(3), AchievementsClient.stateOf("ach_chef"));

        call(() -> {
            GooglePlayGameBridge.showAchievements();
            return null;
        });
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
