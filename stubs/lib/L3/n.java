/*
 * Stand-in for the Realtime Database's IndexedNode (obfuscated name L3.n): a = the node; iterates
 * over its children in key order as NamedNodes; b(node) wraps a node.
 */
package L3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class n implements Iterable<r_2> {
    public final t_2 a;

    private n(t_2 node) {
        this.a = node;
    }

    public static n b(t_2 node) {
        return new n(node);
    }

    @Override
    public Iterator<r_2> iterator() {
        List<r_2> named = new ArrayList<>();
        for (Map.Entry<String, t_2> e : a.children.entrySet()) {
            named.add(new r_2(new c_2(e.getKey()), e.getValue()));
        }
        return named.iterator();
    }
}
