/*
 * Turns the outcome of creating or editing a guild into a GuildInfo for the caller. Built with a
 * UserTransferCallback first, it serves as the HTTP ResultListener: onSuccess2 parses the body as
 * GuildTime and builds a new GuildInfo from the guild id, creation time and stored strings, while
 * onError2 passes failures on. Built with an EmptyCallback last, it serves as that callback:
 * onSuccess rewrites GuildManager's myGuild with the edited fields and then tells the caller. Each
 * role casts target to its own callback type, so only the matching methods may be called.
 */
package guild;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;

import app.core.ShareEncoder;
import app.log.SdkUtils;
import app.sync.actions.UserTransferCallback;

import android.text.TextUtils;

import androidx.datastore.preferences.protobuf.a_2;

import callbacks2.EmptyCallback;

import app.targeting.TargetRules;


import http.HttpResponse;
import http.ResultListener;

import java.io.Serializable;

import app.message.LogStrings;

import app.guild.bundle.GuildTime;

import guild2.GuildDefaults;
import guild2.GuildManager;

/**
 * The constructor picks the role: the legacy create-guild listener or the 2.0 edit-guild
 * callback; target holds the caller's callback and the other fields the guild's strings.
 * (Its component-registration role is in ComponentBuilder.fragments.java.)
 */
public final class ComponentBuilder implements ResultListener, EmptyCallback {
    public String               name;
    /**
     * Badge string, stored as Serializable and cast back to String when building.
     */
    public final Serializable dependencies;
    public final Object         target;
    /**
     * Description string.
     */
    public Object               extra;
    public int                  type;
    public int                  level;
    /**
     * Holds the owner id in the create role and the geo code in the edit role.
     */
    public final Serializable provided;

    public ComponentBuilder(UserTransferCallback callback, String name, String badge, String description, int createGuildResponseType, String ownerId, int level) {
        this.target = callback;
        this.name = name;
        this.dependencies = badge;
        this.extra = description;
        this.type = createGuildResponseType;
        this.provided = ownerId;
        this.level = level;
    }

    @Override
    public void onSuccess2(HttpResponse resp) {
        UserTransferCallback callback = (UserTransferCallback) this.target;
        // In debug builds the raw body is logged as UTF-8; any error while decoding or logging is
        // ignored, so it cannot stop the handling below.
        if (SdkUtils.appDebug) {
            try {
                String msg;
                byte[]  data2;
                data2 = (byte[]) resp.body;
                msg = "utf-8";
                msg = new String(data2, msg);
                msg = "[createGuild] responseContent => ".concat(msg);
                ShareEncoder.logInfo(msg);
            } catch (Exception e3) {
                // Do nothing
            }
        }
        try {
            String guild_id     = null;
            long   timestamp    = 0;
            byte[] data3        = (byte[]) resp.body;
            GuildTime guildTime = GuildTime.fromBytes(data3);
            guild_id  = guildTime.getGuildId();
            timestamp = guildTime.getCtime();
            // A creation time under 1000 is treated as missing and replaced by the local clock;
            // for example, ctime 0 becomes System.currentTimeMillis().
            if (timestamp < 1000L) {
                timestamp = System.currentTimeMillis();
            }
            // A null or empty guild id goes to the caller as code 104 "Server error" instead of a
            // GuildInfo.
            if (!TextUtils.isEmpty(guild_id)) {
                GuildInfoBuilder builder = GuildInfo.builder();
                builder.setId(guild_id);
                builder.setName(name);
                builder.setBadge((String) this.dependencies);
                builder.setDescription((String) this.extra);
                builder.setType(LogStrings.toJoinMode(this.type));
                builder.setOwnerId((String) this.provided);
                // Count is set to 1 and help to 0 here rather than read from the response.
                builder.setCount(1);
                builder.setCtime(timestamp);
                builder.setLevel(this.level);
                builder.setHelp(0);
                GuildInfo data4 = (GuildInfo) builder.build();
                callback.onSuccess(data4);
            } else {
                callback.onError(104, "Server error");
            }
        } catch (Exception e4) {
            // Any failure here is logged and reported as code 204 with the localized message,
            // including parse and build errors and an exception thrown by the caller's onSuccess.
            ShareEncoder.logException(e4);
            callback.onError(204, e4.getLocalizedMessage());
        }

    }

    @Override
    public void onError2(HttpResponse response, int code, String message) {
        if (SdkUtils.appDebug) {
            a_2.s(code, "[createGuild] onFailure errorCode => ", "; errorMsg: ", message);
        }
        ((UserTransferCallback)this.target).onError(code, message);
    }

    /**
     * Error path of the edit role: forwards to the stored EmptyCallback, and does nothing when
     * none was given.
     */
    @Override
    public void onError(int code, String message) {
        EmptyCallback callback = (EmptyCallback)this.target;
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * Success path of the edit role: copies id, owner, counts, times and the other server fields
     * from the current myGuild, overlays the edited name, badge, description, join mode, level and
     * geo, stores the result as myGuild and then calls the caller's onSuccess. myGuild must
     * already be set when this runs.
     */
    @Override
    public void onSuccess() {
        GuildInfoBuilder builder = GuildInfo.builder();
        GuildManager session = GuildDefaults.DEFAULT;
        builder.setId(session.myGuild.getId());
        builder.setName(this.name);
        builder.setBadge((String)this.dependencies);
        builder.setDescription((String)this.extra);
        // The stored int is mapped to a join mode by LogStrings.toJoinMode, as in the create path.
        builder.setType(LogStrings.toJoinMode(this.type));
        builder.setOwnerId(session.myGuild.getOwnerId());
        builder.setCount(session.myGuild.getCount());
        builder.setCtime(session.myGuild.getCtime());
        builder.setLevel(this.level);
        builder.setHelp(session.myGuild.getHelp());
        builder.setGuildLevel(session.myGuild.getGuildLevel());
        builder.setGeo((String)this.provided);
        builder.setActivityTime(session.myGuild.getActivityTime());
        builder.setRecommendIndex(session.myGuild.getRecommendIndex());
        builder.setExtendedInfo(session.myGuild.getExtendedInfo());
        builder.setActivityType(session.myGuild.getActivityType());
        // The shared guild is replaced before the caller is notified, so the callback sees the
        // edited values.
        session.myGuild = (GuildInfo)builder.build();

        ((EmptyCallback)this.target).onSuccess();
    }

    /**
     * Edit-role constructor; geo is stored in provided.
     */
    public ComponentBuilder(String name, String badge, String description, int type, int level, String geo, EmptyCallback callback) {
        GuildManager session = GuildDefaults.DEFAULT;
        this.name = name;
        this.dependencies = badge;
        this.extra = description;
        this.type = type;
        this.level = level;
        this.provided = geo;
        this.target = callback;
    }
}
