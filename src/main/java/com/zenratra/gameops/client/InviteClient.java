/*
 * Validates invite requests and forwards them to an InviteService obtained from InviteManager. The
 * single instance lives in the nested Holder class and is created the first time getInstance
 * touches it. init must run before any request that passes validation, because until then service
 * is null and the forwarding call would throw; requests that fail validation return before that
 * point. Each validation failure reports error code 201 to a non-null callback and stops the call.
 */
package com.zenratra.gameops.client;

import android.content.Context;

import com.zenratra.gameops.api.callback.CommonCallBack;
import com.zenratra.gameops.api.callback.InviteCodeCallBack;
import com.zenratra.gameops.api.callback.InviteListCallBack;
import com.zenratra.gameops.invite.InviteManager;
import com.zenratra.gameops.invite.InviteService;
import com.zenratra.utils.StringUtils;

import java.util.List;

public class InviteClient {

    public InviteService service;

    public abstract static class Holder{
         /**
          * Built when Holder is first loaded, which the JVM does once and thread-safely on first
          * access.
          */
         public static InviteClient instance=new InviteClient();
    }

    public static InviteClient getInstance(){

        return  Holder.instance;
    }

    public void init(Context c,String bid){
        // Each call to init runs getInstance and service.init again with the given context and
        // bid.
        service=InviteManager.getInstance();
        service.init(c,bid);
    }

    public void inviteAdd(String userid,String fromUserID,String inviteTypeUUID,CommonCallBack callBack){

        // Checks run in the order user id, inviter id, type, so the message names the first
        // missing one.
        if(StringUtils.isEmpty(userid)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }
        if(StringUtils.isEmpty(fromUserID)){
            if(callBack!=null){
                callBack.onError(201,"from_user_id is null");
            }
            return;
        }
        if(StringUtils.isEmpty(inviteTypeUUID)){
            if(callBack!=null){
                callBack.onError(201,"mark is null");
            }
            return;
        }
      service.addInvite(userid,fromUserID,inviteTypeUUID,callBack);
    }

    public void inviteList(String userid, InviteListCallBack callBack){
        if(StringUtils.isEmpty(userid)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }
        service.getInviteList(userid,callBack);
    }

    public void updateInviteLevel(String userID,int inviteLevel,String inviteTypeUUID,CommonCallBack  callBack){
        // inviteLevel is not range-checked here; any int is forwarded.
        if(StringUtils.isEmpty(userID)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }

        if(StringUtils.isEmpty(inviteTypeUUID)){
            if(callBack!=null){
                callBack.onError(201,"mark is null");
            }
            return;
        }

        service.updateInviteLevel(userID,inviteLevel,inviteTypeUUID,callBack);
    }


    public void updateInviteInfo(String userID,List inviteInfos,CommonCallBack callBack){
        if(StringUtils.isEmpty(userID)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }

        // A null or empty list is rejected before the service call.
        if(inviteInfos==null||inviteInfos.size()==0){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }

        service.updateInvites(userID,inviteInfos,callBack);
    }

    public void createInviteCode(String userId,String inviteTypeUUID,InviteCodeCallBack callBack){
        if(StringUtils.isEmpty(userId)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }

        if(StringUtils.isEmpty(inviteTypeUUID)){
            if(callBack!=null){
                callBack.onError(201,"mark is null");
            }
            return;
        }

        // Nothing is returned; results come only through the callback passed on to the service.
        service.generateInviteCode(userId,inviteTypeUUID,callBack);
    }

    public void useInviteCode(String userId,String code,CommonCallBack callBack){
        if(StringUtils.isEmpty(userId)){
            if(callBack!=null){
                callBack.onError(201,"user_id is null");
            }
            return;
        }

        // An empty code is rejected like a missing user id, with the same code 201 and its own
        // message.
        if(StringUtils.isEmpty(code)){
            if(callBack!=null){
                callBack.onError(201,"code is null");
            }
            return;
        }

        service.useInviteCode(userId,code,callBack);
    }
}
