/*
 * Matches the expression's value, as text, against a regular expression compiled once at
 * construction, optionally inverting the result.
 */
package app.utils;

import java.util.regex.Pattern;

public final class NegatableRegexFilter extends BaseCondition {
    public final Pattern pattern;
    public final boolean negated;

    public NegatableRegexFilter(String expression, String value, boolean cache, boolean negated) {
        super(expression, cache);
        // An invalid pattern throws PatternSyntaxException here, not at evaluation.
        pattern = Pattern.compile(value);
        this.negated = negated;
    }

    @Override
    public final boolean apply(EvalContext context, Object root, Object currentNode, Object source) {
        Object obj = this.readValue(context, root, source);
        // Null fails even when negated, so negation never admits a missing value.
        if (obj == null) {
            return false;
        } else {
            String value = obj.toString();
            boolean matches = pattern.matcher(value).matches();
            return negated ? !matches : matches;
        }
    }
}
