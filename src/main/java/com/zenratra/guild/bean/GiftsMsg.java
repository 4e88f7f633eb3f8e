/*
 * Holds one gift record and fills part of it from a JSON string.
 */
package com.zenratra.guild.bean;

import com.zenratra.guild.codec.GuildLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftsMsg {
    public String fuid;//赠送人id
    public String funame;//赠送人名称
    public int type;// 类型
    public int count;// 个数
    public String id;
    public boolean hasCollected;//是否已经领取
    public long ctime;//赠送时间

    /**
     * Reads only fname, type and count, with absent keys giving an empty string or 0; other fields
     * keep their values, and malformed JSON is only logged.
     */
    public void parseJSONContent(String content) {
        JSONObject obj;
        try {
            obj = new JSONObject(content);
            funame = obj.optString("fname");
            type = obj.optInt("type");
            count = obj.optInt("count");
        } catch (JSONException e) {
            GuildLog.logError(e.getMessage());
        }
    }
}
