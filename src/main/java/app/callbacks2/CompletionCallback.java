/*
 * Reports an operation's plain success, or failure with a status code and message.
 */
package app.callbacks2;

public interface CompletionCallback {
   void onSuccess();

   void onFailed(int statusCode, String message);
}
