/*
 * Listener for a success with its response, or an error with its code and message.
 */
package http;

public interface ResultListener {

    void onSuccess2(HttpResponse response);

    void onError2(HttpResponse response, int code, String message);

}
