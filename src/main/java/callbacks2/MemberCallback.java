/*
 * Callback that receives one UserProfile2 on success, or an error code and message.
 */
package callbacks2;

import app.guild.bundle.UserProfile2;

public interface MemberCallback {
    void onError(int code, String message);

    void onSuccess(UserProfile2 user);
}
