/*
 * Stands in for fastjson's JSON (com.alibaba.fastjson.JSON) under the renamed name the code uses:
 * the static parse/print entry points hand on to the real fastjson jar. Parsed objects and
 * arrays come back as JsonBundle / JsonArray, nested ones too.
 */
package app.utils;

import com.alibaba.fastjson.JSON;

import java.util.Map;

public interface DownloadTaskInfo {

    String describe();

    static JsonBundle parseObject(String text) {
        return (JsonBundle) JsonBundle.wrap(JSON.parseObject(text));
    }

    static JsonArray parseArray(String text) {
        return (JsonArray) JsonBundle.wrap(JSON.parseArray(text));
    }

    @SuppressWarnings("unchecked")
    static <T> T parse(String text) {
        return (T) JsonBundle.wrap(JSON.parse(text));
    }

    static <T> T fromJson(Class<T> clazz, String text) {
        return JSON.parseObject(text, clazz);
    }

    static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    static String toJsonString(Map<String, Object> map) {
        return JSON.toJSONString(map);
    }
}
