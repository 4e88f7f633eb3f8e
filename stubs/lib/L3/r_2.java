/*
 * Stand-in for the Realtime Database's NamedNode (obfuscated name L3.r_2): a = the child key,
 * b = the child node.
 */
package L3;

public final class r_2 {
    public final c_2 a;
    public final t_2 b;

    public r_2(c_2 key, t_2 node) {
        this.a = key;
        this.b = node;
    }
}
