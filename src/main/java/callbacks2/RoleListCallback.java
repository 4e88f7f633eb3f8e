/*
 * Callback that receives a list of UserProfile2 on success, or an error code and message.
 */
package callbacks2;

import java.util.List;

import app.guild.bundle.UserProfile2;

public interface RoleListCallback {
    void onError(int code, String message);

    void onSuccess(List<UserProfile2> roles);
}
