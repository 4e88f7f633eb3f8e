/*
 * Keeps experiment configuration that is saved as one JSON string in the shared pool and indexed
 * in memory for lookups. Stored text has the form {"experiments": [...]}, and each experiment
 * carries path, s, e, v, t and a p list of params with t, k and v. mergeExperiments reads both the
 * new and the stored text by path with jsonArrayToMap and merges them. It then writes the result
 * back out, rebuilds the experiments map through initCache and parseCache, and saves the text. The
 * lookups read that map, keyed by parameter key, and refuse expired experiments.
 */
package app.experiment;

import app.experiment.model.Experiment;
import app.experiment.model.ExperimentParam;
import Z0.LogStrings;
import app.log.Logger2;
import app.support.AppHelpers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentCache {
    /**
     * Maps parameter key to the Experiment owning it, so one Experiment can sit under several
     * keys. No method here assigns the field; it must be non-null before any lookup or initCache
     * runs, and initCache rewrites it in place.
     */
    public ConcurrentHashMap experiments;

    /**
     * Builds one summary object per stored experiment, with path, time, version and exist copied
     * from path, t, v and e; status and params are left out. Returns null when nothing is stored,
     * when the experiments text is empty, or when the list has no items.
     */
    public static JSONArray getHistoryFromDiskCache() {
        String string = AppHelpers.getSharedPool().getExperimentCache();
        Logger2.log("YFABTestCacheManagergetHistorytestFromDiskCache | experiments:\n" + Logger2.formatJson(string));
        if (!TextUtils.isEmpty(string)) {
            JSONArray history = new JSONArray();
            try {
                // optString returns a stored array as its JSON text, which is then parsed again as
                // a JSONArray.
                String experimentsJson = new JSONObject(string).optString("experiments");
                if (!TextUtils.isEmpty(experimentsJson)) {
                    JSONArray experimentArray = new JSONArray(experimentsJson);
                    if (experimentArray.length() > 0) {
                        for (int i = 0; i < experimentArray.length(); i++) {
                            JSONObject experimentJson = experimentArray.optJSONObject(i);
                            JSONObject entryJson = new JSONObject();
                            // Items that are not JSON objects are skipped without adding an entry.
                            if (experimentJson != null) {
                                entryJson.put("path", experimentJson.optString("path"));
                                entryJson.put("time", experimentJson.optLong("t"));
                                entryJson.put("version", experimentJson.optLong("v"));
                                entryJson.put("exist", experimentJson.optInt("e"));
                                history.put(entryJson);
                            }
                        }
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (Exception e) {
                // A parse error part way through still returns the entries gathered before it, not
                // null.
                e.printStackTrace();
                Logger2.logError("YFABTestCacheManager getHistorytestFromDiskCache error " + e.getMessage());
            }
            return history;
        }
        return null;
    }

    /**
     * Parses stored or incoming configuration text into a map from experiment path to Experiment,
     * including every experiment whatever its status or exist. Returns null only for null or empty
     * input.
     */
    public static ConcurrentHashMap jsonArrayToMap(String str) {
        if (str != null && str.length() != 0) {
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            try {
                // If the experiments key is missing, optString gives an empty string and the
                // JSONArray constructor throws, so the result is an empty map rather than null.
                JSONArray experimentArray = new JSONArray(new JSONObject(str).optString("experiments"));
                if (experimentArray.length() > 0) {
                    for (int i = 0; i < experimentArray.length(); i++) {
                        JSONObject experimentJson = experimentArray.optJSONObject(i);
                        if (experimentJson != null) {
                            Experiment experiment = new Experiment();
                            String path = experimentJson.optString("path");
                            experiment.path = path;
                            // An empty path ends the whole loop, so that item and every later one
                            // are dropped while earlier ones are kept.
                            if (TextUtils.isEmpty(path)) {
                                break;
                            }
                            experiment.status = experimentJson.optInt("s");
                            experiment.exist = experimentJson.optInt("e");
                            experiment.version = experimentJson.optLong("v");
                            experiment.time = experimentJson.optLong("t");
                            JSONArray paramArray = experimentJson.optJSONArray("p");
                            if (paramArray != null && paramArray.length() > 0) {
                                HashMap hashMap = new HashMap();
                                for (int j = 0; j < paramArray.length(); j++) {
                                    JSONObject paramJson = paramArray.optJSONObject(j);
                                    ExperimentParam experimentParam = new ExperimentParam();
                                    experimentParam.type = paramJson.optString("t");
                                    experimentParam.key = paramJson.optString("k");
                                    experimentParam.value = paramJson.optString("v");
                                    // Params are keyed by k; a repeated k keeps the last one.
                                    hashMap.put(experimentParam.key, experimentParam);
                                }
                                experiment.params = hashMap;
                            }
                            // A repeated path replaces the earlier experiment.
                            concurrentHashMap.put(experiment.path, experiment);
                        }
                    }
                }
            } catch (JSONException e) {
                // On a JSON error the map built so far is still returned.
                e.printStackTrace();
                Logger2.log("jsonArrayToMap" + e.getMessage());
            }
            Logger2.log("YFABTestCacheManager当前数组转成map:\n" + Logger2.formatMap(concurrentHashMap));
            return concurrentHashMap;
        }
        Logger2.log("jsonArrayToMap \u5f53\u524d\u9700\u8981\u8f6c\u6210map\u7684json\u4e3a\u7a7a\u76f4\u63a5\u8fd4\u56de");
        return null;
    }

    // Indexes each running, hit experiment by the keys of its parameters.
    public static void parseCache(String str, ConcurrentHashMap concurrentHashMap) {
        try {
            // str is the text of the experiments array itself, not the wrapping object.
            JSONArray experimentArray = new JSONArray(str);
            if (experimentArray.length() > 0) {
                for (int i = 0; i < experimentArray.length(); i++) {
                    JSONObject experimentJson = experimentArray.optJSONObject(i);
                    if (experimentJson != null) {
                        Experiment experiment = new Experiment();
                        String path = experimentJson.optString("path");
                        experiment.path = path;
                        // An empty path returns at once, leaving the target map with whatever
                        // earlier items added.
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }
                        experiment.status = experimentJson.optInt("s");
                        experiment.exist = experimentJson.optInt("e");
                        experiment.version = experimentJson.optLong("v");
                        experiment.time = experimentJson.optLong("t");
                        JSONArray paramArray = experimentJson.optJSONArray("p");
                        if (paramArray != null && paramArray.length() > 0) {
                            HashMap hashMap = new HashMap();
                            for (int j = 0; j < paramArray.length(); j++) {
                                JSONObject paramJson = paramArray.optJSONObject(j);
                                ExperimentParam experimentParam = new ExperimentParam();
                                experimentParam.type = paramJson.optString("t");
                                experimentParam.key = paramJson.optString("k");
                                experimentParam.value = paramJson.optString("v");
                                hashMap.put(experimentParam.key, experimentParam);
                                // The first qualifying experiment in array order keeps a key: if A
                                // and then B both qualify and both list color, color maps to A.
                                if (!concurrentHashMap.containsKey(experimentParam.key)) {
                                    // Only status 2 with exist 1 qualifies; other experiments are
                                    // parsed but never indexed.
                                    if (experiment.status == 2 && experiment.exist == 1) {
                                        Logger2.log("当前参数key不存在，直接添加到缓存map:" + experimentParam.key);
                                        concurrentHashMap.put(experimentParam.key, experiment);
                                    } else {
                                        Logger2.log("当前实验未开启，或者未命中，不取key值" + experimentParam.key);
                                    }
                                } else {
                                    Logger2.log("当前参数key存在，不继续添加" + experimentParam.key);
                                }
                            }
                            // Set after the loop, but the map already holds this same object, so
                            // lookups see the params.
                            experiment.params = hashMap;
                        } else {
                            // An experiment without params is never indexed, since indexing
                            // happens per param key.
                            Logger2.log("当前对应的实验的参数列表为空");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any error stops the parse; entries added earlier stay in the map.
            e.printStackTrace();
            Logger2.logError("YFABTestCacheManager parseCache error " + e.getMessage());
        }
    }

    // The type of typeHint selects how the stored string value is parsed.
    public Object getExperimentVariable(Object typeHint, String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        Object result = null;
        if (isEmpty) {
            Logger2.log("YFABTestCacheManager"
                    .concat("experiment param name：" + str + "，试验参数名不正确，试验参数名必须为非空字符串！"));
            return null;
        }
        if (typeHint != null) {
            Logger2.log(LogStrings.newBuilder("YFABTestCacheManagergetExperimentVariableValue param name: ", str, " , type: ")
                    .append(typeHint.getClass()).toString());
        }
        ConcurrentHashMap concurrentHashMap = this.experiments;
        Experiment experiment = null;
        // Lookup is by parameter key, matching how parseCache indexed the map.
        if (str != null && concurrentHashMap.containsKey(str)) {
            experiment = (Experiment) concurrentHashMap.get(str);
        }
        if (experiment != null) {
            // An expired experiment yields null even though its entry stays in the map.
            if (experiment.isExpired()) {
                Logger2.log("YFABTestCacheManagergetExperimentValue checkExperimentTime 实验过期 return null");
                return null;
            }
            // The same key picks the param out of the experiment's own params, which parseCache
            // filled under that key.
            ExperimentParam experimentParam = (ExperimentParam) experiment.params.get(str);
            // A param with an empty t is treated as absent and yields null.
            if (experimentParam != null && !TextUtils.isEmpty(experimentParam.type)) {
                try {
                    // Without a hint the raw value comes back as a String.
                    if (typeHint == null) {
                        result = String.valueOf(experimentParam.value);
                    } else if (typeHint instanceof Integer) {
                        // For example, hint 0 with value 42 gives Integer 42, while value 4.2
                        // throws NumberFormatException, caught below, so the result is null.
                        result = Integer.parseInt(experimentParam.value);
                    } else if (typeHint instanceof Long) {
                        result = Long.parseLong(experimentParam.value);
                    } else if (typeHint instanceof Double) {
                        result = Double.parseDouble(experimentParam.value);
                    } else if (typeHint instanceof Boolean) {
                        // parseBoolean gives true only for true in any letter case; any other
                        // text, including yes or 1, gives false.
                        result = Boolean.parseBoolean(experimentParam.value);
                    } else if (typeHint instanceof String) {
                        result = String.valueOf(experimentParam.value);
                    } else if (typeHint instanceof JSONObject) {
                        try {
                            result = new JSONObject(experimentParam.value);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Logger2.logError("getExperimentVariable JSONObject catch error " + e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.log("SAB.ExperimentgetExperimentVariable is error" + e.getMessage());
                }
            } else {
                Logger2.log("SAB.ExperimentgetExperimentVariable is null");
            }
            if (result != null) {
                Logger2.log("YFABTestCacheManagergetExperimentValue success and type: " + String.valueOf(result.getClass())
                        + " ,value: " + result.toString());
            }
            return result;
        }
        Logger2.log("YFABTestCacheManagergetExperimentValue return null 实验不存在");
        return null;
    }

    /**
     * Uses the same key lookup and expiry check as getExperimentVariable but returns the owning
     * experiment's path, not the parameter's value.
     */
    public String getExperimentValue(String str) {
        if (TextUtils.isEmpty(str)) {
            Logger2.log("YFABTestCacheManager"
                    .concat("experiment param name：" + str + "，试验参数名不正确，试验参数名必须为非空字符串！"));
            return null;
        } else {
            ConcurrentHashMap concurrentHashMap = this.experiments;
            Experiment experiment = null;
            if (str != null && concurrentHashMap.containsKey(str)) {
                experiment = (Experiment) concurrentHashMap.get(str);
            }
            if (experiment != null) {
                if (experiment.isExpired()) {
                    Logger2.log("YFABTestCacheManagergetExperimentValue checkExperimentTime 实验过期 return null");
                    return null;
                }
                return experiment.path;
            }
            Logger2.log("YFABTestCacheManagergetExperimentValue return null 实验不存在");
            return null;
        }
    }

    /**
     * Rebuilds the experiments field from stored configuration text and returns the freshly parsed
     * map, which is a separate object from the field.
     */
    public ConcurrentHashMap initCache(String str) {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        boolean isEmpty = TextUtils.isEmpty(str);
        ConcurrentHashMap cached = this.experiments;
        // Empty text, or an empty experiments entry, clears the field and returns an empty map.
        if (isEmpty) {
            cached.clear();
            return concurrentHashMap;
        }
        try {
            String experimentsJson = new JSONObject(str).optString("experiments");
            if (!TextUtils.isEmpty(experimentsJson)) {
                parseCache(experimentsJson, concurrentHashMap);
            } else {
                cached.clear();
                return concurrentHashMap;
            }
        } catch (Exception e) {
            // If the outer JSON fails to parse, the new map stays empty and the steps below empty
            // the field too.
            e.printStackTrace();
            Logger2.log("YFABTestCacheManager获取缓存中的配置 parseCache is error" + e.getMessage());
        }
        Logger2.log("当前初始化本地配置缓存" + Logger2.formatMap(concurrentHashMap));
        // putAll followed by retainAll updates the field in place: surviving keys are replaced
        // rather than removed and re-added, and keys absent from the new map are dropped last.
        cached.putAll(concurrentHashMap);
        cached.keySet().retainAll(concurrentHashMap.keySet());
        return concurrentHashMap;
    }

    /**
     * Merges new configuration text into the stored one, matching experiments by path, then
     * serializes the result, rebuilds the in-memory index from it and saves it. Returns the map
     * initCache produced, keyed by parameter key.
     */
    public ConcurrentHashMap mergeExperiments(String str) {
        ConcurrentHashMap concurrentHashMap;
        String str2;
        Logger2.log("YFABTestCacheManager 开始进行新老配置合并,新配置：\n" + str.toString());
        String oldConfig = AppHelpers.getSharedPool().getExperimentCache();
        Logger2.log("YFABTestCacheManager 开始进行新老配置合并,旧配置：" + oldConfig.toString());
        ConcurrentHashMap newExperiments = jsonArrayToMap(str);
        // Empty stored text makes oldExperiments null; stored text with no experiments key gives
        // an empty map and takes the merge branch.
        ConcurrentHashMap oldExperiments = jsonArrayToMap(oldConfig);
        if (oldExperiments == null) {
            Logger2.log("mergeExperiments 当前本地缓存为空，直接返回新配置" + Logger2.formatMap(newExperiments));
            // With nothing stored the new map is used as is, so empty new text leads to null text,
            // which clears the index and is passed to the store.
            concurrentHashMap = newExperiments;
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) oldExperiments.entrySet()) {
                // Expired stored experiments are dropped first; removing while iterating is
                // allowed on a ConcurrentHashMap, whose iterators do not throw
                // ConcurrentModificationException.
                if (((Experiment) entry.getValue()).isExpired()) {
                    Logger2.log("mergeExperiments 实验过期，移除实验:" + ((Experiment) entry.getValue()).path);
                    oldExperiments.remove(entry.getKey());
                }
            }
            if (newExperiments == null) {
                // Empty new text then leaves the stored experiments, minus expired ones, as the
                // result.
                newExperiments = new ConcurrentHashMap();
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) newExperiments.entrySet()) {
                // For an experiment present in both, the stored object is kept and its t, e, v and
                // s are overwritten with the new ones.
                if (oldExperiments.containsKey(((Experiment) entry2.getValue()).path)) {
                    Experiment experiment = (Experiment) oldExperiments.get(((Experiment) entry2.getValue()).path);
                    Experiment experiment2 = (Experiment) entry2.getValue();
                    experiment.time = experiment2.time;
                    experiment.exist = experiment2.exist;
                    experiment.version = experiment2.version;
                    experiment.status = experiment2.status;
                    HashMap<String, ExperimentParam> hashMap = experiment2.params;
                    if (hashMap != null && hashMap.size() != 0) {
                        for (Map.Entry<String, ExperimentParam> entry3 : experiment2.params.entrySet()) {
                            HashMap hashMap2 = experiment.params;
                            // Only param keys the stored experiment lacks are added; an existing
                            // key keeps its stored value. With stored color=red and new
                            // color=blue, size=L, the result is color=red and size=L. A stored
                            // experiment whose params is null gets none added.
                            if (hashMap2 != null && !hashMap2.containsKey(entry3.getKey())) {
                                experiment.params.put(entry3.getKey(), experiment2.params.get(entry3.getKey()));
                            }
                        }
                    }
                } else {
                    // New paths are added; stored paths missing from the new text stay.
                    oldExperiments.put(((Experiment) entry2.getValue()).path, (Experiment) entry2.getValue());
                }
            }
            Logger2.log("YFABTestCacheManager 合并后的配置" + Logger2.formatMap(oldExperiments));
            concurrentHashMap = oldExperiments;
        }
        if (concurrentHashMap == null) {
            Logger2.log("当前需要转成json的map为null");
            str2 = null;
        } else {
            // Written with the same short keys the readers above expect, so the text round-trips
            // through jsonArrayToMap and parseCache.
            JSONObject root = new JSONObject();
            JSONArray experimentArray = new JSONArray();
            try {
                for (Map.Entry entry4 : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                    Experiment value = (Experiment) entry4.getValue();
                    Logger2.log("当前获取到的实验" + (String) entry4.getKey());
                    JSONObject experimentJson = new JSONObject();
                    experimentJson.putOpt("s", Integer.valueOf(value.status));
                    experimentJson.putOpt("t", Long.valueOf(value.time));
                    experimentJson.putOpt("v", Long.valueOf(value.version));
                    experimentJson.putOpt("e", Integer.valueOf(value.exist));
                    experimentJson.putOpt("path", value.path);
                    JSONArray paramArray = new JSONArray();
                    HashMap<String, ExperimentParam> hashMap3 = value.params;
                    if (hashMap3 != null && hashMap3.size() > 0) {
                        for (Map.Entry<String, ExperimentParam> entry5 : value.params.entrySet()) {
                            ExperimentParam param = entry5.getValue();
                            Logger2.log("当前获取到的参数名" + entry5.getKey());
                            JSONObject paramJson = new JSONObject();
                            paramJson.putOpt("k", param.key);
                            paramJson.putOpt("v", param.value);
                            paramJson.putOpt("t", param.type);
                            paramArray.put(paramJson);
                        }
                    }
                    // p is always written, as an empty array when there are no params.
                    experimentJson.putOpt("p", paramArray);
                    experimentArray.put(experimentJson);
                }
            } catch (Exception e) {
                // An error here stops serialization; the experiments written so far are still
                // saved.
                e.printStackTrace();
                Logger2.logError("YFABTestCacheManager mapToJsonArray error " + e.getMessage());
            }
            try {
                root.put("experiments", experimentArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger2.log("YFABTestCacheManager当前合并后的map转成的json配置:\n" + root.toString());
            str2 = root.toString();
        }
        // The index is rebuilt from the merged text first, then the same text replaces the stored
        // cache.
        ConcurrentHashMap initCache = initCache(str2);
        Logger2.log("YFABTestCacheManager更新试验数据成功:\n" + str2);
        AppHelpers.getSharedPool().putExperimentCache(str2);
        return initCache;
    }
}
