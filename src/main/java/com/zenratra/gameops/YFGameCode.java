/*
 * Offers static entry points for game codes, rewards, notices and invites; each checks its
 * arguments and then hands the call to a shared singleton. Game code, reward and notice calls go
 * to GameCodeClient, and invite calls go to InviteClient. When a required argument is empty or
 * null, a non-null listener gets an error code instead and the client is never reached: 104 for a
 * missing code, key or user id, 105 for a missing bid, and 106 for missing id arrays. Invite calls
 * that pass InviteClient's checks need initInvite first, because its service is unset until then.
 */
package com.zenratra.gameops;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.gameops.client.InviteClient;
import com.zenratra.gameops.api.GameCodeClient;
import com.zenratra.gameops.api.bean.YFInviteUpdateInfo;
import com.zenratra.gameops.api.callback.CommonCallBack;
import com.zenratra.gameops.api.callback.InviteCodeCallBack;
import com.zenratra.gameops.api.callback.InviteListCallBack;
import com.zenratra.utils.StringUtils;

import java.util.List;

public class YFGameCode {


    /**
     * 初始化游戏运营功能
     * @param context 上下文
     */
    public static void init(Context context) {
        // Fails fast with a RuntimeException, since the next line dereferences the context.
        if(context==null){
            throw  new RuntimeException("Context is null!");
        }
        // Passes the application context, which lasts as long as the process, rather than the
        // context given, and uses null for bid and token.
        init(context.getApplicationContext(),null,null);
    }
    public static void init(Context context,String bid,String token){
        if(context==null){
            throw  new RuntimeException("Context is null!");
        }
        // Stores bid and token in the GameCodeClient singleton; both may be null when this is
        // reached from the one-argument init.
        GameCodeClient.getInstance().init(context.getApplicationContext(),bid,token);
    }

    public static void query(String gcCode, GCQueryListener listener){
        // An empty code ends the call with error 104; without a listener the failure is silent.
        if (StringUtils.isEmpty(gcCode)) {

            if(listener!=null){
                listener.onFailed(104,"gcCode is null");
            }
            return;
        }


        // -1 is passed as the query mode when the caller gives none.
        GameCodeClient.getInstance().query(gcCode,-1,listener);
    }
    public static void query(String gcCode,int idQuzeMode ,GCQueryListener listener){

        if (StringUtils.isEmpty(gcCode)) {

            if(listener!=null){
                listener.onFailed(104,"gcCode is null");
            }
            return;
        }

        // The mode is passed on unchecked.
        GameCodeClient.getInstance().query(gcCode,idQuzeMode,listener);
    }

    public static void setIsRu(boolean isRu) {
        GameCodeClient.getInstance().setRu(isRu);
    }

    public static boolean isRu(){
        return GameCodeClient.getInstance().isRu();
    }

    public static void setInLand(boolean isLand){
        GameCodeClient.getInstance().setInLand(isLand);
    }

    public static boolean isInLanda(){
        return GameCodeClient.getInstance().isInLand();
    }

    public static String getVersion(){
        return "2.0.5";
    }

    public static void activate(String userId,String cdKey,GCActivateListener activateListener){
        // The error callback receives the rejected key back, and that key may be null.
        if(TextUtils.isEmpty(cdKey)){
            if(activateListener!=null){
                activateListener.onError(cdKey,104,"cdkey is null");
            }
            return;
        }

        // userId is not checked here, unlike in the other reward calls.
        GameCodeClient.getInstance().activate(userId,cdKey,activateListener);
    }

    public static void reissueReward(int[] id,String userId,GCReissueRewardListener listener){
        // The user id is checked before the ids, so a call with both missing reports 104, not 106.
        if(TextUtils.isEmpty(userId)){
            if(listener!=null){
                listener.onError(id,104,"userid is null");
            }
            return;
        }

        // Both a null array and an empty array count as missing.
        if (id==null||id.length==0) {
            if(listener!=null){
                listener.onError(id,106,"reissueRewardIds is null");
            }
            return;
        }

        GameCodeClient.getInstance().reissueReward(id,userId,listener);
    }

    public static void queryReward(String userId,String bid,GCQueryRewardListener listener){

        // Checks run in this order: user id first (104), then bid (105).
        if(StringUtils.isEmpty(userId)){
            if(listener!=null){
                listener.onFailed(104,"userid is null");
            }
            return;
        }

        if (StringUtils.isEmpty(bid)) {
            if(listener!=null){
                listener.onFailed(105,"bid is null");
            }
            return;
        }

        GameCodeClient.getInstance().queryReward(userId,bid,listener);
    }

    public static void claimNotify(int[] nids,int[] rids,String userId,String bid,GCClaimNotifyListener claimNotifyListener){

        // Unlike queryReward, bid is not checked here and may reach the client empty.
        if(TextUtils.isEmpty(userId)){
            if(claimNotifyListener!=null){
                claimNotifyListener.onError(nids,rids,104,"userid is null");
            }
            return;
        }

        // Only null arrays are rejected; empty arrays are passed on to the client.
        if(nids==null||rids==null){
            if(claimNotifyListener!=null){
                claimNotifyListener.onError(nids,rids,106,"readNotifyIds or claimNotifyIds is null");
            }
            return ;
        }
        GameCodeClient.getInstance().claimNotify(nids,rids,userId,bid,claimNotifyListener);
    }


    /**
     * time is passed on unchecked. The user id is checked before bid, so with both missing the
     * listener sees 104.
     */
    public static void queryNotify(String bid,String userId,String time,GCNotifyRewardListener gcNotifyRewardListener){
        if(StringUtils.isEmpty(userId)){
            if(gcNotifyRewardListener!=null){
                gcNotifyRewardListener.onError(104,"userId is null");
            }
            return;
        }

        if(StringUtils.isEmpty(bid)){
            if(gcNotifyRewardListener!=null){
                gcNotifyRewardListener.onError(105,"bid is null");
            }
            return;
        }

        GameCodeClient.getInstance().queryNotify(bid,userId,time,gcNotifyRewardListener);
    }


    /*
    邀请有礼接口
     */

    /**
     * 初始化邀请
     * @param c 上下文
     * @param bid 邀请有礼bid
     */
    public static void initInvite(Context c,String bid){
        // Neither the context nor the bid is checked here; InviteClient.init passes both straight
        // to its service.
        InviteClient.getInstance().init(c,bid);
    }

    /**
     * 邀请
     * @param userid 用户id
     * @param fromUserID 别人用户id
     * @param inviteTypeUUID 邀请有礼用户类型
     * @param callBack 回调
     */
    public static void inviteAdd(String userid,String fromUserID,String inviteTypeUUID,CommonCallBack callBack){

        // Arguments go unchecked at this level; InviteClient rejects empty ones with error 201.
        InviteClient.getInstance().inviteAdd(userid,fromUserID,inviteTypeUUID,callBack);
    }

    /**
     * 邀请别人的列表
     * @param userid  用户id
     * @param callBack 回调
     */
    public static void inviteList(String userid,InviteListCallBack callBack){
        InviteClient.getInstance().inviteList(userid,callBack);
    }

    /**
     * 更新邀请等级
     * @param userID 用户id
     * @param inviteLevel 新等级
     * @param inviteTypeUUID 邀请有礼用户类型
     * @param callBack 回调
     */
    public static void updateInviteLevel(String userID,int inviteLevel,String inviteTypeUUID,CommonCallBack  callBack){

        InviteClient.getInstance().updateInviteLevel(userID,inviteLevel,inviteTypeUUID,callBack);
    }

    public static void updateInviteInfo(String userID,List<YFInviteUpdateInfo> inviteInfos,CommonCallBack callBack){

        InviteClient.getInstance().updateInviteInfo(userID,inviteInfos,callBack);
    }

    /**
     * 创建邀请码
     * @param userId 用户id
     * @param inviteTypeUUID 邀请有礼用户类型
     * @param callBack 回调
     */
    public static void createInviteCode(String userId,String inviteTypeUUID,InviteCodeCallBack callBack){
        InviteClient.getInstance().createInviteCode(userId,inviteTypeUUID,callBack);
    }

    /**
     * 使用邀请码
     * @param userId 使用邀请码的用户id
     * @param code  邀请码
     * @param callBack 回调
     */
    public static void useInviteCode(String userId,String code,CommonCallBack callBack){
        InviteClient.getInstance().useInviteCode(userId,code,callBack);
    }
}
