/*
 * Stand-in for the Realtime Database's ChildKey (obfuscated name L3.c_2): a = the key's text.
 */
package L3;

public final class c_2 {
    public final String a;

    public c_2(String key) {
        this.a = key;
    }

    @Override
    public String toString() {
        return a;
    }
}
