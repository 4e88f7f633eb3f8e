/*
 * Matches when the current node's named property is non-null, reading it directly, so a function
 * extractor set by the base class is not used.
 */
package app.utils;

public final class ExistsCondition extends BaseCondition {
    public ExistsCondition(String fieldName, boolean function) {
        super(fieldName, function);
    }

    @Override
    public final boolean matches(EvalContext ctx, Object root, Object currentKey, Object current) {
        return ctx.getPropertyValue(current, fieldHash, fieldName) != null;
    }
}
