/*
 * Listener taking either an IOException or an HttpResponse for a request.
 */
package http;

import java.io.IOException;

public interface Callback {
    public void onFailure2(IOException e);

    public void onSuccess2(HttpResponse response);
}
