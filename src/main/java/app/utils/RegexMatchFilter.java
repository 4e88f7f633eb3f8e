/*
 * Passes when the expression's value, as text, fully matches a precompiled pattern supplied by the
 * caller.
 */
package app.utils;

import java.util.regex.Pattern;

public final class RegexMatchFilter extends BaseCondition {
    public final Pattern pattern;

    public RegexMatchFilter(String expression, Pattern pattern, boolean cache) {
        super(expression, cache);
        this.pattern = pattern;
    }

    @Override
    public final boolean apply(EvalContext context, Object root, Object currentNode, Object source) {
        Object value = this.readValue(context, root, source);
        // A null value fails; matches() requires the whole text to match, so pattern a rejects
        // "ab".
        if (value == null) {
            return false;
        } else {
            String s = value.toString();
            return this.pattern.matcher(s).matches();
        }
    }
}
