/*
 * Base chat message holding type, ids, content, server and local times, local database id and room
 * id, with TEXT as the default type.
 */
package com.zenratra.guild.bean;

import java.util.UUID;

public class YFMessage implements Comparable<YFMessage> {

    public MessageType msgType;//消息类型
    public String messageid;//消息id
    public String content;//显示内容
    public long ctime;//服务器时间
    public long stime;//本地发送时间
    public int dbid;//sqlite 服务器不返回
    public String fid;//发消息的人
    public String tid;//目标人id
    public String guildid;//roomid
    public int msgState = 1;

    public YFMessage() {

        msgType = MessageType.TEXT;
    }

    public YFMessage(String content) {
        this(MessageType.TEXT, content);
    }

    public YFMessage(MessageType type, String content) {
        msgType = type;
        this.content = content;
        this.messageid = UUID.randomUUID().toString();
    }

    /**
     * Orders messages by server time ctime alone, ascending, so two messages with equal ctime
     * compare as 0 whatever their other fields.
     */
    @Override
    public int compareTo(YFMessage another) {
        return Long.compare(this.ctime, another.ctime);
    }
}
