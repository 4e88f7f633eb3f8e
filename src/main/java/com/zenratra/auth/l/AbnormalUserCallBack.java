/*
 * Callback that receives either a code with device and user ids, or a failure code and message.
 */
package com.zenratra.auth.l;

public interface AbnormalUserCallBack {
    void onSuccess(int code,long device_id,long s_user_id,long d_user_id,long rid);
    void onFailed(int code,String message);
}
