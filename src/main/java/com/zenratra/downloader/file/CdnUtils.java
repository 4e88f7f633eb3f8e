/*
 * Turns a list of Cdn entries into JSON array text and back, one object per entry with the keys
 * "cdn" and "count", so the whole list fits in one text column.
 */
package com.zenratra.downloader.file;

import com.zenratra.downloader.task.Cdn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CdnUtils {
    /**
     * List order is kept, so the first entry stays first after a round trip.
     */
    public static String serialize(List<Cdn> list) throws Exception {
        JSONArray jsonArray = new JSONArray();
        for (Cdn cdn : list) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cdn", cdn.getCdn());
            jsonObject.put("count", cdn.getCount());
            jsonArray.put(jsonObject);
        }
        return jsonArray.toString();
    }

    public static List<Cdn> deserialize(String json) throws Exception {
        List<Cdn> list = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // A missing key or a wrong value type makes org.json throw, and the whole call fails.
            String cdnValue = jsonObject.getString("cdn");
            int countValue = jsonObject.getInt("count");
            list.add(new Cdn(cdnValue, countValue));
        }
        return list;
    }
}
