/*
 * Callback that receives a list of ApplyInfo on success, or an error code and message.
 */
package callbacks2;

import java.util.List;

import app.message.ApplyInfo;

public interface ListCallback {
    void onError(int code, String message);

    void onSuccess(List<ApplyInfo> dataList);
}
