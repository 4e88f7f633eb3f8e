/*
 * Compares an expression's value with a stored string using an integer operator code; unknown
 * codes, and null values under ordering codes, yield false.
 */
package app.utils;

public final class ComparisonFilter extends BaseCondition {
    public final String value;
    public final int operator;


    public ComparisonFilter(int operator, String expression, String value, boolean cache) {
        super(expression, cache);
        this.value = value;
        this.operator = operator;
    }

    @Override
    public final boolean apply(EvalContext context, Object root, Object currentNode, Object source) {
        Object obj = this.readValue(context, root, source);
        final String value = this.value;

        final int operator = this.operator;
        if (operator == 1) {
            // String.equals is used, so a non-String node such as a number never matches.
            return value.equals(obj);
        } else if (operator == 2) {
            return !value.equals(obj);
        } else if (obj != null) {
            // Negative when the stored text sorts before the node's text; e.g. stored "b", node
            // "c" gives a negative value, so codes 3 and 4 pass while 5 and 6 fail.
            int lenDiff = value.compareTo(obj.toString());
            if (operator == 4) {
                return lenDiff <= 0;
            } else if (operator == 3) {
                return lenDiff < 0;
            } else if (operator == 6) {
                return lenDiff >= 0;
            } else return operator == 5 && lenDiff > 0;
        } else {
            return false;
        }
    }
}
