/*
 * Stand-in for Play Games Services v2's AchievementsClient: unlock and setSteps keep the
 * signed-in player's achievement state (steps never go down); getAchievementsIntent is the
 * achievements screen's intent.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class AchievementsClient {
    /** Unlocked achievements keep -1; incremental ones their steps. */
    private static final Map<String, Integer> state = new HashMap<>();

    AchievementsClient() {}

    public Task<Intent> getAchievementsIntent() {
        if (GamesSignInClient.currentPlayer() == null) {
            return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
        }
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").setPackage("com.google.android.play.games"));
    }

    public void unlock(String id) {
        synchronized (state) {
            state.put(key(id), -1);
        }
    }

    public void setSteps(String id, int numSteps) {
        synchronized (state) {
            Integer old = state.get(key(id));
            if (old == null || old >= 0 && numSteps > old) {
                state.put(key(id), numSteps);
            }
        }
    }

    /** The signed-in player's state of the achievement: -1 unlocked, else the steps; null if none. */
    public static Integer stateOf(String id) {
        synchronized (state) {
            return state.get(GamesSignInClient.currentPlayer() + "/" + id);
        }
    }

    private static String key(String id) {
        String player = GamesSignInClient.currentPlayer();
        if (player == null) {
            throw new IllegalStateException("Not signed in to Play Games");
        }
        return player + "/" + id;
    }
}
