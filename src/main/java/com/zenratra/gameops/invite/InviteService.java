/*
 * Declares the invite operations: one setup call that records a bid, then requests for adding and
 * listing invites, updating levels or records, and generating or using codes, each reporting
 * through a callback instead of a return value.
 */
package com.zenratra.gameops.invite;

import android.content.Context;

import com.zenratra.gameops.api.bean.YFInviteUpdateInfo;
import com.zenratra.gameops.api.callback.CommonCallBack;
import com.zenratra.gameops.api.callback.InviteCodeCallBack;
import com.zenratra.gameops.api.callback.InviteListCallBack;

import java.util.List;

/**
 * InviteManager implements this; its init must run before the other methods so the bid is set for
 * their requests.
 */
public interface InviteService {
    /**
     * @param bid 应用标识
     */
    void init(Context applicationContext, String bid);

    /**
     * 添加邀请好友记录
     *
     * @param userId 用户标识
     */
    void addInvite(String userId, String fromUserId, String mark, CommonCallBack callback);

    /**
     * 获取邀请好友列表记录
     *
     * @param userId 用户标识
     */
    void getInviteList(String userId, InviteListCallBack callback);


    /**
     * 更新被邀请者等级
     *
     * @param userId 用户标识
     * @param level  用户等级
     */
    void updateInviteLevel(String userId, int inviteId, String level, CommonCallBack callback);

    /**
     * 批量更新邀请记录
     */
    void updateInvites(String userId, List<YFInviteUpdateInfo> list, CommonCallBack callback);


    /**
     * 生成邀请码
     */
    void generateInviteCode(String userId, String mark, InviteCodeCallBack callback);

    /**
     * 使用邀请码
     */

    void useInviteCode(String userId, String inviteCode, CommonCallBack callback);
}
