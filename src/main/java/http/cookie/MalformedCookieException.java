/*
 * Final CookieException subtype for cookies that fail validation, as thrown by the validate
 * methods.
 */
package http.cookie;

public final class MalformedCookieException extends CookieException {

    private static final long serialVersionUID = 7371235577078589013L;

    public MalformedCookieException(final String message) {
        super(message);
    }

}
