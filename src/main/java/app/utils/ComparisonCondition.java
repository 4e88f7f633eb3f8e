/*
 * Numeric comparison filter. matches reads the node's value through readValue and evaluates the
 * operand against the root. It then maps the operator through ComparisonOps.ordinal to cases 0 to
 * 5: equal, not equal, greater, greater-or-equal, less, less-or-equal. Only integral operands are
 * handled. Integral values compare as longs, and BigDecimal values compare via compareTo.
 */
package app.utils;

import app.cache.ComparisonOps;
import app.common.NumberUtils;

import java.math.BigDecimal;

public final class ComparisonCondition extends BaseCondition {
    public final JsonFilter operand;
    public final int operator;

    public ComparisonCondition(String fieldName, boolean function, JsonFilter operand, int operator) {
        super(fieldName, function);
        this.operand = operand;
        this.operator = operator;
    }

    @Override
    public final boolean matches(EvalContext ctx, Object root, Object currentKey, Object current) {
        Object a = readValue(ctx, root, current);
        // A missing or non-numeric value returns false, so such nodes are filtered out instead of
        // raising.
        if (a == null || !(a instanceof Number)) {
            return false;
        }

        // The operand gets root as both root and current, so it cannot depend on the node being
        // tested.
        Object b = operand.evaluate(ctx, root, root);
        if (b instanceof Integer || b instanceof Long || b instanceof Short || b instanceof Byte) {
            long bLong = NumberUtils.toLong((Number) b);
            int ops = operator;
            if (a instanceof Integer || a instanceof Long || a instanceof Short || a instanceof Byte) {
                long aLong = NumberUtils.toLong((Number) a);
                switch (ComparisonOps.ordinal(ops)) {
                    case 0:
                        return aLong == bLong;
                    case 1:
                        return aLong != bLong;
                    case 2:
                        return aLong > bLong;
                    case 3:
                        return aLong >= bLong;
                    case 4:
                        return aLong < bLong;
                    case 5:
                        return aLong <= bLong;
                }
            } else if (a instanceof BigDecimal) {
                // Widening the long to BigDecimal keeps the comparison exact. For example, value
                // 2.5 against operand 2 gives cmo = -1, so case 2 (greater) is true.
                BigDecimal bBig = BigDecimal.valueOf(bLong);
                // compares the operand to the value, so the signs are reversed
                int cmo = bBig.compareTo((BigDecimal) a);
                switch (ComparisonOps.ordinal(ops)) {
                    case 0:
                        return cmo == 0;
                    case 1:
                        return cmo != 0;
                    case 2:
                        return cmo < 0;
                    case 3:
                        return cmo <= 0;
                    case 4:
                        return cmo > 0;
                    case 5:
                        return cmo >= 0;
                    default:
                        return false;
                }
            }
        }

        // Reached for non-integral operands, for numeric values other than the integral types or
        // BigDecimal (a Double, for example), and for integral pairs whose ordinal is outside 0 to
        // 5.
        throw new UnsupportedOperationException();
    }
}
