/*
 * Stand-in for the Facebook SDK's internal request-callback adapter (obfuscated name
 * com.facebook.c_2): kind 2 is the me-request adapter, which hands the response's JSON object to
 * a GraphRequest.GraphJSONObjectCallback.
 */
package com.facebook;

public final class c_2 implements GraphRequest.Callback {
    private final Object callback;
    private final int kind;

    public c_2(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (kind == 2) {
            ((GraphRequest.GraphJSONObjectCallback) callback).onCompleted(response.getJSONObject(), response);
        }
    }
}
