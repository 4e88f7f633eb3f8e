/*
 * Immutable description of where a cookie was received: a lowercased host, port, path and secure
 * flag, checked on construction.
 */
package http.cookie;

import java.util.Locale;

public final class CookieOrigin {
    public final String host;

    public final String path;

    public final int port;
    public final boolean secure;


    public CookieOrigin(int port, final String host, final String path, boolean secure) {
        super();
        checks.Preconditions2.requireNotBlank(host, "Host");
        checks.Preconditions2.requireNonNegative(port, "Port");
        checks.Preconditions2.requireNotNull(path, "Path");
        // Locale.ROOT keeps lowercasing independent of the device locale.
        this.host = host.toLowerCase(Locale.ROOT);
        this.port = port;
        // A blank path falls back to "/".
        if (!text.StringUtils.isBlank(path)) {
            this.path = path;
        } else {
            this.path = "/";
        }
        this.secure = secure;
    }

    /**
     * Example: host myhost, port 443, path /a and secure give [(secure)myhost:443/a].
     */
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        if (this.secure) {
            buffer.append("(secure)");
        }
        buffer.append(this.host);
        buffer.append(':');
        buffer.append(Integer.toString(this.port));
        buffer.append(this.path);
        buffer.append(']');
        return buffer.toString();
    }
}
