/*
 * Extracts one named property from the current node. In multi-level mode the context collects
 * values for the name into a fresh list; otherwise a single lookup by the precomputed hash and
 * name returns the value itself.
 */
package app.utils;

import java.util.ArrayList;

import app.common.NumberUtils;

public final class FieldExtractor implements JsonFilter {
    public final String fieldName;
    public final long fieldHash;
    public final boolean asList;

    public FieldExtractor(String fieldName, boolean multiLevel) {
        this.fieldName = fieldName;
        this.fieldHash = NumberUtils.hash(fieldName);
        this.asList = multiLevel;
    }

    @Override
    public final Object evaluate(EvalContext ctx, Object root, Object current) {
        if (asList) {
            ArrayList followers = new ArrayList();
            ctx.collectPropertyValues(current, fieldName, followers);
            return followers;
        } else {
            return ctx.getPropertyValue(current, fieldHash, fieldName);
        }
    }
}
