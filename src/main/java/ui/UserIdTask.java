package ui;

import com.dalnezo.playcity.bridge.sdk.applovin.AppLovinAdManager;

/**
 * Hands a user id on to the SDK on the UI thread; kind 2 sets the AppLovin user identifier.
 */
public final class UserIdTask implements Runnable {
    public final String userId;
    public final int kind;

    public UserIdTask(String userId, int kind) {
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                AppLovinAdManager.runSetUserIdentifier(userId);
                return;
            default:
                throw new IllegalArgumentException("UserIdTask kind " + kind);
        }
    }
}
