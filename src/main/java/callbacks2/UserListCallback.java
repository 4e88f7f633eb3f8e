/*
 * Callback that receives an untyped list of users on success, or an error code and message.
 */
package callbacks2;

import java.util.List;

public interface UserListCallback {
    void onError(int code, String message);

    void onSuccess(List<?> users);
}
