package callbacks2;

import java.util.List;

/**
 * Result of a list request: an error code and message, or the list.
 */
public interface ListCallback {
    void onError(int code, String message);

    void onSuccess(List<?> dataList);
}
