/*
 * Callback that receives a list of InviteInfo on success, or an error code and message.
 */
package callbacks2;

import java.util.List;

import app.message.InviteInfo;

public interface MemberListCallback {
    void onError(int code, String message);

    void onSuccess(List<InviteInfo> members);
}
