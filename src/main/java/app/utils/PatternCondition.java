/*
 * Wildcard-style string match: the value's string form must start with prefix, contain the parts
 * in order after it, and end with suffix. The result is inverted when negated is set. The
 * constructor sums the pieces' lengths into minLength, so values too short to match are settled
 * before any scanning.
 */
package app.utils;

public final class PatternCondition extends BaseCondition {
    public final String prefix;
    public final String suffix;
    public final String[] parts;
    public final boolean negated;
    public final int minLength;

    public PatternCondition(String fieldName, boolean function, String prefix, String suffix, String[] parts, boolean negated) {
        super(fieldName, function);
        this.prefix = prefix;
        this.suffix = suffix;
        this.parts = parts;
        this.negated = negated;
        int minLength = 0;
        if (prefix != null) {
            minLength += prefix.length();
        }
        if (suffix != null) {
            minLength += suffix.length();
        }
        if (parts != null) {
            for (String part : parts) {
                minLength += part.length(); // 最小长度
            }
        }
        this.minLength = minLength;
    }

    @Override
    public final boolean matches(EvalContext ctx, Object root, Object currentKey, Object current) {
        Object candidate = readValue(ctx, root, current);
        // A null value returns false even when negated, so negation never selects missing values.
        if (candidate == null) {
            return false;
        }
        String value;
        value = candidate.toString();
        int pos = 0;
        int len = value.length();
        // A value shorter than all pieces together cannot match. For example, prefix "ab" and
        // suffix "z" give minLength 3, so "az" returns negated at once.
        if (len < minLength) {
            return negated;
        }
        if (prefix != null) {
            if (value.startsWith(prefix)) {
                pos = prefix.length();
            } else {
                return negated;
            }
        }
        if (parts != null) {
            for (String part : parts) {
                // Each part is searched from the end of the previous match, so parts must appear
                // in order and cannot overlap one another.
                int p = value.indexOf(part, pos);
                if (p == -1) {
                    return negated;
                } else {
                    pos = p + part.length();
                }
            }
        }
        // The suffix is tested against the whole string, not from pos. With parts ["ab"] and
        // suffix "b", the value "xab" matches.
        if (suffix != null && !value.endsWith(suffix)) {
            return negated;
        }

        return !negated;
    }
}
