package http2;

import items.RequestLine;

/**
 * An HTTP request message.
 *
 *
 */
public interface HttpRequest extends HttpMessage {

	/**
	 * Returns the request line of this request.
	 */
	RequestLine getRequestLine();
}
