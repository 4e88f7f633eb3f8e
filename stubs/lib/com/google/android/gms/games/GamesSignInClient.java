/*
 * Stand-in for Play Games Services v2's GamesSignInClient: isAuthenticated() is true once the
 * device's account (system property google.account) has signed in to Play Games; signIn() signs
 * it in, or is not authenticated when the device has no account.
 */
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    /** The account signed in to Play Games on this device. */
    static volatile String player;

    GamesSignInClient() {}

    static String deviceAccount() {
        String account = System.getProperty(GoogleSignIn.ACCOUNT_PROPERTY);
        return account == null || account.isEmpty() ? null : account;
    }

    public Task<AuthenticationResult> isAuthenticated() {
        String account = deviceAccount();
        return Tasks.forResult(new AuthenticationResult(account != null && account.equals(player)));
    }

    public Task<AuthenticationResult> signIn() {
        player = deviceAccount();
        return Tasks.forResult(new AuthenticationResult(player != null));
    }

    /** The player signed in, or null. */
    public static String currentPlayer() {
        String account = deviceAccount();
        return account != null && account.equals(player) ? player : null;
    }
}
