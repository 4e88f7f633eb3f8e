/*
 * System-event message whose setter id, display text, type and extents are carried as a JSON
 * string in content. The full constructor serializes the fields into content. parseJSONContent
 * keeps the raw string and reads the same keys back, using the key setUserId for setUserid.
 */
package com.zenratra.guild.bean;

import com.zenratra.guild.codec.GuildLog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class YFSystemMessage extends YFMessage {
    public String setUserid;//设置人id
    public String showText;//显示信息
    public String extents;//扩展字段

    public int type;//类型

    public YFSystemMessage() {
        this.msgType = MessageType.SYSTEM;
        this.messageid = UUID.randomUUID().toString();
    }

    public YFSystemMessage(String suid, int type, String showText, String extents) {
        this.msgType = MessageType.SYSTEM;
        this.messageid = UUID.randomUUID().toString();
        this.setUserid = suid;
        this.showText = showText;
        this.type = type;
        this.extents = extents;
        // Built after every field is set so the JSON matches them.
        this.content = toJsonContent();
    }

    public void parseJSONContent(String content) {
        this.content = content;
        JSONObject obj;
        try {
            obj = new JSONObject(content);
            // Unlike the help message, every field is overwritten: optString gives an empty string
            // and optInt gives 0 when a key is absent.
            setUserid = obj.optString("setUserId");
            showText = obj.optString("showText");
            type = obj.optInt("type");
            extents = obj.optString("extents");
        } catch (JSONException e) {
            GuildLog.logError(e.getMessage());
        }
    }

    public String toJsonContent() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("setUserId", setUserid);
            obj.put("showText", showText);
            obj.put("type", type);
            obj.put("extents", extents);
        } catch (JSONException e) {
            GuildLog.logError(e.getMessage());
        }
        return obj.toString();
    }
}
