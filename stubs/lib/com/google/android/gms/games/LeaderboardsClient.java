/*
 * Stand-in for Play Games Services v2's LeaderboardsClient: submitScore keeps the signed-in
 * player's best score per leaderboard; getLeaderboardIntent is the leaderboard screen's intent.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    /** "player/leaderboard id" -> best score. */
    private static final Map<String, Long> scores = new HashMap<>();

    LeaderboardsClient() {}

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        if (GamesSignInClient.currentPlayer() == null) {
            return Tasks.forException(new IllegalStateException("Not signed in to Play Games"));
        }
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .setPackage("com.google.android.play.games")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }

    public void submitScore(String leaderboardId, long score) {
        String player = GamesSignInClient.currentPlayer();
        if (player == null) {
            throw new IllegalStateException("Not signed in to Play Games");
        }
        synchronized (scores) {
            Long best = scores.get(player + "/" + leaderboardId);
            if (best == null || score > best) {
                scores.put(player + "/" + leaderboardId, score);
            }
        }
    }

    /** The signed-in player's best score on the leaderboard, or null. */
    public static Long bestScore(String leaderboardId) {
        synchronized (scores) {
            return scores.get(GamesSignInClient.currentPlayer() + "/" + leaderboardId);
        }
    }
}
