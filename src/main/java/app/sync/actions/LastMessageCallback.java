/*
 * Writes a fixed level into the current state on success, into the AppSession session for variant
 * 0 or GuildDefaults.DEFAULT otherwise, and then notifies the wrapped callback; errors are passed
 * on only when a callback exists.
 */
package app.sync.actions;

import callbacks2.EmptyCallback;

import guild2.GuildDefaults;
import guild2.GuildManager;

public final class LastMessageCallback implements EmptyCallback {
    // 0 updates AppSession, any other value the guild2 defaults
    public final int variant;
    public final int value;
    public final EmptyCallback callback;

    public LastMessageCallback(int value, EmptyCallback callback, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                GuildManager state = GuildDefaults.DEFAULT;
                this.value = value;
                this.callback = callback;
                return;
            }
            default: {
                LogLevel session = AppSession.session;
                this.value = value;
                this.callback = callback;
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (variant) {
            case 0:
                // The level is set before the callback runs, so the callback already sees it; a
                // null callback throws after the write.
                AppSession.session.myLevel = value;
                this.callback.onSuccess();
                return;
            default:
                GuildDefaults.DEFAULT.myLevel = value;
                this.callback.onSuccess();
                return;
        }
    }

    @Override
    public void onError(int i, String s) {
        // Only this path tolerates a null callback.
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(i, s);
        }
    }
}
