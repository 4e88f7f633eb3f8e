/*
 * Drives guild initialisation in two steps. onSuccess(UserProfile2) maps the user's role, level
 * and extended info into a GuildManager and, for a user with a guild id and a role other than 1,
 * requests the guild details with a new instance of this callback. onSuccess(GuildInfo) stores the
 * guild, starts an offline-message fetch for the shared GuildDefaults.DEFAULT state when it has a
 * guild, then reports success. Errors reach the InitCallback's initError, and a missing request
 * handler yields error 9992.
 */
package guild2;

import android.text.TextUtils;

import app.guild.bundle.UserProfile2;

import callbacks2.GuildCallback;
import callbacks2.InitCallback;
import callbacks2.MemberCallback;

import app.core.GuildRequestHandler;
import app.core.ShareEncoder;

import guild.sync.GuildSyncHandler;

import app.utils.SdkHelper;

public final class GuildInfoCallback implements MemberCallback, GuildCallback {
    public final InitCallback callback;
    public final GuildManager guildInfo;
    /**
     * Marks the instance created for the guild request with 1; onError handles every value the
     * same way.
     */
    public final int type;

    public GuildInfoCallback(GuildManager p1,InitCallback p2,int type) {
        this.type=type;
        this.guildInfo = p1;
        this.callback = p2;
    }

    @Override
    public final void onError(int p1, String p2) {
        switch (type){
            case 0:{
                if (this.callback != null) {
                    this.callback.initError(p1, p2);
                }
            }break;
            default:{
                if (this.callback != null) {
                    this.callback.initError(p1, p2);
                }
            }break;
        }
    }

    @Override
    public void onSuccess(app.guild.bundle.GuildInfo guild) {
        this.guildInfo.myGuild = guild;
        // The offline messages are requested for the shared default guild state.
        GuildManager defaultInfo = GuildDefaults.DEFAULT;
        app.guild.bundle.GuildInfo currentGuild = defaultInfo.myGuild;
        if ((currentGuild!=null)){
            long lastTime=SdkHelper.getLastTime(defaultInfo.cacheKey,currentGuild.getId());
            ShareEncoder.logDebug(androidx.compose.animation.core.a_2.u(lastTime, "本地缓存的消息lastTime: ",
                    " myGuild.Id:").append(currentGuild.getId()).toString());
            // A negative cached time is replaced by 0 before it becomes the starting point of the
            // history request.
            if (lastTime < 0){
                long lastTime2=0;
                ShareEncoder.logDebug("初始化本地缓存的消息的时间小于零，使用"+lastTime2);
                lastTime = lastTime2;
            }
            int[] types = { 1, 2, 110, 3 };
            String cacheKey = defaultInfo.cacheKey;
            String guildId = currentGuild.getId();
            String logMsg2="当前开始请求历史消息的lastTime: "+lastTime+" guildid:"+guildId;
            ShareEncoder.logDebug(logMsg2);
            String logMsg3="缓存时间大于0，当前开始请求历史消息的lastTime: "+lastTime+" guildid:"+guildId;
            ShareEncoder.logInfo(logMsg3);
            defaultInfo.getOfflineMessages(guildId, types, lastTime, new GuildSyncHandler(guildId, false, cacheKey, 21));
        }
        if (callback!=null){
           callback.initSuccess();
        }
    }

    @Override
    public void onSuccess(UserProfile2 p1) {
        GuildManager guildInfo = this.guildInfo;
        int it = p1.getRole();
        // Maps role codes: 1 stays 1, 2 becomes 4, 3 stays 3, 4 becomes 2, and any other value
        // becomes 1; for example a profile role of 2 is stored as 4.
        guildInfo.role = it != 1 ? (it != 2 ? (it != 3 ? (it != 4 ? 1 : 2) : 3) : 4) : 1;
        this.guildInfo.myLevel = p1.getLevel();
        this.guildInfo.extentInfo = p1.getExtendedInfo();
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("myLevel: ");
        stringBuilder.append(guildInfo.myLevel);
        stringBuilder.append(" extentInfo:");
        stringBuilder.append(guildInfo.extentInfo);
        String logMsg=stringBuilder.toString();
        ShareEncoder.logDebug(logMsg);
        String gid = p1.getGuildId();
        // Only a non-empty guild id with a mapped role other than 1 goes on to the guild request;
        // otherwise the guild state is reset and initialisation succeeds at once.
        if (!TextUtils.isEmpty((CharSequence)gid) && this.guildInfo.role != 1) {
            this.guildInfo.lastUpdateTime = p1.getGuildTime();
            GuildRequestHandler httpsRequest = this.guildInfo.httpsRequest;
            if (httpsRequest != null) {
                httpsRequest.getGuildInfo(gid, new GuildInfoCallback(this.guildInfo, this.callback,1));
            } else if (this.callback != null) {
                this.callback.initError(9992, "initMyGuildInfo iHttpsRequest is null");
            }
        } else {
            this.guildInfo.role = 1;
            this.guildInfo.myGuild = null;
            this.guildInfo.lastUpdateTime = 0L;
            if (this.callback != null) {
                this.callback.initSuccess();
            }
        }
    }
}
