/*
 * Support-request message whose helpType, target, received and extents travel as JSON in content.
 * The field-based constructors fill the fields and then serialize them through toJsonContent.
 * Incoming messages go through parseJSONContent, which keeps the raw string and reads the fields
 * back.
 */
package com.zenratra.guild.bean;

import com.zenratra.guild.codec.GuildLog;
import com.zenratra.utils.LogUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class YFHelpMessage extends YFMessage {
    public int helpType;//支援类型
    public int target;//目标id
    public int received;
    public String extents;//扩展字段

    public YFHelpMessage() {
        this.msgType = MessageType.SUPPORT_REQUEST;
    }

    /**
     * content is built last so it reflects the fields; received stays 0 and extents stays null.
     */
    public YFHelpMessage(int helpType, int target) {
        this.msgType = MessageType.SUPPORT_REQUEST;
        this.messageid = UUID.randomUUID().toString();
        this.helpType = helpType;
        this.target = target;
        this.content = toJsonContent();
    }

    public YFHelpMessage(int helpType, int target, String extents) {
        this.msgType = MessageType.SUPPORT_REQUEST;
        this.messageid = UUID.randomUUID().toString();
        this.helpType = helpType;
        this.target = target;
        this.extents = extents;
        this.content = toJsonContent();
    }

    public void parseJSONContent(String content) {
        // 待解析的json格式
        // 0 {"type":8,"target":15, "received":10}
        // 1 {"type":8,"target":15, "received":10,"extents":""}
        this.content = content;
        JSONObject obj;
        try {
            obj = new JSONObject(content);
            // optInt gives 0 for absent keys.
            helpType = obj.optInt("type");
            target = obj.optInt("target");
            received = obj.optInt("received");
            // Only an explicit extents key overwrites the field; otherwise the earlier extents
            // stays and the absence is just logged.
            if (obj.has("extents")) {
                extents = obj.optString("extents");
            } else {
                LogUtils.d("当前不存在扩展用户信息 不处理" + content);
            }
        } catch (JSONException e) {
            GuildLog.logError(e.getMessage());
        }
    }

    public String toJsonContent() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", helpType);
            obj.put("target", target);
            obj.put("received", received);
            // With extents null, put removes the key, so the JSON lacks extents and parsing it
            // later takes the logged branch.
            obj.put("extents", extents);

        } catch (JSONException e) {
            GuildLog.logError(e.getMessage());
        }
        return obj.toString();
    }

}
