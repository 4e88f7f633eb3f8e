/*
 * Reads several named properties of the current node and returns their values as a list, in the
 * order the names were given.
 */
package app.utils;

import java.util.ArrayList;

import app.common.NumberUtils;

public final class FieldListExtractor implements JsonFilter {
    public final String[] names;
    public final long[] hashes;
    public FieldListExtractor(String[] names) {
        this.names = names;
        this.hashes = new long[names.length];
        // Hashes are computed once here so each evaluation only does lookups, and hashes[i] always
        // pairs with names[i].
        for (int i = 0; i < hashes.length; i++) {
            hashes[i] = NumberUtils.hash(names[i]);
        }
    }

    @Override
    public final Object evaluate(EvalContext ctx, Object root, Object current) {
        ArrayList values = new ArrayList(names.length);
        for (int i = 0; i < names.length; i++) {
            // Whatever the lookup returns, null included, is added, so the list always has
            // names.length entries.
            values.add(ctx.getPropertyValue(current, hashes[i], names[i]));
        }
        return values;
    }
}
