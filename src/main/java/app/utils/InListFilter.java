/*
 * Passes when the expression's value matches any string in a fixed list, or, when negated, when it
 * matches none.
 */
package app.utils;

public final class InListFilter extends BaseCondition {
    public final String[] values;

    public final boolean negated;

    public InListFilter(String expression, boolean cache, String[] values, boolean negated) {
        super(expression, cache);
        this.values = values;
        this.negated = negated;
    }

    @Override
    public final boolean apply(EvalContext context, Object root, Object currentNode, Object source) {
        Object value = this.readValue(context, root, source);
        String[] items = this.values;
        int count = items.length;

        for (int index = 0; index < count; ++index) {
            String item = items[index];
            // The identity check lets a null entry match a null value; otherwise only an equal
            // String matches. An empty list returns negated.
            if (item == value || item != null && item.equals(value)) {
                return !negated;
            }
        }

        return negated;
    }
}
