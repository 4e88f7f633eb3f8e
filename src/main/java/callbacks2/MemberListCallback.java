package callbacks2;

import java.util.List;

/**
 * Delivers either an error code and message, or a list of members.
 */
public interface MemberListCallback {
    void onError(int code, String message);

    void onSuccess(List<?> members);
}
