/*
 * Callback for a channel list request, giving either an error code and message or the list.
 */
package callbacks2;

import java.util.List;

public interface ChannelListCallback {
    void onError(int code, String message);

    void onSuccess(List<?> channels);
}
