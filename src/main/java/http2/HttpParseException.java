package http2;

public final class HttpParseException extends ProtocolIOException {

	private static final long serialVersionUID = -23506263930279460L;

	/**
	 * Creates a HttpParseException with the given message.
	 *
	 * @param message the exception detail message
	 */
	public HttpParseException(String message) {
		super(message);
	}

}
