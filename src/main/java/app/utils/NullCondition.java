/*
 * Matches when the value from readValue is null; unlike the exists check, it honours function
 * extractors.
 */
package app.utils;

public final class NullCondition extends BaseCondition {

    public NullCondition(String fieldName, boolean function) {
        super(fieldName, function);
    }

    @Override
    public final boolean matches(EvalContext ctx, Object root, Object currentKey, Object current) {
        Object value = readValue(ctx, root, current);
        return value == null;
    }
}
