/*
 * Builds request URLs for the storage service by appending an Action's path name to a base host,
 * chosen by region or taken from the old or auth endpoints, and supplies fixed platform and
 * signature version strings sent with requests.
 */
package com.zenratra.storage.d;

import com.zenratra.auth.YFAuthAgent;
import com.zenratra.utils.DLog;

public class URLConfigs {
    private final static String HOST_ASS_DEBUG = "https://ass-new.sdk-cn.example/v2/";
    private final static String HOST_RELETEST = "https://ass.sdk-cn.example/v2/";
    private final static String HOST_RELEASE_PRO = "https://ass.sdk-global.example/v2/";
    private final static String HOST_ASS_DEBUG_AUTH = "https://auth-new.sdk-global.example/users/";
    private final static String HOST_RELEASE_AUTH = "https://auth.sdk-global.example/users/";

    private final static String HOST_ASS_DEBUG_STORAGE = "https://storage-new.sdk-global.example/archives/";
    private final static String HOST_RELEASE = "https://storage.sdk-global.example/archives/";
    //老接口使用，不采用新接口
    private final static String OLDHOST = "https://storage.sdk-global.example/archives/";

    /**
     * The branch follows StorageBaseAgent's region flag, while the debug log prints YFAuthAgent's
     * flag; for example SAVE outside the region yields HOST_RELEASE_PRO followed by "save".
     */
    protected static String getUrlAction(Action action) {

        if(!StorageBaseAgent.getInstance().isInLanda()){
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国外地址 ："+YFAuthAgent.isInLanda());
            }
            return HOST_RELEASE_PRO +action.getName();
        }else{
            if (DLog.isDebug()) {
                DLog.d("getUrlAction 当前是国内地址 ："+YFAuthAgent.isInLanda());
            }
            return HOST_RELETEST+action.getName();
        }
    }
    /**
     * Uses the old archives host regardless of region.
     */
    protected static String getOLDUrlAction(Action action){
        return OLDHOST+action.getName();
    }
    protected static String getOLDAuthAction(Action action){
        return HOST_RELEASE_AUTH+action.getName();
    }

    protected static String getPlatformCode() {
        return "1";
    }

    protected static String getSignVersion() {
        return "2.0";
    }

    /**
     * Each constant carries the path segment appended to a host; FETCH_V and FETCH, and DELETE_V
     * and DELETE, share the same segment, so their URLs match when built from the same host.
     */
    public enum Action {
        GETUIDBYSID("getuidbysid"),
        ARCBYSID("existarcbysid"),
        OLD_ARCBYSID("existarcverbysid"),
        GETSIDBYUID("getsidbyuid"),
        OLDARCFET("fetbysid"),//下载用
        GETVER("getver"),
        UPDATE("update"),
        FETCH_V("fetch"),
        DELETE_V("delete"),
        FETCH("fetch"),
        SAVE("save"),
        DELETE("delete"),
        FETCHINDEX("fetchindex");


        private final String name;

        Action(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }
}
