/*
 * Delivers a list of system messages, or an error code with message.
 */
package com.zenratra.guild.callback;

import com.zenratra.guild.bean.YFSystemMessage;

import java.util.List;

public interface SystemMsgListCallBack {

    void onSuccess(List<YFSystemMessage> msgList);

    void onError(int error, String msg);
}
