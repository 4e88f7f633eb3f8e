/*
 * Callback pair receiving an HttpResponse on success or on error.
 */
package app.core;

/**
 * 请求回调
 */
public interface ResponseListener {
    void onResponse(HttpResponse response);

    void onErrorResponse(HttpResponse error);
}
