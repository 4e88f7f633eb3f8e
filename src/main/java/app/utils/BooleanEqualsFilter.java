/*
 * Matches an expression's value against a fixed Boolean, returning the equality result or, when eq
 * is false, its opposite.
 */
package app.utils;

public final class BooleanEqualsFilter extends BaseCondition {
    public final Boolean expected;

    public final boolean eq;

    public BooleanEqualsFilter(String expression, boolean cache, Boolean expected, boolean eq) {
        super(expression, cache);
        this.expected = expected;
        this.eq = eq;
    }

    @Override
    public final boolean apply(EvalContext context, Object root, Object currentNode, Object source) {
        Object obj = this.readValue(context, root, source);
        // expected must be non-null; a null read value compares unequal, so with eq false the
        // filter passes.
        boolean equals = expected.equals(obj);
        return eq ? equals : !equals;
    }
}
