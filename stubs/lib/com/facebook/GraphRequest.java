/*
 * Stand-in for the Facebook SDK's GraphRequest: d = the parameters, j = its log tag; d() =
 * executeAsync(), which asks the Graph API stand-in (GraphApi) off the main thread and answers
 * the callback on the main thread.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class GraphRequest {
    public static final String j = "GraphRequest";

    private final a_2 accessToken;
    private final String graphPath;
    public Bundle d;
    private final HttpMethod method;
    private final Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(a_2 accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.d = parameters != null ? parameters : new Bundle();
        this.method = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public void d() {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                final GraphResponse response = GraphApi.execute(accessToken, graphPath, d, method);
                if (callback != null) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCompleted(response);
                        }
                    });
                }
            }
        }, "GraphRequest");
        worker.setDaemon(true);
        worker.start();
    }
}
