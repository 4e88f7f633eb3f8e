/*
 * Delivers a UserInfo on success, or a status code and message on failure.
 */
package app.callbacks2;

import account.UserInfo;

public interface ResultCallback {
   void onSuccess(UserInfo userInfo);

   void onFailed(int statusCode, String message);
}
