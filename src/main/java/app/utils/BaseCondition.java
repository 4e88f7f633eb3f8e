/*
 * Base for filter conditions that test one property of the current node. The constructor hashes
 * the field name once; when the name is flagged as a function, it binds a function extractor
 * instead. Subclasses call readValue, which runs that extractor if one is set and otherwise looks
 * the property up by hash and name.
 */
package app.utils;

import app.common.NumberUtils;

public abstract class BaseCondition implements Condition2 {
    public static final long TYPE_HASH = NumberUtils.hash("type");

    public final String fieldName;
    public final long fieldHash;
    public JsonFilter extractor;

    public BaseCondition(String fieldName, boolean function) {
        this.fieldName = fieldName;
        this.fieldHash = NumberUtils.hash(fieldName);

        if (function) {
            if (fieldHash == TYPE_HASH) {
                extractor = JsonPathFunctions.TYPE_FUNCTION;
            } else if (fieldHash == 5614464919154503228L) {
                // name hash of the only other supported function
                extractor = JsonPathFunctions.SIZE_FUNCTION;
            } else {
                // Any other function name fails here, so a bad filter is rejected when it is built
                // rather than when it is evaluated.
                throw new JsonPathException("unsupported funciton : ".concat(fieldName));
            }
        }
    }

    public final Object readValue(EvalContext ctx, Object root, Object current) {
        if (extractor != null) {
            return extractor.evaluate(ctx, root, current);
        }

        return ctx.getPropertyValue(current, fieldHash, fieldName);
    }
}
