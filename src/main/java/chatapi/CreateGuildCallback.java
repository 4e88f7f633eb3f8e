package chatapi;

import app.core.GuildRequestHandler;

import app.util.ClientContext;

import app.log.SdkUtils;

import app.targeting.TargetRules;

import app.core.ShareEncoder;

import app.sync.actions.UserTransferCallback;

import app.message.LogStrings;

import android.text.TextUtils;

import http.HttpResponse;
import http.ResultListener;

import app.guild.proto.GuildStamp;

import app.guild.bundle.GuildInfo;
import app.guild.bundle.GuildInfoBuilder;

public final class CreateGuildCallback implements ResultListener {
    public final GuildRequestHandler client;
    public final String description;
    public final String guildName;
    public final String iconUrl;
    public final UserTransferCallback listener;
    public final int category;
    public final String ownerId;
    public final int memberLimit;

    public CreateGuildCallback(GuildRequestHandler client, UserTransferCallback userTransferCallback, String guildName, String description, String iconUrl, int category, String ownerId, int memberLimit) {
        this.client = client;
        this.listener = userTransferCallback;
        this.guildName = guildName;
        this.description = description;
        this.iconUrl = iconUrl;
        this.category = category;
        this.ownerId = ownerId;
        this.memberLimit = memberLimit;
    }

    @Override
    public final void onSuccess2(HttpResponse response) {
        UserTransferCallback callback = listener;
        try {
            byte[] content = (byte[]) response.body;
            TargetRules.xorWithKey((String) ((ClientContext) client.target).packageName, content);
            if (SdkUtils.appDebug) {
                try {
                    ShareEncoder.logInfo("[createGuild] responseContent => " + new String(content, "utf-8"));
                } catch (Exception unused) {
                }
            }
            GuildStamp parseFrom = GuildStamp.parseFrom(content);
            String guildId = parseFrom.getGuildId();
            long ctime = parseFrom.getCtime();
            // fall back to the local clock when the server time is missing
            if (ctime < 1000) {
                ctime = System.currentTimeMillis();
            }
            if (!TextUtils.isEmpty(guildId)) {
                GuildInfoBuilder builder = GuildInfo.builder();
                builder.setId(guildId);
                builder.setName(guildName);
                builder.setBadge(description);
                builder.setDescription(iconUrl);
                builder.setType(LogStrings.toJoinMode(category));
                builder.setOwnerId(ownerId);
                builder.setCount(1);
                builder.setCtime(ctime);
                builder.setLevel(memberLimit);
                builder.setHelp(0);
                callback.onSuccess((GuildInfo) builder.build());
            } else {
                callback.onError(104, "Server error");
            }
        } catch (Exception e) {
            ShareEncoder.logException(e);
            callback.onError(204, e.getLocalizedMessage());
        }
    }

    @Override
    public final void onError2(HttpResponse response, int errorCode, String errorMsg) {
        if (SdkUtils.appDebug) {
            androidx.datastore.preferences.protobuf.a_2.s(errorCode, "[createGuild] onFailure errorCode => ", "; errorMsg: ", errorMsg);
        }
        listener.onError(errorCode, errorMsg);
    }
}
