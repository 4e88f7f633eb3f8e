package http2;

/**
 * An HTTP request that can enclose an entity.
 *
 */
public interface HttpEntityEnclosingRequest extends HttpRequest {

	/**
	 * Returns the request entity of this request.
	 */
	HttpEntity getEntity();

	/**
	 * Indicates if an entity should be sent to the server or not.
	 */
	boolean expectContinue();
}
