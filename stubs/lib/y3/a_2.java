/*
 * Stand-in for the Realtime Database's DataSnapshot (obfuscated name y3.a_2): a = the node read,
 * b = its reference; a(path) = child snapshot, b() = getValue().
 */
package y3;

public class a_2 {
    public final L3.n a;
    public final d_2 b;

    public a_2(d_2 ref, L3.n node) {
        this.b = ref;
        this.a = node;
    }

    public a_2 a(String path) {
        d_2 childRef = b.b(path);
        L3.t_2 node = a.a;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node.child(key);
            }
        }
        return new a_2(childRef, L3.n.b(node));
    }

    public Object b() {
        return a.a.getValue();
    }
}
