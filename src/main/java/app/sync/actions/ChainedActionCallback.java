/*
 * Wraps an EmptyCallback so that a successful action records the given guild as current with role
 * 2 and the current time, then notifies the wrapped callback; errors pass through only when a
 * callback is set. The variant picks which holder is written.
 */
package app.sync.actions;

import app.guild.bundle.GuildInfo;

import callbacks2.EmptyCallback;

import guild2.GuildDefaults;
import guild2.GuildManager;

public final class ChainedActionCallback implements EmptyCallback {
    // 0 updates AppSession, any other value the guild2 defaults
    public final int variant;
    public final GuildInfo item;
    public final EmptyCallback callback;

    public ChainedActionCallback(GuildInfo item, EmptyCallback callback, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                GuildManager s = GuildDefaults.DEFAULT;
                this.item = item;
                this.callback = callback;
                return;
            }
            default: {
                LogLevel session = AppSession.session;
                this.item = item;
                this.callback = callback;
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (variant) {
            case 0: {
                LogLevel session = AppSession.session;
                session.myGuild = this.item;
                session.role = 2;
                // The timestamp is taken when onSuccess runs, in epoch milliseconds, not when the
                // callback was built.
                session.guildTime = System.currentTimeMillis();
                // State is written before the callback runs, so the callback sees the new guild; a
                // null callback throws here after the writes.
                this.callback.onSuccess();
                return;
            }
            default: {
                GuildManager s = GuildDefaults.DEFAULT;
                s.myGuild = this.item;
                s.role = 2;
                s.lastUpdateTime = System.currentTimeMillis();
                this.callback.onSuccess();
                return;
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(i, s);
        }
    }
}
