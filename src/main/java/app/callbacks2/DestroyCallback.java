/*
 * Receives the outcome of a destroy step: success, or failure with a message.
 */
package app.callbacks2;

public interface DestroyCallback {
   void onDestroySuccess();

   void onDestroyFailed(String message);
}
