/*
 * A plain mutable holder for a key string and a value string, both null until set.
 */
package consent.ump;

public final class StringPair {
    public String key;
    public String value;
}
