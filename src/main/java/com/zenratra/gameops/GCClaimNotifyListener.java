/*
 * Callback for notice claims; both outcomes echo back the submitted id arrays.
 */
package com.zenratra.gameops;

public interface GCClaimNotifyListener {

     void onCompleted(int[] readNotifyIds,int[] claimNotifyIds);
     void onError(int[] readNotifyIds,int[] claimNotifyIds,int code, String msg);
}
