/*
 * Builds one shared GuildManager, DEFAULT, at class load: no guild, role 1, zero level and update
 * time, empty extended info, maxCount -1 and loaded false.
 */
package guild2;

/**
 * 单例 管理 公会的默认配置
 */
public abstract class GuildDefaults {

    public static final GuildManager DEFAULT;

    static {
        GuildManager info = new GuildManager();
        info.myGuild = null;
        info.role = 1;
        info.lastUpdateTime = 0L;
        info.myLevel = 0;
        info.extentInfo = "";
        info.maxCount = -1;
        info.loaded = false;
        DEFAULT = info;
    }

}
