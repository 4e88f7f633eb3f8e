package http2;

import common.DownloadPaths;

import java.io.Serializable;
import java.util.Locale;

/**
 * Holds all of the variables needed to describe an HTTP connection to a host.
 * This includes remote host name, port and scheme.
 *
 *
 */
public final class HttpHost
	 implements
    	 Cloneable, Serializable {

    private static final long serialVersionUID = -7529410654042457626L;

    public final String schemeName;

    public final String lowerHostname;

    public final String hostname;

    public final int port;

    /**
     * Creates {@code HttpHost} instance with the given scheme,
     * hostname and port.
     *
     * @param hostname
     *            the hostname (IP or DNS name)
     * @param port
     *            the port number. {@code -1} indicates the scheme default port.
     * @param scheme
     *            the name of the scheme. {@code null} indicates the
     *            default scheme
     */
    public HttpHost(String hostname, int port, String scheme) {
        super();
        if (hostname == null) {
            throw new IllegalArgumentException("Host name may not be null");
        }

        for (int i = 0; i < hostname.length(); i++) {
            char ch = hostname.charAt(i);
            if (Character.isWhitespace(ch)) {
                throw new IllegalArgumentException("Host name may not contain blanks");
            }
        }
        this.hostname = hostname;
        this.lowerHostname = hostname.toLowerCase(Locale.ROOT);
        if (scheme != null) {
            this.schemeName = scheme.toLowerCase(Locale.ROOT);
        } else {
            this.schemeName = "http";
        }
        this.port = port;
    }

    /**
     * @return the host printed as [hostname]:[port], the port only if it is not {@code -1}
     */
    public final String toHostString() {
        String h = this.hostname;
        if (this.port != -1) {
            h = new StringBuilder(h.length() + 6).append(h).append(':').append(Integer.toString(this.port)).toString();
        }
        return h;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpHost) {
            HttpHost that = (HttpHost) obj;
            return this.lowerHostname.equals(that.lowerHostname)
                && this.port == that.port
                && this.schemeName.equals(that.schemeName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = DownloadPaths.hashObject(0x11, this.lowerHostname);
        hash = DownloadPaths.hashInt(hash, this.port);
        hash = DownloadPaths.hashObject(hash, this.schemeName);
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.schemeName);
        buffer.append("://");
        buffer.append(this.hostname);
        if (this.port != -1) {
            buffer.append(':');
            buffer.append(Integer.toString(this.port));
        }
        return buffer.toString();
    }

}
