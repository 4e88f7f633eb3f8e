/*
 * Callback whose success carries no data; failure carries a code and message.
 */
package com.zenratra.auth.l;

public interface CommomCallBack {
    void onSuccess();
    void onFailed(int code,String message);
}
