/*
 * Reports a cancel request's outcome: token and topic URI on success, or error code, message and
 * callback number.
 */
package billing.verify;

public interface CancelListener {
	
	void onCancelFinish(String token, String topicUri);
	
	void onCancelError(String errCode, String errMsg, int callback);
}
