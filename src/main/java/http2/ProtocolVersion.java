/*
 * Immutable version tied to the "HTTP" protocol, with both numbers passed through
 * Preconditions2.checkArgument before being stored. Equality, hashing and the "HTTP/major.minor"
 * text all use the protocol name and both numbers. isAtMost orders versions by major first, then
 * minor, and returns false for null or a different protocol.
 */
package http2;

import java.io.Serializable;

public abstract class ProtocolVersion implements Serializable, Cloneable {

    private static final long serialVersionUID = 8950662842175091068L;

    public final String protocol;

    public final int major;

    public final int minor;

    public ProtocolVersion(int major, int minor) {
        super();
        this.protocol = "HTTP";
        checks.Preconditions2.checkArgument(major, "Protocol minor version");
        this.major = major;
        checks.Preconditions2.checkArgument(minor, "Protocol minor version");
        this.minor = minor;
    }

    public final boolean isAtMost(HttpVersion that) {
        if (that == null) {
            return false;
        }
        if (!this.protocol.equals(that.protocol)) {
            return false;
        }
        boolean comparable = this.protocol.equals(that.protocol);
        if (!comparable) {
            throw new IllegalArgumentException(
                    String.format("Versions for different protocols cannot be compared: %s %s", new Object[] { this, that }));
        }
        // Compares major first and falls back to minor only on a tie; for example 1.0 against 1.1
        // gives delta 0 then -1, so true, while 2.0 against 1.1 gives 1, so false.
        int delta = this.major - that.major;
        if (delta == 0) {
            delta = this.minor - that.minor;
        }
        return delta <= 0;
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
        if (!(obj instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion that = (ProtocolVersion) obj;
        return this.protocol.equals(that.protocol)
                && this.major == that.major
                && this.minor == that.minor;
    }

    @Override
    public final int hashCode() {
        int result = this.protocol.hashCode();
        // Major is scaled by 100000 before the XOR so that, for example, 1.0 and 0.1 produce
        // different hashes.
        result ^= this.major * 100000;
        result ^= this.minor;
        return result;
    }
    
    /**
     * Returns the textual representation of this protocol version.
     */
    @Override
    public final String toString() {
        return this.protocol 
            + '/' 
            + Integer.toString(this.major) 
            + '.' 
            + Integer.toString(this.minor);
    }

}
