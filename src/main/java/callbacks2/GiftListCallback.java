package callbacks2;

import java.util.List;

import app.message.GiftMessage;

/**
 * Delivers either an error code and message, or the gifts sent to the player.
 */
public interface GiftListCallback {
    void onError(int code, String message);

    void onSuccess(List<GiftMessage> gifts);
}
