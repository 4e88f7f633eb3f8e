/*
 * Stand-in for Play Games Services v2's PlayGames: the clients for an activity. The player is
 * the device's Google account (system property google.account). Scores and achievements are kept
 * on this device per player, as the Play Games service would keep them.
 */
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    private PlayGames() {}

    static void checkInitialized() {
        if (PlayGamesSdk.context == null) {
            throw new IllegalStateException("PlayGamesSdk.initialize() must be called first");
        }
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        checkInitialized();
        return new GamesSignInClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        checkInitialized();
        return new LeaderboardsClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        checkInitialized();
        return new AchievementsClient();
    }
}
