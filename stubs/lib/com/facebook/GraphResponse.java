/*
 * Stand-in for the Facebook SDK's GraphResponse: b = the JSON body of a successful request
 * (null on error), with the error's JSON otherwise.
 */
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    public final JSONObject b;
    public final JSONObject error;
    public final int code;

    GraphResponse(int code, JSONObject body, JSONObject error) {
        this.code = code;
        this.b = body;
        this.error = error;
    }

    public JSONObject getJSONObject() {
        return b;
    }

    @Override
    public String toString() {
        return "{Response:  responseCode: " + code + ", graphObject: " + b + ", error: " + error + "}";
    }
}
