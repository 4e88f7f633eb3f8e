package http2;

import java.nio.charset.CharacterCodingException;

/**
 * A character coding exception that carries its own detail message.
 */
public final class CharsetCodingException extends CharacterCodingException {
	private static final long serialVersionUID = 6077207720446368695L;
	public final String message;

	public CharsetCodingException(String inputLength) {
		this.message = inputLength;
	}

	@Override
	public final String getMessage() {
		return this.message;
	}
}
