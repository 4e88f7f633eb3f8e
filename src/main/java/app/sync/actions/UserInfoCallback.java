/*
 * Replaces the owner of the current guild on success: it sets role 2, rebuilds the guild through
 * GuildInfo.builder with the listed fields copied from the existing guild except ownerId, which
 * comes from the given profile's user id, stores the result as the current guild and notifies the
 * wrapped callback. Variant 0 works on the AppSession session, other variants on
 * GuildDefaults.DEFAULT. Errors are forwarded only when a callback is present.
 */
package app.sync.actions;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;
import app.guild.bundle.UserProfile2;

import callbacks2.EmptyCallback;

import guild2.GuildDefaults;
import guild2.GuildManager;

public final class UserInfoCallback implements EmptyCallback {
    // 0 updates AppSession, any other value the guild2 defaults
    public final int variant;
    public final UserProfile2 user;
    public final EmptyCallback callback;

    /**
     * The profile is stored without checks, so a null profile only fails when onSuccess reads its
     * user id.
     */
    public UserInfoCallback(UserProfile2 profile, EmptyCallback callback, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                GuildManager state = GuildDefaults.DEFAULT;
                this.user = profile;
                this.callback = callback;
                return;
            }
            default: {
                LogLevel s = AppSession.session;
                this.user = profile;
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
                // role is written before myGuild is read, so with no current guild the
                // NullPointerException leaves role at 2 and the guild unchanged.
                session.role = 2;
                GuildInfoBuilder builder = GuildInfo.builder();
                // This branch copies every field the builder exposes here, so guild level, geo,
                // extended info and the others stay as they were.
                builder.setId(session.myGuild.getId());
                builder.setName(session.myGuild.getName());
                builder.setBadge(session.myGuild.getBadge());
                builder.setDescription(session.myGuild.getDescription());
                builder.setType(session.myGuild.getType());
                builder.setOwnerId(this.user.getUserId());
                builder.setCount(session.myGuild.getCount());
                builder.setCtime(session.myGuild.getCtime());
                builder.setGuildLevel(session.myGuild.getGuildLevel());
                builder.setActivityTime(session.myGuild.getActivityTime());
                builder.setGeo(session.myGuild.getGeo());
                builder.setLevel(session.myGuild.getLevel());
                builder.setHelp(session.myGuild.getHelp());
                builder.setRecommendIndex(session.myGuild.getRecommendIndex());
                builder.setExtendedInfo(session.myGuild.getExtendedInfo());
                builder.setActivityType(session.myGuild.getActivityType());
                // myGuild now points at a new object; references to the previous GuildInfo are
                // left as they were.
                session.myGuild = (GuildInfo) builder.build();
                // No null check on callback here, unlike onError.
                callback.onSuccess();
                return;
            }
            default: {
                GuildManager state = GuildDefaults.DEFAULT;
                // Same order as variant 0: role changes first, so a null guild still leaves role
                // at 2.
                state.role = 2;
                // This branch copies every field the builder exposes here, so guild level, geo,
                // extended info and the others stay as they were. It needs myGuild to be non-null.
                GuildInfoBuilder builder = GuildInfo.builder();
                builder.setId(state.myGuild.getId());
                builder.setName(state.myGuild.getName());
                builder.setBadge(state.myGuild.getBadge());
                builder.setDescription(state.myGuild.getDescription());
                builder.setType(state.myGuild.getType());
                // The profile's user id replaces the old owner id; every other value is read from
                // state.myGuild.
                builder.setOwnerId(this.user.getUserId());
                builder.setCount(state.myGuild.getCount());
                builder.setCtime(state.myGuild.getCtime());
                builder.setGuildLevel(state.myGuild.getGuildLevel());
                builder.setActivityTime(state.myGuild.getActivityTime());
                builder.setGeo(state.myGuild.getGeo());
                builder.setLevel(state.myGuild.getLevel());
                builder.setHelp(state.myGuild.getHelp());
                builder.setRecommendIndex(state.myGuild.getRecommendIndex());
                builder.setExtendedInfo(state.myGuild.getExtendedInfo());
                builder.setActivityType(state.myGuild.getActivityType());
                state.myGuild = (GuildInfo) builder.build();
                callback.onSuccess();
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
