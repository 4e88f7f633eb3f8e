/*
 * Stand-in for the Realtime Database's Node (obfuscated name L3.t_2), an immutable tree: a leaf
 * value, or named children. isEmpty(), L() = getChildCount().
 */
package L3;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class t_2 {
    public static final t_2 EMPTY = new t_2(null, Collections.<String, t_2>emptyMap());

    final Object value;
    final Map<String, t_2> children;

    private t_2(Object value, Map<String, t_2> children) {
        this.value = value;
        this.children = children;
    }

    /** A node for a value as setValue takes it: numbers are kept as Long (or Double). */
    public static t_2 of(Object value) {
        if (value == null) {
            return EMPTY;
        }
        if (value instanceof Map) {
            t_2 node = EMPTY;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                node = node.with(String.valueOf(e.getKey()), of(e.getValue()));
            }
            return node;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return new t_2(((Number) value).longValue(), Collections.<String, t_2>emptyMap());
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return new t_2(d == Math.rint(d) ? (Object) (long) d : (Object) d, Collections.<String, t_2>emptyMap());
        }
        if (value instanceof String || value instanceof Boolean) {
            return new t_2(value, Collections.<String, t_2>emptyMap());
        }
        throw new IllegalArgumentException("Unsupported value type " + value.getClass().getName());
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public int L() {
        return children.size();
    }

    public t_2 child(String key) {
        t_2 c = children.get(key);
        return c != null ? c : EMPTY;
    }

    /** A copy of this node with the child replaced (an empty child is removed). */
    public t_2 with(String key, t_2 child) {
        Map<String, t_2> copy = new TreeMap<>(children);
        if (child.isEmpty()) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return new t_2(null, Collections.unmodifiableMap(copy));
    }

    /** getValue(): the leaf value, a map of the children's values, or null. */
    public Object getValue() {
        if (value != null) {
            return value;
        }
        if (children.isEmpty()) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, t_2> e : children.entrySet()) {
            map.put(e.getKey(), e.getValue().getValue());
        }
        return map;
    }
}
