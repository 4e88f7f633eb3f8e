/*
 * On success rebuilds the AppSession session's current guild from the constructor's values,
 * keeping id, owner, count, creation time and help from the existing guild, stores it and notifies
 * the wrapped callback; errors are forwarded only when a callback exists.
 */
package app.sync.actions;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;

import callbacks2.EmptyCallback;

import app.message.LogStrings;

public final class UserUpdateCallback implements EmptyCallback {

    public final String userId;
    public final String userName;
    public final String avatar;
    public final int gender;
    public final int level;
    public final EmptyCallback callback;

    public UserUpdateCallback(String user, String userName, String description, int gender, int level, EmptyCallback callback) {
        LogLevel session = AppSession.session;
        this.userId = user;
        this.userName = userName;
        this.avatar = description;
        this.gender = gender;
        this.level = level;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        GuildInfoBuilder builder = GuildInfo.builder();
        LogLevel s = AppSession.session;
        // Needs AppSession.session.myGuild to be non-null.
        builder.setId(s.myGuild.getId());
        // The constructor's first string becomes the guild name, the second its badge and the
        // third its description; the int stored as gender goes through LogStrings.toJoinMode to
        // become the type.
        builder.setName(this.userId);
        builder.setBadge(this.userName);
        builder.setDescription(this.avatar);
        builder.setType(LogStrings.toJoinMode(this.gender));
        // Values such as guild level, geo and extended info are not set here, so they are not
        // carried over from the old guild.
        builder.setOwnerId(s.myGuild.getOwnerId());
        builder.setCount(s.myGuild.getCount());
        builder.setCtime(s.myGuild.getCtime());
        builder.setLevel(this.level);
        builder.setHelp(s.myGuild.getHelp());
        GuildInfo guildInfo = (GuildInfo) builder.build();
        s.myGuild = guildInfo;
        this.callback.onSuccess();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        EmptyCallback callback = this.callback;
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }
}
