/*
 * Stands in for fastjson's JSONArray under the renamed name the code uses: a thin subclass of
 * com.alibaba.fastjson.JSONArray (the real jar). The code reads the backing list under three
 * names (items, list, data); each is this array itself.
 */
package app.utils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class JsonArray extends JSONArray {
    public final List<Object> items = this;
    public final List<Object> list = this;
    public final List<Object> data = this;

    public JsonBundle getBundle(int index) {
        Object value = get(index);
        if (value instanceof String) {
            return DownloadTaskInfo.parseObject((String) value);
        }
        return (JsonBundle) JsonBundle.wrap(value);
    }

    public String toJsonString() {
        return toJSONString();
    }
}
