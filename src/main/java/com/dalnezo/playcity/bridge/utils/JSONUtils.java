package com.dalnezo.playcity.bridge.utils;

import app.utils.DownloadTaskInfo;
import app.utils.JsonArray;
import app.utils.JsonBundle;

import typepath.TypePath;

import conversion.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用JSON工具
 */
public class JSONUtils {

    /**
     * 获取 JSON 对象节点的值(bool)
     *
     * @param object 对象节点
     * @param key    字段
     * @param value  默认值
     * @return 返回布尔值
     */
    public static boolean getBool(JsonBundle object, String key, boolean value) {
        // The default is used only when the key is absent; a key that is present but null gives
        // false.
        return object.containsKey(key) ? getBool(object, key) : value;
    }

    /**
     * 获取 JSON 对象节点的值(double)
     *
     * @param object 对象节点
     * @param key    字段
     * @param value  默认值
     * @return 返回数值
     */
    public static double getDouble(JsonBundle object, String key, double value) {
        // A present key is always converted, so the default applies only to an absent key.
        if (object.containsKey(key)) {
            return NumberUtils.toDouble(object.get(key));
        }
        return value;
    }

    /**
     * 获取空的数组对象
     *
     * @return 返回空的数组JSON
     */
    public static String getEmptyArrayJSONString() {
        return "[]";
    }

    /**
     * 获取空的对象对象
     */
    public static String getEmptyObjectJSONString() {
        return "{}";
    }

    /**
     * 获取统一的失败JSON
     *
     * @return 返回字符串JSON
     */
    public static String getFailedJSONString() {
        // This produces {"result":false}.
        JsonBundle object = new JsonBundle();
        object.putValue("result", Boolean.FALSE);
        return toObjectJSONString(object);
    }

    public static int getInt(JsonBundle object, String key, int value) {
        // The default is used only for an absent key; a present key goes through
        // JsonBundle.getInt.
        return object.containsKey(key) ? getInt(object, key) : value;
    }

    /**
     * 获取 JSON 对象节点的字符串
     *
     * @param object 对象节点
     * @param key    字段
     * @param value  默认值
     * @return 返回字符串
     */
    public static String getString(JsonBundle object, String key, String value) {
        // The default is used only for an absent key; a present key returns whatever getString
        // yields.
        return object.containsKey(key) ? getString(object, key) : value;
    }

    /**
     * 获取统一的成功JSON
     *
     * @return 返回字符串JSON
     */
    public static String getSuccessJSONString() {
        JsonBundle object = new JsonBundle();
        object.putValue("result", Boolean.TRUE);
        return toObjectJSONString(object);
    }

    public static JsonArray toArray(String input) {
        return DownloadTaskInfo.parseArray(input);
    }

    public static String toArrayJSONString(JsonArray object) {
        return object.toJsonString();
    }

    public static List<Object> toList(JsonArray object) {
        // The list is presized to the element count, and each element goes through
        // NumberUtils.convert with Object as the target.
        List<Object> ret = new ArrayList<>(object.list.size());
        for (Object item : object.list) {
            Object converted = NumberUtils.convert(item, Object.class, TypePath.global);
            ret.add(converted);
        }
        return ret;
    }

    /**
     * 转换为Map
     *
     * @param input JSON 字符串
     * @return 返回 MAP
     */
    public static Map<String, Object> toMap(String input) {
        JsonBundle object = DownloadTaskInfo.parseObject(input);
        return toMap(object);
    }

    /**
     * 转换为Map
     *
     * @return 返回 MAP
     */
    public static Map<String, Object> toMap(JsonBundle object) {
        // This returns the same instance without copying, so writes to the map change the bundle.
        return object;
    }

    /**
     * 解析为对象
     *
     * @param input 字符串
     * @return 返回对象
     */
    public static JsonBundle toObject(String input) {
        return DownloadTaskInfo.parseObject(input);
    }

    /**
     * 将 JSON 对象转换为字符串
     *
     * @param object 对象节点
     * @return 返回字符串
     */
    public static String toObjectJSONString(JsonBundle object) {
        return object.toJsonString();
    }

    /**
     * 将 Map 转换为 JSON 字符串
     *
     * @param input MAP数据
     * @return 返回字符串
     */
    public static String toObjectJSONStringFromMap(Map<String, Object> input) {
        // The map is serialized, reparsed and serialized again, so the output uses JsonBundle's
        // format.
        return toObjectJSONString(toObject(DownloadTaskInfo.toJsonString((Map) input)));
    }

    /**
     * 获取 JSON 对象节点的值(bool)
     *
     * @param object 对象节点
     * @param key    字段
     * @return 返回布尔值
     */
    public static boolean getBool(JsonBundle object, String key) {
        if (object.containsKey(key)) {
            Object value = object.get(key);
            return value == null ? false : NumberUtils.toBoolean(value);
        }
        return false;
    }

    /**
     * 获取 JSON 对象节点的值(double)
     *
     * @param object 对象节点
     * @param key    字段
     * @return 返回数值
     */
    public static double getDouble(JsonBundle object, String key) {
        return getDouble(object, key, 0.0);
    }

    /**
     * 获取 JSON 对象节点的值(int)
     *
     * @param object 对象节点
     * @param key    字段
     * @return 返回整数
     */
    public static int getInt(JsonBundle object, String key) {
        if (object.containsKey(key)) {
            return object.getInt(key);
        }
        return 0;
    }

    public static String getString(JsonBundle object, String key) {
        // An absent key gives "" rather than null.
        return object.containsKey(key) ? object.getString(key) : "";
    }
}
