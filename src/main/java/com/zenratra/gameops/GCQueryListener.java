/*
 * Callback contract for a game-code query: onCompleted receives the found GameCode, and onFailed
 * receives an error code and message.
 */
package com.zenratra.gameops;

public interface GCQueryListener {
    void onCompleted(GameCode gameCode);

    void onFailed(int code, String msg);
}
