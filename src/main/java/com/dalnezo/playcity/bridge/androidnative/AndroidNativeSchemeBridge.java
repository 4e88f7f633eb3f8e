/*
 * Keeps the path segments and query parameters of a scheme link in static state, which callers
 * replace through the setters and read back as a JSON array or through per-key lookups.
 */
package com.dalnezo.playcity.bridge.androidnative;

import app.utils.JsonArray;

import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class AndroidNativeSchemeBridge {
    private static ArrayList<String> _pathes = new ArrayList<>();
    private static HashMap<String, String> _params = new HashMap<>();

    public static void clean() {
        _pathes = new ArrayList<>();
        _params = new HashMap<>();
    }
    
    /**
     * A missing key gives an empty string, so callers cannot tell it apart from a key stored with
     * an empty value.
     */
    public static String getParam(String k) {
        if (_params.containsKey(k)) {
            return _params.get(k);
        }

        return "";
    }

    public static String getPathes() {
        JsonArray _jsonArray = new JsonArray();
        _jsonArray.addAll(_pathes);
        return JSONUtils.toArrayJSONString(_jsonArray);
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through here.
     */
    public static void setParams(HashMap<String, String> p) {
        _params = p;
    }

    public static void setPathes(ArrayList<String> p) {
        _pathes = p;
    }
}
