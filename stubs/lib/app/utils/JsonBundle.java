/*
 * Stands in for fastjson's JSONObject under the renamed name the code uses: a thin subclass of
 * com.alibaba.fastjson.JSONObject (the real jar) with the renamed members.
 */
package app.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class JsonBundle extends JSONObject implements DownloadTaskInfo {

    public Object putValue(String key, Object value) {
        return put(key, value);
    }

    public int getInt(String key) {
        return getIntValue(key);
    }

    public JsonArray getArray(String key) {
        Object value = get(key);
        if (value instanceof String) {
            return DownloadTaskInfo.parseArray((String) value);
        }
        return (JsonArray) wrap(value);
    }

    public String toJsonString() {
        return toJSONString();
    }

    @Override
    public String describe() {
        return toString();
    }

    /** Turns the maps and lists that fastjson parses into JsonBundle / JsonArray, deeply. */
    static Object wrap(Object value) {
        if (value instanceof Map && !(value instanceof JsonBundle)) {
            JsonBundle bundle = new JsonBundle();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                bundle.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return bundle;
        }
        if (value instanceof List && !(value instanceof JsonArray)) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(wrap(item));
            }
            return array;
        }
        return value;
    }
}
