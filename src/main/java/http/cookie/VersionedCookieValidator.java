/*
 * A CookieValidator that also reports a version string.
 */
package http.cookie;

public interface VersionedCookieValidator extends CookieValidator {
    String getVersionString();
}
